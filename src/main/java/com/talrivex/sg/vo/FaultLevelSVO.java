/*
 * Holds one fault level row with an id, name, description and state, as plain getters and setters.
 * The state uses "1" for valid and "0" for invalid, like the other fault tables.
 */
package com.talrivex.sg.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障级别（表TB_SG_FAULTLEVEL的一行）
 */
public class FaultLevelSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key of the level row.
	 */
	private Long faultLevelId;

	private String faultLevelName;

	private String faultLevelDesc;

	/** 1有效，0无效 */
	private String state;

	public Long getFaultLevelId() {
		return faultLevelId;
	}

	public void setFaultLevelId(Long faultLevelId) {
		this.faultLevelId = faultLevelId;
	}

	public String getFaultLevelName() {
		return faultLevelName;
	}

	public void setFaultLevelName(String faultLevelName) {
		this.faultLevelName = faultLevelName;
	}

	public String getFaultLevelDesc() {
		return faultLevelDesc;
	}

	public void setFaultLevelDesc(String faultLevelDesc) {
		this.faultLevelDesc = faultLevelDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
