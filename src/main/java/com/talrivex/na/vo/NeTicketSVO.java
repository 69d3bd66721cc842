/*
 * Carries one network element ticket from TB_NA_NE_TICKET, and, when only partly filled, serves as
 * a query condition. WtStatDOM reads the kind, area, state and creation time columns of these rows
 * when it counts "WT" tickets.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网元工单（表TB_NA_NE_TICKET的一行）；作查询条件时不为null的属性都要相等
 */
public class NeTicketSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 工单编号 */
	private String ticketId;

	/** 工单类别：WH仓库工单，REC工单记录，WT协议工单 */
	private String ticketKind;

	/** 标题 */
	private String ticketTitle;

	/** 网元名称 */
	private String neName;

	/** 区域编码 */
	private String areaCode;

	/** 级别，提级加1 */
	private Integer ticketLevel;

	/** 0待处理，1成功，2失败 */
	private String state;

	/** 0人工调度，1自动调度 */
	private String dispatchMode;

	/** 1延时，0非延时 */
	private String delayFlag;

	/** 1已退单 */
	private String returnFlag;

	/** 建单时间 */
	private java.sql.Timestamp createTime;

	public String getTicketId() {
		return ticketId;
	}

	public void setTicketId(String ticketId) {
		this.ticketId = ticketId;
	}

	public String getTicketKind() {
		return ticketKind;
	}

	public void setTicketKind(String ticketKind) {
		this.ticketKind = ticketKind;
	}

	public String getTicketTitle() {
		return ticketTitle;
	}

	public void setTicketTitle(String ticketTitle) {
		this.ticketTitle = ticketTitle;
	}

	public String getNeName() {
		return neName;
	}

	public void setNeName(String neName) {
		this.neName = neName;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 * Integer rather than int lets the level stay null, which under the class rule leaves it out
	 * of a query condition; with int, an unset level would become 0 and be matched.
	 */
	public Integer getTicketLevel() {
		return ticketLevel;
	}

	public void setTicketLevel(Integer ticketLevel) {
		this.ticketLevel = ticketLevel;
	}

	/**
	 * WtStatDOM counts "1" as success and "2" as failure; "0" counts only in the total.
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDispatchMode() {
		return dispatchMode;
	}

	public void setDispatchMode(String dispatchMode) {
		this.dispatchMode = dispatchMode;
	}

	public String getDelayFlag() {
		return delayFlag;
	}

	public void setDelayFlag(String delayFlag) {
		this.delayFlag = delayFlag;
	}

	public String getReturnFlag() {
		return returnFlag;
	}

	public void setReturnFlag(String returnFlag) {
		this.returnFlag = returnFlag;
	}

	/**
	 * WtStatDOM filters this column with an inclusive start and an exclusive end.
	 */
	public java.sql.Timestamp getCreateTime() {
		return createTime;
	}

	/**
	 * Keeps the caller's Timestamp object, not a copy.
	 */
	public void setCreateTime(java.sql.Timestamp createTime) {
		this.createTime = createTime;
	}
}
