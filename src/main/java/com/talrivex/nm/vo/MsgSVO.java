package com.talrivex.nm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 工单消息（表TB_NM_MSG的一行）：发给号码TO_NBR的短信MSG_CONTENT，WO_NBR为所属工单；SEND_STS 0待发送，1已发送，2发送失败，REMARKS为短信网关的应答
 */
public class MsgSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long msgId;

	private String woNbr;

	private String msgType;

	private String toNbr;

	private String msgContent;

	private String sendSts;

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
}
