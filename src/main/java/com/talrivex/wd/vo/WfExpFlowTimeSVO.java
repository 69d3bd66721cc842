/*
 * A bean for one time-limit segment of a flow: the flow serial number, the segment's order number,
 * a start time held as text and a length in days.
 */
package com.talrivex.wd.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 快递单流程的一段时限（表WF_EXP_FLOW_TIME的一行）
 */
public class WfExpFlowTimeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String flowSn;

	private Integer timeSeq;

	private String startTime;

	/**
	 * An Integer, so a flow without a limit reads as null rather than 0.
	 */
	private Integer days;

	public String getFlowSn() {
		return flowSn;
	}

	public void setFlowSn(String flowSn) {
		this.flowSn = flowSn;
	}

	public Integer getTimeSeq() {
		return timeSeq;
	}

	public void setTimeSeq(Integer timeSeq) {
		this.timeSeq = timeSeq;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public Integer getDays() {
		return days;
	}

	public void setDays(Integer days) {
		this.days = days;
	}
}
