/*
 * Holds one user-to-role link pairing two String ids. A user with several roles has one row per
 * role.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 用户的角色（表TB_SM_SYS_USER_ROLE的一行）
 */
public class SysUserRoleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String sysUserId;

	private String sysRoleId;

	public String getSysUserId() {
		return sysUserId;
	}

	public void setSysUserId(String sysUserId) {
		this.sysUserId = sysUserId;
	}

	public String getSysRoleId() {
		return sysRoleId;
	}

	public void setSysRoleId(String sysRoleId) {
		this.sysRoleId = sysRoleId;
	}
}
