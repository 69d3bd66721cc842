/*
 * Extends the staff-to-area link with the staff name and the area name for display. The names are
 * separate fields filled alongside the ids.
 */
package com.talrivex.tm.vo;

/**
 * 员工维护区域加名称
 */
public class MaintAreaStaffMVO extends MaintAreaStaffSVO {
	private static final long serialVersionUID = 1L;

	private String staffName;

	private String maintAreaName;

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public String getMaintAreaName() {
		return maintAreaName;
	}

	public void setMaintAreaName(String maintAreaName) {
		this.maintAreaName = maintAreaName;
	}
}
