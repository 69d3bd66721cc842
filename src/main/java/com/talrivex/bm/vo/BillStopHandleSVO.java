/*
 * Holds one record of how a billing stop discrepancy was handled, as a serializable GenericVO
 * bean: the stop-data row it concerns, the account and work-order numbers, a handle type code,
 * free text and a time. It has no logic; every getter returns its field as set, and every field
 * stays null until its setter runs.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 停机差异处理记录（表TB_BM_BILL_STOP_HANDLE的一行）
 */
public class BillStopHandleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long handleId;

	/**
	 * Id of the stop-data record being handled; nothing here checks that such a record exists.
	 */
	private Long billStopDataId;

	private String accNbr;

	private String woNbr;

	/** REBUILD按工单重建，CLEAR强制回单，MANUAL人工记录 */
	private String handleType;

	private String handleDesc;

	private Timestamp handleDate;

	public Long getHandleId() {
		return handleId;
	}

	public void setHandleId(Long handleId) {
		this.handleId = handleId;
	}

	public Long getBillStopDataId() {
		return billStopDataId;
	}

	public void setBillStopDataId(Long billStopDataId) {
		this.billStopDataId = billStopDataId;
	}

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getHandleType() {
		return handleType;
	}

	public void setHandleType(String handleType) {
		this.handleType = handleType;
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
}
