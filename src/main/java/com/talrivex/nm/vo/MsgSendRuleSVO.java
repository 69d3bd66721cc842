/*
 * Row of TB_NM_MSG_SEND_RULE, which MsgSendRuleDOM adds, updates and stops by msgSendRuleId.
 */
package com.talrivex.nm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 短信催办规则（表TB_NM_MSG_SEND_RULE的一行）
 */
public class MsgSendRuleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Set from SEQ_NM_MSG_SEND_RULE by addMsgSendRule when null; queryMsgSendRuleMVO reports not
	 * found when it is null.
	 */
	private Long msgSendRuleId;

	private String ruleName;

	/** 催办的事件类型 */
	private String eventType;

	/**
	 * Key that queryMsgSendRule joins on to fetch templateName.
	 */
	private Long msgTemplateId;

	/** 发送间隔（分钟） */
	private Integer sendInterval;

	/** 1有效，0停用 */
	private String state;

	public Long getMsgSendRuleId() {
		return msgSendRuleId;
	}

	public void setMsgSendRuleId(Long msgSendRuleId) {
		this.msgSendRuleId = msgSendRuleId;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public String getEventType() {
		return eventType;
	}

	public void setEventType(String eventType) {
		this.eventType = eventType;
	}

	public Long getMsgTemplateId() {
		return msgTemplateId;
	}

	public void setMsgTemplateId(Long msgTemplateId) {
		this.msgTemplateId = msgTemplateId;
	}

	public Integer getSendInterval() {
		return sendInterval;
	}

	public void setSendInterval(Integer sendInterval) {
		this.sendInterval = sendInterval;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
