/*
 * Row of TB_NM_MSG with plain accessors. NMServiceDOM.doSM sets only toNbr, msgContent and woNbr
 * before handing it to MsgDOM.send, then reads msgId back.
 */
package com.talrivex.nm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 工单消息（表TB_NM_MSG的一行）：发给号码TO_NBR的短信MSG_CONTENT，WO_NBR为所属工单；SEND_STS 0待发送，1已发送，2发送失败，REMARKS为短信网关的应答 TO_OBJECT_ID接收人，NOTIFY_NBR通知配置的号码，EVENT_TYPE事件类型
 */
public class MsgSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String toObjectId;

	private String notifyNbr;

	private String localNetId;

	private String eventType;

	/**
	 * Read by NMServiceDOM.doSM after send returns, to quote in the queue remark; that method does
	 * not set it itself.
	 */
	private Long msgId;

	/**
	 * doSM copies this from the queue row so the message stays tied to its work order.
	 */
	private String woNbr;

	private String msgType;

	/**
	 * Number the message is sent to; doSM takes it from the queue row's TO_NBR.
	 */
	private String toNbr;

	private String msgContent;

	private String sendSts;

	/**
	 * Held as a java.sql.Timestamp, unlike the string startTime and endTime on MsgMVO.
	 */
	private Timestamp createDate;

	private String remarks;

	public Long getMsgId() {
		return msgId;
	}

	public void setMsgId(Long msgId) {
		this.msgId = msgId;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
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

	public String getSendSts() {
		return sendSts;
	}

	public void setSendSts(String sendSts) {
		this.sendSts = sendSts;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getToObjectId() {
		return toObjectId;
	}

	public void setToObjectId(String toObjectId) {
		this.toObjectId = toObjectId;
	}

	public String getNotifyNbr() {
		return notifyNbr;
	}

	public void setNotifyNbr(String notifyNbr) {
		this.notifyNbr = notifyNbr;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}
}
