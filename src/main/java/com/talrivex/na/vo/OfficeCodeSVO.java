/*
 * Carries one office code row from TB_NA_OFFICE_CODE. Unlike OfficeSVO, which is keyed by
 * officeId, this row is keyed by officeCode itself, beside a name and an area code.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 局向代码（表TB_NA_OFFICE_CODE的一行）
 */
public class OfficeCodeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String officeCode;

	/** 局向名称 */
	private String officeName;

	/** 区域编码 */
	private String areaCode;

	/** 1有效，0无效 */
	private String state;

	public String getOfficeCode() {
		return officeCode;
	}

	public void setOfficeCode(String officeCode) {
		this.officeCode = officeCode;
	}

	public String getOfficeName() {
		return officeName;
	}

	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	/**
	 * The area code is text, stored without validation.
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
