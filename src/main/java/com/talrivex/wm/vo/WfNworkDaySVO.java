/*
 * Bean for one non-working-day row; the accessors read and write fields without checks, and state
 * holds "1" or "0" as text.
 */
package com.talrivex.wm.vo;

import java.sql.Timestamp;

import com.talrivex.pub.vo.GenericVO;

/**
 * 节假日（非工作日，表WF_NWORK_DAY的一行）
 */
public class WfNworkDaySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long nworkDayId;

	/**
	 * A java.sql.Timestamp rather than a java.util.Date, so it carries a time of day and
	 * nanoseconds as well as the day.
	 */
	private Timestamp nworkDate;

	private String nworkDayName;

	/** 1有效，0无效 */
	private String state;

	public Long getNworkDayId() {
		return nworkDayId;
	}

	public void setNworkDayId(Long nworkDayId) {
		this.nworkDayId = nworkDayId;
	}

	public Timestamp getNworkDate() {
		return nworkDate;
	}

	public void setNworkDate(Timestamp nworkDate) {
		this.nworkDate = nworkDate;
	}

	public String getNworkDayName() {
		return nworkDayName;
	}

	public void setNworkDayName(String nworkDayName) {
		this.nworkDayName = nworkDayName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
