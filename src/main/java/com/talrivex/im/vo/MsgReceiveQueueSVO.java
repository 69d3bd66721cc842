/*
 * Holds one SMS receive-queue row as plain properties and validates nothing.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 短信接收队列（表TB_IM_MSG_RECEIVE_QUEUE的一行）：接口送来的工单WO_NBR发给号码TO_NBR的短信；QUEUE_STATE 0待处理，1已处理，2处理失败，STATE_DATE为状态时间
 */
public class MsgReceiveQueueSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long msgReceiveQueueId;

	/**
	 * Work order number, as text.
	 */
	private String woNbr;

	/**
	 * Destination number of the message, as text.
	 */
	private String toNbr;

	private String msgContent;

	/**
	 * Text code, 0, 1 or 2 per the class comment. Nothing here rejects other values.
	 */
	private String queueState;

	/**
	 * Time the message was received. It is separate from stateDate, which tracks queueState.
	 */
	private Timestamp receiveDate;

	/**
	 * Time that goes with the current queueState.
	 */
	private Timestamp stateDate;

	/**
	 * Free text.
	 */
	private String remarks;

	public Long getMsgReceiveQueueId() {
		return msgReceiveQueueId;
	}

	public void setMsgReceiveQueueId(Long msgReceiveQueueId) {
		this.msgReceiveQueueId = msgReceiveQueueId;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getToNbr() {
		return toNbr;
	}

	public void setToNbr(String toNbr) {
		this.toNbr = toNbr;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public String getQueueState() {
		return queueState;
	}

	public void setQueueState(String queueState) {
		this.queueState = queueState;
	}

	public Timestamp getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(Timestamp receiveDate) {
		this.receiveDate = receiveDate;
	}

	public Timestamp getStateDate() {
		return stateDate;
	}

	public void setStateDate(Timestamp stateDate) {
		this.stateDate = stateDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
