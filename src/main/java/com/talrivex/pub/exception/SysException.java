/*
 * Checked exception for database and system errors; its only constructor takes a cause, which
 * callers may pass as null.
 */
package com.talrivex.pub.exception;

/**
 * 系统异常：数据库或系统调用出错时抛出
 */
public class SysException extends GenericException {
	private static final long serialVersionUID = 1L;

	public SysException(String errCode, String errMsg, Throwable errOri) {
		super(errCode, errMsg, errOri);
	}
}
