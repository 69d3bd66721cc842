/*
 * Holds one interface message row as plain properties. Its only logic is the msgId pair, which
 * shows the numeric id as text and sets it from text. Ids stay Long, the flag and call count stay
 * text, and the two times use different date types.
 */
package com.talrivex.im.vo;

import java.sql.Timestamp;
import java.util.Date;

import com.talrivex.pub.vo.GenericVO;

/**
 * 接口消息中心（表TB_IM_INTER_MSG_CENTER的一行）：进出的接口消息，ASK_NO为消息所属的订单号码，INTER_SERVICE_ORDER_ID为其接口服务订单（订单报文在其SO_XML中），MSG_CONTENT为其余消息的报文；MSG_FLAG 0待处理 1成功 2失败，MSG_CALL_COUNT处理次数
 */
public class InterMsgCenterSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long interMsgCenterId;

	private Long interServiceOrderId;

	private String msgType;

	private String msgFlag;

	/**
	 * The count is kept as a String, so callers convert it before doing arithmetic.
	 */
	private String msgCallCount;

	/**
	 * Time the message was last processed, held as a Timestamp.
	 */
	private Timestamp msgOperDate;

	private String remarks;

	private String askNo;

	private String msgContent;

	/**
	 * Held as java.util.Date, unlike msgOperDate, which is a Timestamp.
	 */
	private Date createDate;

	public Long getInterMsgCenterId() {
		return interMsgCenterId;
	}

	public void setInterMsgCenterId(Long interMsgCenterId) {
		this.interMsgCenterId = interMsgCenterId;
	}

	/** 消息编号（INTER_MSG_CENTER_ID）的文本，即实时通道JMS消息的内容 */
	public String getMsgId() {
		// A null id gives null; otherwise the decimal text, for example 1001 gives "1001".
		return interMsgCenterId == null ? null : interMsgCenterId.toString();
	}

	/**
	 * Writes the same field as setInterMsgCenterId. Null clears it, and text that is not numeric,
	 * blank or padded makes Long.valueOf throw NumberFormatException.
	 */
	public void setMsgId(String msgId) {
		this.interMsgCenterId = msgId == null ? null : Long.valueOf(msgId);
	}

	public Long getInterServiceOrderId() {
		return interServiceOrderId;
	}

	public void setInterServiceOrderId(Long interServiceOrderId) {
		this.interServiceOrderId = interServiceOrderId;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getMsgFlag() {
		return msgFlag;
	}

	public void setMsgFlag(String msgFlag) {
		this.msgFlag = msgFlag;
	}

	public String getMsgCallCount() {
		return msgCallCount;
	}

	public void setMsgCallCount(String msgCallCount) {
		this.msgCallCount = msgCallCount;
	}

	public Timestamp getMsgOperDate() {
		return msgOperDate;
	}

	public void setMsgOperDate(Timestamp msgOperDate) {
		this.msgOperDate = msgOperDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getAskNo() {
		return askNo;
	}

	public void setAskNo(String askNo) {
		this.askNo = askNo;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
