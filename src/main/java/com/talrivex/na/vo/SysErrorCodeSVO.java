/*
 * One system error code row: the code itself is the key, with description, type and state as
 * strings; the accessors do no checking, so this class does nothing to stop a duplicate or empty
 * code.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 系统错误码（表TB_NA_SYS_ERROR_CODE的一行）
 */
public class SysErrorCodeSVO extends GenericVO {
	/**
	 * Pinned serialization version.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String errorCode;

	/** 错误说明 */
	private String errorDesc;

	/** 错误类型 */
	private String errorType;

	/** 1有效，0无效 */
	private String state;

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

	public String getErrorType() {
		return errorType;
	}

	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
