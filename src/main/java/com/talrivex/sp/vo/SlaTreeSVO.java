/*
 * Holds one node of the SLA tree; SLATemplateMVO reuses this id and name as its template id and
 * name.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * SLA树节点（表TB_SP_SLA_TREE的一行）
 */
public class SlaTreeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long slaTreeId;

	/**
	 * Nothing in this class checks parentId against an existing node or guards against cycles.
	 */
	private Long parentId;

	private String slaTreeName;

	public Long getSlaTreeId() {
		return slaTreeId;
	}

	public void setSlaTreeId(Long slaTreeId) {
		this.slaTreeId = slaTreeId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getSlaTreeName() {
		return slaTreeName;
	}

	public void setSlaTreeName(String slaTreeName) {
		this.slaTreeName = slaTreeName;
	}
}
