/*
 * Links a parameter code to a header name in one row; the key comment sits on regionCode, and
 * every field is a string passed through its getter and setter without checks.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 参数与报头映射（表TB_NA_PARA_TO_HEAD的一行）
 */
public class ParaToHeadSVO extends GenericVO {
	/**
	 * Fixed serialization id; changing it makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String regionCode;

	/** 参数编码 */
	private String paraCode;

	/** 报头名称 */
	private String headName;

	/** 1有效，0无效 */
	private String state;

	public String getRegionCode() {
		return regionCode;
	}

	public void setRegionCode(String regionCode) {
		this.regionCode = regionCode;
	}

	public String getParaCode() {
		return paraCode;
	}

	public void setParaCode(String paraCode) {
		this.paraCode = paraCode;
	}

	public String getHeadName() {
		return headName;
	}

	public void setHeadName(String headName) {
		this.headName = headName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
