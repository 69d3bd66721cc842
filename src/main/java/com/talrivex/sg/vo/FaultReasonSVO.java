/*
 * Holds one fault reason row as plain getters and setters. parentId links rows into the tree that
 * FaultReasonDOM.getFaultReasonTree builds from the rows with state "1". FaultReasonDOM's DAO keys
 * on faultReasonId.
 */
package com.talrivex.sg.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障原因（表TB_SG_FAULTREASON的一行），按上级原因组成树
 */
public class FaultReasonSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key. FaultReasonDOM.add fills it from SEQ_SG_FAULTREASON when it is null.
	 */
	private Long faultReasonId;

	/** 上级原因，顶层为空 */
	private Long parentId;

	private String faultReasonName;

	private String faultReasonDesc;

	/** 1有效，0无效 */
	private String state;

	public Long getFaultReasonId() {
		return faultReasonId;
	}

	public void setFaultReasonId(Long faultReasonId) {
		this.faultReasonId = faultReasonId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getFaultReasonName() {
		return faultReasonName;
	}

	public void setFaultReasonName(String faultReasonName) {
		this.faultReasonName = faultReasonName;
	}

	public String getFaultReasonDesc() {
		return faultReasonDesc;
	}

	public void setFaultReasonDesc(String faultReasonDesc) {
		this.faultReasonDesc = faultReasonDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
