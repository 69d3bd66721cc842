/*
 * Plan row plus display and form fields that the plan table does not hold.
 */
package com.talrivex.tc.vo;

/**
 * 排班计划的查询和表单模型：计划行加工区名称和预占窗口方案
 */
public class SchedulePlanMVO extends SchedulePlanSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Display name of the plan's work area.
	 */
	private String workAreaName;

	/**
	 * Display name of the chosen time-slice specification.
	 */
	private String timesliceSpecName;

	/**
	 * The plan's time slices, held as one string.
	 */
	private String timeslices;

	public String getWorkAreaName() {
		return workAreaName;
	}

	public void setWorkAreaName(String workAreaName) {
		this.workAreaName = workAreaName;
	}

	public String getTimesliceSpecName() {
		return timesliceSpecName;
	}

	public void setTimesliceSpecName(String timesliceSpecName) {
		this.timesliceSpecName = timesliceSpecName;
	}

	public String getTimeslices() {
		return timeslices;
	}

	public void setTimeslices(String timeslices) {
		this.timeslices = timeslices;
	}
}
