/*
 * Extends the work-day row with form and query fields: the year and month being set, a default and
 * a holiday scheme id used for whole-month setup, the slices text, and a per-day map. The
 * inherited row fields still describe a single day. The map is raw, so its key and value types are
 * fixed only by the code that fills it.
 */
package com.talrivex.tc.vo;

import java.util.Map;

/**
 * 工作日的查询和表单模型：workYear年、workMonth月；按月设置时的默认和节假日预占窗口方案；按天的工作时间（日→时段）
 */
public class WorkDayMVO extends WorkDaySVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Year and month are boxed Integers with no range check; a month outside 1 to 12 is stored as
	 * given.
	 */
	private Integer workYear;

	private Integer workMonth;

	private Long defaultTimesliceId;

	private Long holidayTimesliceId;

	private String timeslices;

	/**
	 * Raw Map: every read needs a cast, and a wrong key or value type only fails at that cast.
	 */
	private Map dayTimeslices;

	public Integer getWorkYear() {
		return workYear;
	}

	public void setWorkYear(Integer workYear) {
		this.workYear = workYear;
	}

	public Integer getWorkMonth() {
		return workMonth;
	}

	public void setWorkMonth(Integer workMonth) {
		this.workMonth = workMonth;
	}

	public Long getDefaultTimesliceId() {
		return defaultTimesliceId;
	}

	public void setDefaultTimesliceId(Long defaultTimesliceId) {
		this.defaultTimesliceId = defaultTimesliceId;
	}

	public Long getHolidayTimesliceId() {
		return holidayTimesliceId;
	}

	public void setHolidayTimesliceId(Long holidayTimesliceId) {
		this.holidayTimesliceId = holidayTimesliceId;
	}

	public String getTimeslices() {
		return timeslices;
	}

	public void setTimeslices(String timeslices) {
		this.timeslices = timeslices;
	}

	public Map getDayTimeslices() {
		return dayTimeslices;
	}

	public void setDayTimeslices(Map dayTimeslices) {
		this.dayTimeslices = dayTimeslices;
	}
}
