package com.talrivex.im.vo;

import java.sql.Timestamp;

import com.talrivex.pub.vo.GenericVO;

/**
 * 接口消息中心（表TB_IM_INTER_MSG_CENTER的一行）：进出的接口消息，SO_NBR为其服务订单，INTER_SERVICE_ORDER_ID为其接口服务订单；MSG_FLAG 0待处理 1成功 2失败，MSG_CALL_COUNT处理次数
 */
public class InterMsgCenterSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long interMsgCenterId;

	private String soNbr;

	private Long interServiceOrderId;

	private String msgType;

	private String msgFlag;

	private String msgCallCount;

	private Timestamp msgOperDate;

	private String askNo;

	private String msgContent;

	private Timestamp createDate;

	private String remarks;

	public Long getInterMsgCenterId() {
		return interMsgCenterId;
	}

	public void setInterMsgCenterId(Long interMsgCenterId) {
		this.interMsgCenterId = interMsgCenterId;
	}

	/** 消息编号（INTER_MSG_CENTER_ID）的文本，即实时通道JMS消息的内容 */
	public String getMsgId() {
		return interMsgCenterId == null ? null : interMsgCenterId.toString();
	}

	public void setMsgId(String msgId) {
		this.interMsgCenterId = msgId == null ? null : Long.valueOf(msgId);
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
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

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
}
