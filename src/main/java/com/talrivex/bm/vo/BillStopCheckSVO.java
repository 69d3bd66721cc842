/*
 * Holds one duplicate-stop comparison result. InterMonitorDOM.billStopCheckOff fills accNbr,
 * dupCount and woNbrs from its grouping query, then sets checkId and checkDate before inserting
 * it.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 防重复下拨比对结果（表TB_BM_BILL_STOP_CHECK的一行）
 */
public class BillStopCheckSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long checkId;

	private String accNbr;

	/**
	 * Number of rows with STATE '0' found for accNbr, above one whenever billStopCheckOff writes
	 * it.
	 */
	private Long dupCount;

	/**
	 * The matching WO_NBR values joined with commas in ascending order.
	 */
	private String woNbrs;

	private Timestamp checkDate;

	public Long getCheckId() {
		return checkId;
	}

	public void setCheckId(Long checkId) {
		this.checkId = checkId;
	}

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public Long getDupCount() {
		return dupCount;
	}

	public void setDupCount(Long dupCount) {
		this.dupCount = dupCount;
	}

	public String getWoNbrs() {
		return woNbrs;
	}

	public void setWoNbrs(String woNbrs) {
		this.woNbrs = woNbrs;
	}

	public Timestamp getCheckDate() {
		return checkDate;
	}

	public void setCheckDate(Timestamp checkDate) {
		this.checkDate = checkDate;
	}
}
