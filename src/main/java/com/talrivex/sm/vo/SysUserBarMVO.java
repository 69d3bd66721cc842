/*
 * Adds loginName, which SysUserSVO holds, to a device tag row keyed by sysUserId.
 */
package com.talrivex.sm.vo;

/**
 * 设备标签查询的条件与结果：标签加登录名
 */
public class SysUserBarMVO extends SysUserBarSVO {
	private static final long serialVersionUID = 1L;

	private String loginName;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}
}
