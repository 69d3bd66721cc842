package com.talrivex.nm.vo;

/**
 * 短信查询条件：短信（TB_NM_MSG）的样例，加发送时间段（yyyy-MM-dd HH:mm:ss）
 */
public class MsgMVO extends MsgSVO {
	private static final long serialVersionUID = 1L;

	private String startTime;

	private String endTime;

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
