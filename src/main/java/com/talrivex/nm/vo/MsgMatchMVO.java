package com.talrivex.nm.vo;

/**
 * 故障单匹配配置列表的一行：带规范业务和模板的名称
 */
public class MsgMatchMVO extends MsgMatchSVO {
	private static final long serialVersionUID = 1L;

	private String specServName;

	private String templateName;

	public String getSpecServName() {
		return specServName;
	}

	public void setSpecServName(String specServName) {
		this.specServName = specServName;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}
}
