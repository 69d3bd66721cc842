/*
 * Holds one calendar row: the date, the id of the time-slice scheme that sets its working hours, a
 * holiday flag and a state. The flag is text, not a boolean, so callers compare it as a string and
 * must allow for null.
 */
package com.talrivex.tc.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 月历表（TB_TC_WORK_DAY）的一行：某天的工作时间（预占窗口方案），holidayFlag为1的是节假日
 */
public class WorkDaySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long workDayId;

	/**
	 * A Timestamp carries a time of day too; whether that part is zero depends on the code that
	 * sets it.
	 */
	private Timestamp workDate;

	private Long timesliceSpecId;

	/**
	 * Compared as text, so "1" and 1 are different values, and null is neither holiday nor working
	 * day here.
	 */
	private String holidayFlag;

	private String state;

	public Long getWorkDayId() {
		return workDayId;
	}

	public void setWorkDayId(Long workDayId) {
		this.workDayId = workDayId;
	}

	public Timestamp getWorkDate() {
		return workDate;
	}

	public void setWorkDate(Timestamp workDate) {
		this.workDate = workDate;
	}

	public Long getTimesliceSpecId() {
		return timesliceSpecId;
	}

	public void setTimesliceSpecId(Long timesliceSpecId) {
		this.timesliceSpecId = timesliceSpecId;
	}

	public String getHolidayFlag() {
		return holidayFlag;
	}

	public void setHolidayFlag(String holidayFlag) {
		this.holidayFlag = holidayFlag;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
