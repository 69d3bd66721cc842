package com.talrivex.sp.vo;

/**
 * 服务订单查询条件：订单（SoSVO的样例）和创建时间段（yyyy-MM-dd HH:mm:ss）
 */
public class SoMVO extends SoSVO {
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
