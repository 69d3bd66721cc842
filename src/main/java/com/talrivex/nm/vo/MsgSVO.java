package com.talrivex.nm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 短信（表TB_NM_MSG的一行）：发给号码TO_NBR的短信MSG_CONTENT，WO_NBR为所属工单；SEND_STATE 1已发送，SEND_DATE发送时间，REMARKS网关应答
 */
public class MsgSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long msgId;

	private String toNbr;

	private String msgContent;

	private String woNbr;

	private String toObjectId;

	private String notifyNbr;

	private String localNetId;

	private String eventType;

	private String sendState;

	private Timestamp sendDate;

	private String remarks;

	public Long getMsgId() {
		return msgId;
	}

	public void setMsgId(Long msgId) {
		this.msgId = msgId;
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

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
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

	public String getSendState() {
		return sendState;
	}

	public void setSendState(String sendState) {
		this.sendState = sendState;
	}

	public Timestamp getSendDate() {
		return sendDate;
	}

	public void setSendDate(Timestamp sendDate) {
		this.sendDate = sendDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
}
