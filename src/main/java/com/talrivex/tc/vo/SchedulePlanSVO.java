/*
 * Plain value object for one schedule plan of a work area.
 */
package com.talrivex.tc.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 排班计划（表TB_TC_SCHEDULE_PLAN的一行）
 */
public class SchedulePlanSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long schedulePlanId;

	/**
	 * Plan code and name, both stored as text.
	 */
	private String planCode;

	private String planName;

	/**
	 * The work area the plan schedules.
	 */
	private Long workAreaId;

	/**
	 * The time-slice specification used for the plan.
	 */
	private Long timesliceSpecId;

	/**
	 * Begin and end dates bounding the period the plan covers.
	 */
	private Timestamp beginDate;

	private Timestamp endDate;

	/**
	 * Plan status, kept apart from the row's validity state below.
	 */
	private String planSts;

	/**
	 * Row validity state, separate from planSts.
	 */
	private String state;

	public Long getSchedulePlanId() {
		return schedulePlanId;
	}

	public void setSchedulePlanId(Long schedulePlanId) {
		this.schedulePlanId = schedulePlanId;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public Long getTimesliceSpecId() {
		return timesliceSpecId;
	}

	public void setTimesliceSpecId(Long timesliceSpecId) {
		this.timesliceSpecId = timesliceSpecId;
	}

	public Timestamp getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Timestamp beginDate) {
		this.beginDate = beginDate;
	}

	public Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}

	public String getPlanSts() {
		return planSts;
	}

	public void setPlanSts(String planSts) {
		this.planSts = planSts;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
