/*
 * Holds one requirement-order row, and all five values pass through their setters and getters
 * unchanged.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 需求单（表TB_SP_REQ的一行）
 */
public class ReqSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike most ids in this package, this key is a String rather than a Long.
	 */
	private String reqId;

	/**
	 * The setter keeps the caller's Date object itself, so later changes to that object also
	 * change this field.
	 */
	private Date reqDate;

	private String reqState;

	private String channelId;

	private String custName;

	public String getReqId() {
		return reqId;
	}

	public void setReqId(String reqId) {
		this.reqId = reqId;
	}

	public Date getReqDate() {
		return reqDate;
	}

	public void setReqDate(Date reqDate) {
		this.reqDate = reqDate;
	}

	public String getReqState() {
		return reqState;
	}

	public void setReqState(String reqState) {
		this.reqState = reqState;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}
}
