/*
 * Bundles the filters for a work-order handling list: work order and order numbers, handler,
 * work-order state, running status, work area, local network and a task type. It only carries
 * values; which of them are applied is decided by the code that reads it.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单处理列表的查询条件：staffId处理人，woState工单状态，queryType移动端任务类型（待领取N、已领取S）
 */
public class WoQueryMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String woNbr;

	private String soNbr;

	/**
	 * Named woStaffId to match the WoSVO field of the same name.
	 */
	private String woStaffId;

	private String woState;

	private String runSts;

	/**
	 * Boxed Long like WoSVO.workAreaId, while localNetId below is a String as in WoSVO.
	 */
	private Long workAreaId;

	private String localNetId;

	/**
	 * Plain string; the allowed codes are not checked in this class.
	 */
	private String queryType;

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getWoStaffId() {
		return woStaffId;
	}

	public void setWoStaffId(String woStaffId) {
		this.woStaffId = woStaffId;
	}

	public String getWoState() {
		return woState;
	}

	public void setWoState(String woState) {
		this.woState = woState;
	}

	public String getRunSts() {
		return runSts;
	}

	public void setRunSts(String runSts) {
		this.runSts = runSts;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}
}
