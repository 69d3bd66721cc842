/*
 * Extends the staff position row bean with a staff name and a work-area id, values the row itself
 * lacks, so one object carries the position together with those extra fields.
 */
package com.talrivex.gis.vo;

/**
 * 员工位置的查询条件与结果：员工姓名、工区
 */
public class StaffPositionMVO extends StaffPositionSVO {
	private static final long serialVersionUID = 1L;

	private String staffName;

	private Long workAreaId;

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}
}
