package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 接口消息中心的一条消息（表TB_IM_INTER_MSG_CENTER的一行）；msgId即INTER_MSG_CENTER_ID，msgCallCount为处理次数
 */
public class InterMsgCenterSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long interMsgCenterId;

	private String msgType;

	private String askNo;

	private String msgContent;

	private String msgCallCount;

	private String msgFlag;

	private Date msgOperDate;

	private Date createDate;

	private String remarks;

	public Long getInterMsgCenterId() {
		return interMsgCenterId;
	}

	public void setInterMsgCenterId(Long interMsgCenterId) {
		this.interMsgCenterId = interMsgCenterId;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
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

	public String getMsgCallCount() {
		return msgCallCount;
	}

	public void setMsgCallCount(String msgCallCount) {
		this.msgCallCount = msgCallCount;
	}

	public String getMsgFlag() {
		return msgFlag;
	}

	public void setMsgFlag(String msgFlag) {
		this.msgFlag = msgFlag;
	}

	public Date getMsgOperDate() {
		return msgOperDate;
	}

	public void setMsgOperDate(Date msgOperDate) {
		this.msgOperDate = msgOperDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/** 消息编号（INTER_MSG_CENTER_ID）的文本形式，JMS消息中传递的就是它 */
	public String getMsgId() {
		return interMsgCenterId == null ? null : interMsgCenterId.toString();
	}

	public void setMsgId(String msgId) {
		this.interMsgCenterId = msgId == null ? null : Long.valueOf(msgId.trim());
	}
}
