/*
 * Holds one row of the work-day table as a serializable value object: the weekday, that day's
 * working hours and a validity flag, each reached through a plain getter and setter that does no
 * checking or conversion.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工作日设置及当天工作小时数（表WF_WORK_DAY的一行）
 */
public class WfWorkDayTimeMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Key of the row; as a Long wrapper it stays null until a caller sets it.
	 */
	private Long workDayId;

	/** 1周一…7周日 */
	private Integer weekDay;

	private Double workHours;

	/** 1有效，0无效 */
	private String state;

	public Long getWorkDayId() {
		return workDayId;
	}

	public void setWorkDayId(Long workDayId) {
		this.workDayId = workDayId;
	}

	public Integer getWeekDay() {
		return weekDay;
	}

	public void setWeekDay(Integer weekDay) {
		this.weekDay = weekDay;
	}

	public Double getWorkHours() {
		return workHours;
	}

	public void setWorkHours(Double workHours) {
		this.workHours = workHours;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
