/*
 * Holds one bill-stop row as plain properties and validates nothing. State rules belong to the
 * code that reads and writes it.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 停机（静默外呼）数据（表TB_IM_BILL_STOP_DATA的一行）：号码ACC_NBR的停机工单WO_NBR；STATE 0待回单，1已回单，RETURN_RESULT、RETURN_DATE为回单结果和时间
 */
public class BillStopDataSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long billStopDataId;

	private String accNbr;

	private String woNbr;

	/**
	 * Text code, 0 or 1 per the class comment. No other value is rejected here.
	 */
	private String state;

	/**
	 * Result of the return as free text. The class does not limit its values.
	 */
	private String returnResult;

	/**
	 * Time of the return, held as a Timestamp.
	 */
	private Timestamp returnDate;

	/**
	 * Free-text remarks with no meaning given by this class.
	 */
	private String remarks;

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

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getReturnResult() {
		return returnResult;
	}

	public void setReturnResult(String returnResult) {
		this.returnResult = returnResult;
	}

	public Timestamp getReturnDate() {
		return returnDate;
	}

	public void setReturnDate(Timestamp returnDate) {
		this.returnDate = returnDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
