/*
 * Holds one fault phenomenon row with an id, name, description and state, as plain getters and
 * setters. FaultTypeDOM reads this table when it lists the phenomena linked, or not yet linked, to
 * a type.
 */
package com.talrivex.sg.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障现象（表TB_SG_FAULTPHENOM的一行）
 */
public class FaultPhenomSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key; the link table refers to it.
	 */
	private Long faultPhenomId;

	private String faultPhenomName;

	private String faultPhenomDesc;

	/** 1有效，0无效 */
	private String state;

	public Long getFaultPhenomId() {
		return faultPhenomId;
	}

	public void setFaultPhenomId(Long faultPhenomId) {
		this.faultPhenomId = faultPhenomId;
	}

	public String getFaultPhenomName() {
		return faultPhenomName;
	}

	public void setFaultPhenomName(String faultPhenomName) {
		this.faultPhenomName = faultPhenomName;
	}

	public String getFaultPhenomDesc() {
		return faultPhenomDesc;
	}

	public void setFaultPhenomDesc(String faultPhenomDesc) {
		this.faultPhenomDesc = faultPhenomDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
