package com.talrivex.nm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 工单消息（表TB_NM_MSG的一行）及其查询条件：SEND_STS 0待发送，1已发送，2发送失败
 */
public class MsgMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long msgId;

	private String woNbr;

	private String msgType;

	private String toNbr;

	private String msgContent;

	private String sendSts;

	private Timestamp createDate;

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
}
