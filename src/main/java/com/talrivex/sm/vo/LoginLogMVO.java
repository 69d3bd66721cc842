/*
 * Adds userName beside the login log fields, so a result row can show the user's name.
 */
package com.talrivex.sm.vo;

/**
 * 登录日志查询的条件与结果：日志加用户姓名
 */
public class LoginLogMVO extends LoginLogSVO {
	private static final long serialVersionUID = 1L;

	private String userName;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
