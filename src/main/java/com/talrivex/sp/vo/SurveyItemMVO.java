package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 调查模板的问卷项（表TB_SP_SURVEY_ITEM的一行）：模板TEMPLATE_ID的第ITEM_SEQ题
 */
public class SurveyItemMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long surveyItemId;

	private Long templateId;

	private Integer itemSeq;

	private String itemContent;

	private String state;

	public Long getSurveyItemId() {
		return surveyItemId;
	}

	public void setSurveyItemId(Long surveyItemId) {
		this.surveyItemId = surveyItemId;
	}

	public Long getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Long templateId) {
		this.templateId = templateId;
	}

	public Integer getItemSeq() {
		return itemSeq;
	}

	public void setItemSeq(Integer itemSeq) {
		this.itemSeq = itemSeq;
	}

	public String getItemContent() {
		return itemContent;
	}

	public void setItemContent(String itemContent) {
		this.itemContent = itemContent;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
