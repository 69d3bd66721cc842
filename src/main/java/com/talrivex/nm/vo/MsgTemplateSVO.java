/*
 * Carries one message-template row between the data layer and its callers as a plain bean. It
 * holds an id, a display name, the content text into which item codes in braces are filled, and a
 * state flag kept as a one-character string rather than a boolean.
 */
package com.talrivex.nm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 短信模板（表TB_NM_MSG_TEMPLATE的一行）：告警短信及信息项所用的模板
 */
public class MsgTemplateSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Key of the template row; as a Long it stays null until a value is set.
	 */
	private Long msgTemplateId;

	private String templateName;

	/** 模板内容，{信息项编码}处填入信息项 */
	private String templateContent;

	/** 1有效，0停用 */
	private String state;

	public Long getMsgTemplateId() {
		return msgTemplateId;
	}

	public void setMsgTemplateId(Long msgTemplateId) {
		this.msgTemplateId = msgTemplateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateContent() {
		return templateContent;
	}

	public void setTemplateContent(String templateContent) {
		this.templateContent = templateContent;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
