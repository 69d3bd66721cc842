/*
 * Extends the staff row with a department name, plus the login name and password entered on the
 * maintenance form.
 */
package com.talrivex.sm.vo;

/**
 * 员工维护页面的表单模型：员工加部门名称和登录账号
 */
public class StaffMVO extends StaffSVO {
	private static final long serialVersionUID = 1L;

	private String orgDeptName;

	private String loginName;

	/**
	 * Holds the value the form submits. The stored SysUserSVO.password is documented as a SHA-256
	 * digest.
	 */
	private String password;

	public String getOrgDeptName() {
		return orgDeptName;
	}

	public void setOrgDeptName(String orgDeptName) {
		this.orgDeptName = orgDeptName;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
