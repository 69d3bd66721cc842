package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务订单查询条件：订单号码和创建时间段（yyyy-MM-dd HH:mm:ss）
 */
public class SoMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String soNbr;

	private String startTime;

	private String endTime;

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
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
}
