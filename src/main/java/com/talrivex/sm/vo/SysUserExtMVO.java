/*
 * Adds staffName, which StaffSVO holds, to a user row so a paged user list can show it.
 */
package com.talrivex.sm.vo;

/**
 * 系统用户查询（分页）的条件与结果：用户加员工姓名
 */
public class SysUserExtMVO extends SysUserSVO {
	private static final long serialVersionUID = 1L;

	private String staffName;

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}
}
