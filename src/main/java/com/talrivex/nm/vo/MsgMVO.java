/*
 * Extends the TB_NM_MSG row with startTime and endTime, both held as strings rather than
 * timestamps.
 */
package com.talrivex.nm.vo;

/**
 * 工单消息（表TB_NM_MSG的一行）的查询条件及结果行：SEND_STS 0待发送，1已发送，2发送失败
 */
public class MsgMVO extends MsgSVO {

	private String startTime;

	private String endTime;
	private static final long serialVersionUID = 1L;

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
}
