package com.talrivex.im.vo;

import java.sql.Timestamp;

import com.talrivex.pub.vo.GenericVO;

/**
 * 自动语音外呼（IVR回访）队列（表TB_IM_AUTO_VOICE_QUEUE的一行）：工单WO_NBR完成后给CALL_NBR外呼，按调查模板TEMPLATE_ID回访
 */
public class AutoVoiceQueueMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long queueId;

	private String woNbr;

	private String soNbr;

	private String callNbr;

	private Long templateId;

	private String queueState;

	private Timestamp createDate;

	public Long getQueueId() {
		return queueId;
	}

	public void setQueueId(Long queueId) {
		this.queueId = queueId;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getCallNbr() {
		return callNbr;
	}

	public void setCallNbr(String callNbr) {
		this.callNbr = callNbr;
	}

	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	public String getQueueState() {
		return queueState;
	}

	public void setQueueState(String queueState) {
		this.queueState = queueState;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
}
