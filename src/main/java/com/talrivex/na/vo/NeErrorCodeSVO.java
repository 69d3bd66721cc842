/*
 * Carries one network element error code from TB_NA_NE_ERROR_CODE. Each row pairs an error code
 * with a network element type and a description, under its own id, with every value held as a
 * String.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网元错误码（表TB_NA_NE_ERROR_CODE的一行）
 */
public class NeErrorCodeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String errorCodeId;

	/** 网元类型 */
	private String neTypeId;

	/** 错误码 */
	private String errorCode;

	/** 说明 */
	private String errorDesc;

	/** 1有效，0无效 */
	private String state;

	public String getErrorCodeId() {
		return errorCodeId;
	}

	public void setErrorCodeId(String errorCodeId) {
		this.errorCodeId = errorCodeId;
	}

	public String getNeTypeId() {
		return neTypeId;
	}

	public void setNeTypeId(String neTypeId) {
		this.neTypeId = neTypeId;
	}

	/**
	 * The code is text, so leading zeros and letters are kept as given.
	 */
	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorDesc() {
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
