/*
 * Bean for a local net row: id, name and state.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 本地网（表TB_SM_LOCAL_NET的一行），编号0为“全部”
 */
public class LocalNetSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Long key; AreaSVO, BranchSVO and ExchSVO hold it as a Long localNetId, while OrgDeptSVO
	 * holds it as a String.
	 */
	private Long localNetId;

	private String localNetName;

	/**
	 * State kept as a String code.
	 */
	private String state;

	public Long getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(Long localNetId) {
		this.localNetId = localNetId;
	}

	public String getLocalNetName() {
		return localNetName;
	}

	public void setLocalNetName(String localNetName) {
		this.localNetName = localNetName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
