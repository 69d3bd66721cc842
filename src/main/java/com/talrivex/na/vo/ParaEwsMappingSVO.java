/*
 * Pairs a parameter code with an EWS code for one row; the field the key comment marks is named
 * barcode, and like the other three it is a string stored and returned unchanged by its accessors.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 参数与EWS映射（表TB_NA_PARA_EWS_MAPPING的一行）
 */
public class ParaEwsMappingSVO extends GenericVO {
	/**
	 * Stable version id so serialized objects of this class stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String barcode;

	/** 参数编码 */
	private String paraCode;

	/** EWS编码 */
	private String ewsCode;

	/** 1有效，0无效 */
	private String state;

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getParaCode() {
		return paraCode;
	}

	public void setParaCode(String paraCode) {
		this.paraCode = paraCode;
	}

	public String getEwsCode() {
		return ewsCode;
	}

	public void setEwsCode(String ewsCode) {
		this.ewsCode = ewsCode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
