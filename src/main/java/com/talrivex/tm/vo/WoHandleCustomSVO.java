/*
 * Holds one configured tab of the work-order handling page: its code, display name, the work-order
 * state it lists and its position among tabs. It is a plain bean with no validation.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单处理页定制的页签（表TB_TM_WO_HANDLE_CUSTOM的一行）：页签tabCode列出工单状态为woState的工单
 */
public class WoHandleCustomSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long handleId;

	private String tabCode;

	private String handleName;

	private String woState;

	/**
	 * Ordering key among tabs; boxed Long, so a row without a value reads as null, not zero.
	 */
	private Long sortNo;

	public Long getHandleId() {
		return handleId;
	}

	public void setHandleId(Long handleId) {
		this.handleId = handleId;
	}

	public String getTabCode() {
		return tabCode;
	}

	public void setTabCode(String tabCode) {
		this.tabCode = tabCode;
	}

	public String getHandleName() {
		return handleName;
	}

	public void setHandleName(String handleName) {
		this.handleName = handleName;
	}

	public String getWoState() {
		return woState;
	}

	public void setWoState(String woState) {
		this.woState = woState;
	}

	public Long getSortNo() {
		return sortNo;
	}

	public void setSortNo(Long sortNo) {
		this.sortNo = sortNo;
	}
}
