/*
 * Adds a staff list to the department fields; the list is raw, so its elements must be cast.
 */
package com.talrivex.sm.vo;

import java.util.List;

/**
 * 局向下的部门和它的员工
 */
public class OrgDeptMVO extends OrgDeptSVO {
	private static final long serialVersionUID = 1L;

	/** 员工（StaffSVO） */
	private List staffs;

	public List getStaffs() {
		return staffs;
	}

	public void setStaffs(List staffs) {
		this.staffs = staffs;
	}
}
