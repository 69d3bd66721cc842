/*
 * Adds the staff name and the work area name to the staff work area row, so one object carries
 * both the ids and their readable names.
 */
package com.talrivex.sm.vo;

/**
 * 员工工作区域的条件与结果：加员工姓名和工作区名称
 */
public class StaffWorkAreaMVO extends StaffWorkAreaSVO {
	private static final long serialVersionUID = 1L;

	private String staffName;

	private String workAreaName;

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public String getWorkAreaName() {
		return workAreaName;
	}

	public void setWorkAreaName(String workAreaName) {
		this.workAreaName = workAreaName;
	}
}
