/*
 * Carries one auto-voice queue record as plain properties: the work order and order numbers, the
 * number and customer to call, the survey template to use, and a state.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 自动语音（回访）队列记录（表TB_IM_AUTO_VOICE_QUEUE）
 */
public class AutoVoiceQueueMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long autoVoiceQueueId;

	private String woNbr;

	private String soNbr;

	private String accNbr;

	private String custName;

	/**
	 * A Long id, while the order and work order numbers are kept as strings.
	 */
	private Long surveyTemplateId;

	/**
	 * Kept as text. This class defines no values for it and checks nothing.
	 */
	private String state;

	public Long getAutoVoiceQueueId() {
		return autoVoiceQueueId;
	}

	public void setAutoVoiceQueueId(Long autoVoiceQueueId) {
		this.autoVoiceQueueId = autoVoiceQueueId;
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

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public Long getSurveyTemplateId() {
		return surveyTemplateId;
	}

	public void setSurveyTemplateId(Long surveyTemplateId) {
		this.surveyTemplateId = surveyTemplateId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
