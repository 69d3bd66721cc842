package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 接口消息中心：进出的接口消息
 */
public class InterMsgCenterSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long interMsgCenterId;

	private String soNbr;

	/** 接口（bm登记的接口编码） */
	private String msgType;

	private String msgContent;

	private Timestamp createDate;

	private Long msgCallCount;

	private String msgFlag;

	private Timestamp msgOperDate;

	private String remarks;

	public Long getInterMsgCenterId() {
		return interMsgCenterId;
	}

	public void setInterMsgCenterId(Long interMsgCenterId) {
		this.interMsgCenterId = interMsgCenterId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public Long getMsgCallCount() {
		return msgCallCount;
	}

	public void setMsgCallCount(Long msgCallCount) {
		this.msgCallCount = msgCallCount;
	}

	public String getMsgFlag() {
		return msgFlag;
	}

	public void setMsgFlag(String msgFlag) {
		this.msgFlag = msgFlag;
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

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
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
