/*
 * Holds one time-slice scheme: an id, a name, a state and all of its slices packed into a single
 * string. Nothing in this class splits, orders or validates that string, so any code that needs
 * the individual slices must parse the comma-separated text itself.
 */
package com.talrivex.tc.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 预占窗口方案（表TB_TC_TIMESLICE_SPEC的一行）：timeslices为逗号分隔的时段，如08:00-10:00,10:00-12:00
 */
public class TimesliceSpecMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long timesliceSpecId;

	private String timesliceSpecName;

	/**
	 * One string for all slices; a malformed or overlapping slice is stored as given.
	 */
	private String timeslices;

	private String state;

	public Long getTimesliceSpecId() {
		return timesliceSpecId;
	}

	public void setTimesliceSpecId(Long timesliceSpecId) {
		this.timesliceSpecId = timesliceSpecId;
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

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
