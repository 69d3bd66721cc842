/*
 * Rule row as queryMsgSendRule returns it, carrying the template name from its join.
 */
package com.talrivex.nm.vo;

/**
 * 短信催办规则维护页面的模型：带模板名称
 */
public class MsgSendRuleMVO extends MsgSendRuleSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Taken from TEMPLATE_NAME of the join to TB_NM_MSG_TEMPLATE.
	 */
	private String templateName;

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
}
