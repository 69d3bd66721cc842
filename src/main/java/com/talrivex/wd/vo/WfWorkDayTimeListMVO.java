/*
 * A bean for one working-time period: its id, start and end times held as text, and a text state
 * flag.
 */
package com.talrivex.wd.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工作时段（表WF_WORK_TIME的一行）
 */
public class WfWorkDayTimeListMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long workTimeId;

	/** 形如08:30 */
	private String startTime;

	/**
	 * Same text form as startTime; zero-padded values like 08:30 and 17:00 also sort correctly
	 * when compared as strings.
	 */
	private String endTime;

	/** 1有效，0无效 */
	private String state;

	public Long getWorkTimeId() {
		return workTimeId;
	}

	public void setWorkTimeId(Long workTimeId) {
		this.workTimeId = workTimeId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
