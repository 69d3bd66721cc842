/*
 * Holds one survey script template with id, name, content and state as plain fields. SurveyItemMVO
 * and SurveyMatchMVO both point back to it through surveyTemplateId.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 回访（话术）模板（表TB_SP_SURVEY_TEMPLATE的一行）；模板内容中的{列名}在预览时换成语音队列记录的值
 */
public class SurveyTemplateMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long surveyTemplateId;

	private String surveyTemplateName;

	/**
	 * Kept with its placeholders intact; this class does no substitution.
	 */
	private String templateContent;

	private String state;

	public Long getSurveyTemplateId() {
		return surveyTemplateId;
	}

	public void setSurveyTemplateId(Long surveyTemplateId) {
		this.surveyTemplateId = surveyTemplateId;
	}

	public String getSurveyTemplateName() {
		return surveyTemplateName;
	}

	public void setSurveyTemplateName(String surveyTemplateName) {
		this.surveyTemplateName = surveyTemplateName;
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
