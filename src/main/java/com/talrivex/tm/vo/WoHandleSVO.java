/*
 * Records one handling action on a work order: who acted, which action, when, with what
 * description, in which work area, and a running-status code. It only carries values through
 * getters and setters.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 工单的处理记录（表TB_SP_WO_HANDLE的一行）；workAreaId为工单所在工区（处理部门），staffId处理人，actionType处理动作
 */
public class WoHandleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long woHandleId;

	/**
	 * Refers to the work order by the same string key held in WoSVO.woNbr.
	 */
	private String woNbr;

	private String runSts;

	private String handleDesc;

	/**
	 * java.sql.Timestamp, so the time of day is kept along with the date.
	 */
	private Timestamp handleDate;

	/**
	 * Staff id is a String here, while workAreaId below is a Long, so the two cannot be compared
	 * or joined as the same type.
	 */
	private String staffId;

	private String actionType;

	private Long workAreaId;

	public Long getWoHandleId() {
		return woHandleId;
	}

	public void setWoHandleId(Long woHandleId) {
		this.woHandleId = woHandleId;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getRunSts() {
		return runSts;
	}

	public void setRunSts(String runSts) {
		this.runSts = runSts;
	}

	public String getHandleDesc() {
		return handleDesc;
	}

	public void setHandleDesc(String handleDesc) {
		this.handleDesc = handleDesc;
	}

	public Timestamp getHandleDate() {
		return handleDate;
	}

	public void setHandleDate(Timestamp handleDate) {
		this.handleDate = handleDate;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}
}
