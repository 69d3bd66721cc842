/*
 * Carries a logged-in user: the user row plus the login IP, the id of the login log entry, the
 * staff name, the department and the role ids.
 */
package com.talrivex.sm.vo;

/**
 * 登录成功后返回的用户信息：用户、员工、角色和本次登录日志
 */
public class SysUserExtendedMVO extends SysUserSVO {
	private static final long serialVersionUID = 1L;

	private String loginIp;

	private String loginLogId;

	private String staffName;

	private String orgDeptId;

	/** 用户的角色编号，逗号分隔 */
	private String sysRoleIds;

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public String getLoginLogId() {
		return loginLogId;
	}

	public void setLoginLogId(String loginLogId) {
		this.loginLogId = loginLogId;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public String getOrgDeptId() {
		return orgDeptId;
	}

	public void setOrgDeptId(String orgDeptId) {
		this.orgDeptId = orgDeptId;
	}

	/**
	 * Returns the raw comma-separated text, for example "3,7". Split on commas to get single role
	 * ids, and expect null when nothing was set.
	 */
	public String getSysRoleIds() {
		return sysRoleIds;
	}

	public void setSysRoleIds(String sysRoleIds) {
		this.sysRoleIds = sysRoleIds;
	}
}
