/*
 * Plain data bean for one print template row, with getters and setters only. No placeholder
 * substitution happens in the bean.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单打印模板（表TB_TM_PRINT_TEMPLATE的一行）：TEMPLATE_URL为模板地址，TEMPLATE_CONTENT为模板正文（每行一行，${woNbr}等为工单的属性），STATE 1有效
 */
public class PrintTemplateSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long templateId;

	private String templateName;

	private String templateUrl;

	/**
	 * The whole template body as a single string. The bean neither splits lines nor fills in the
	 * ${...} placeholders.
	 */
	private String templateContent;

	/**
	 * Status held as text.
	 */
	private String state;

	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateUrl() {
		return templateUrl;
	}

	public void setTemplateUrl(String templateUrl) {
		this.templateUrl = templateUrl;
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
