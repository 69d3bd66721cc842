/*
 * Carries one office from TB_NA_OFFICE: its id, name, area code and state. NeInfoSVO rows hold
 * this id in their officeId.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 局向（表TB_NA_OFFICE的一行）
 */
public class OfficeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String officeId;

	/** 局向名 */
	private String officeName;

	/** 区域编码 */
	private String areaCode;

	/** 1有效，0无效 */
	private String state;

	public String getOfficeId() {
		return officeId;
	}

	public void setOfficeId(String officeId) {
		this.officeId = officeId;
	}

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	/**
	 * The area code is text of the same kind as NeTicketSVO.getAreaCode, which WtStatDOM groups
	 * its counts by.
	 */
	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
