/*
 * Base checked exception holding an error code, a message and a cause; the message and cause are
 * also passed to Exception, so getMessage, getCause and stack traces show them.
 */
package com.talrivex.pub.exception;

/**
 * 异常基类：错误编码、错误信息和原始异常
 */
public class GenericException extends Exception {
	private static final long serialVersionUID = 1L;

	private String errCode;

	private String errMsg;

	private Throwable errOri;

	public GenericException(String errCode, String errMsg) {
		this(errCode, errMsg, null);
	}

	public GenericException(String errCode, String errMsg, Throwable errOri) {
		super(errMsg, errOri);
		this.errCode = errCode;
		this.errMsg = errMsg;
		this.errOri = errOri;
	}

	public String getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public Throwable getErrOri() {
		return errOri;
	}
}
