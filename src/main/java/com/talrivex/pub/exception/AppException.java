/*
 * Checked exception for business-rule failures, carrying a code and a message but no cause.
 */
package com.talrivex.pub.exception;

/**
 * 应用异常：业务规则不满足时抛出
 */
public class AppException extends GenericException {
	private static final long serialVersionUID = 1L;

	public AppException(String errCode, String errMsg) {
		super(errCode, errMsg);
	}
}
