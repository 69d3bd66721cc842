/*
 * Adds sysRoleName, which SysRoleSVO holds, to a user-role link so a role list needs only this
 * object.
 */
package com.talrivex.sm.vo;

/**
 * 用户角色列表：加角色名称
 */
public class SysUserRoleMVO extends SysUserRoleSVO {
	private static final long serialVersionUID = 1L;

	private String sysRoleName;

	public String getSysRoleName() {
		return sysRoleName;
	}

	public void setSysRoleName(String sysRoleName) {
		this.sysRoleName = sysRoleName;
	}
}
