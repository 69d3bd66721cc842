/*
 * Plain data bean mirroring one confirmation row, with one private field per column, a getter and
 * setter for each, and no logic or validation.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 省内业务人员服务受理确认（表TB_TM_BS_POWER_HDL的一行）：工单WO_NBR按停机原因STOP_REASON_ID受理
 */
public class BSPowerHdlSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * The row's own id, separate from the order number woNbr.
	 */
	private Long hdlId;

	private String woNbr;

	private String accNbr;

	/**
	 * The stop reason is kept as a string id, not a number.
	 */
	private String stopReasonId;

	/**
	 * The handling staff id, kept as text.
	 */
	private String staffId;

	private String remarks;

	/**
	 * Handling time with both date and time, as java.sql.Timestamp.
	 */
	private Timestamp hdlDate;

	public Long getHdlId() {
		return hdlId;
	}

	public void setHdlId(Long hdlId) {
		this.hdlId = hdlId;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public String getStopReasonId() {
		return stopReasonId;
	}

	public void setStopReasonId(String stopReasonId) {
		this.stopReasonId = stopReasonId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public Timestamp getHdlDate() {
		return hdlDate;
	}

	public void setHdlDate(Timestamp hdlDate) {
		this.hdlDate = hdlDate;
	}
}
