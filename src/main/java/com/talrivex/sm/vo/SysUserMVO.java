/*
 * Adds loginIp to the user fields that a login form posts, such as loginName and password.
 */
package com.talrivex.sm.vo;

/**
 * 登录页面的表单模型
 */
public class SysUserMVO extends SysUserSVO {
	private static final long serialVersionUID = 1L;

	private String loginIp;

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}
}
