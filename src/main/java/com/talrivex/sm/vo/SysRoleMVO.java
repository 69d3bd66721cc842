/*
 * Adds userCount, an Integer that stays null when not filled rather than reading as zero.
 */
package com.talrivex.sm.vo;

/**
 * 系统角色列表：角色加已分配的用户数
 */
public class SysRoleMVO extends SysRoleSVO {
	private static final long serialVersionUID = 1L;

	private Integer userCount;

	public Integer getUserCount() {
		return userCount;
	}

	public void setUserCount(Integer userCount) {
		this.userCount = userCount;
	}
}
