/*
 * Plain data bean for one track row of an order sent to a business system, with one field per
 * column and a getter and setter for each. The one-letter codes of bsType and trackState stay
 * strings.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 业务工作单轨迹（表TB_TM_BS_WO_TRACK的一行）：送业务系统的工单WO_NBR；BS_TYPE P省内业务，O其他；TRACK_STATE S已发送，E状态异常，C已完成
 */
public class HisTrakPoolMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String woNbr;

	private String soNbr;

	private String accNbr;

	private String bsType;

	private String trackState;

	/**
	 * An Integer wrapper, so an unset count is null, not 0.
	 */
	private Integer sendCount;

	/**
	 * Both sendDate and finishDate hold date and time as java.sql.Timestamp.
	 */
	private Timestamp sendDate;

	private Timestamp finishDate;

	private String remarks;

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

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public String getBsType() {
		return bsType;
	}

	public void setBsType(String bsType) {
		this.bsType = bsType;
	}

	public String getTrackState() {
		return trackState;
	}

	public void setTrackState(String trackState) {
		this.trackState = trackState;
	}

	public Integer getSendCount() {
		return sendCount;
	}

	public void setSendCount(Integer sendCount) {
		this.sendCount = sendCount;
	}

	public Timestamp getSendDate() {
		return sendDate;
	}

	public void setSendDate(Timestamp sendDate) {
		this.sendDate = sendDate;
	}

	public Timestamp getFinishDate() {
		return finishDate;
	}

	public void setFinishDate(Timestamp finishDate) {
		this.finishDate = finishDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
