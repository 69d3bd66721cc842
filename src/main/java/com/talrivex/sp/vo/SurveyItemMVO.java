/*
 * Holds one item of a survey template: a name, content and a position within the template
 * identified by surveyTemplateId, which is the key of SurveyTemplateMVO. The fields are plain,
 * with getters and setters.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 回访规则模板项（表TB_SP_SURVEY_ITEM的一行）
 */
public class SurveyItemMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long surveyItemId;

	private Long surveyTemplateId;

	private String itemName;

	private String itemContent;

	/**
	 * A boxed Integer, so an unset order is null rather than zero, and ordering items by it must
	 * allow for that.
	 */
	private Integer itemOrder;

	private String state;

	public Long getSurveyItemId() {
		return surveyItemId;
	}

	public void setSurveyItemId(Long surveyItemId) {
		this.surveyItemId = surveyItemId;
	}

	public Long getSurveyTemplateId() {
		return surveyTemplateId;
	}

	public void setSurveyTemplateId(Long surveyTemplateId) {
		this.surveyTemplateId = surveyTemplateId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemContent() {
		return itemContent;
	}

	public void setItemContent(String itemContent) {
		this.itemContent = itemContent;
	}

	public Integer getItemOrder() {
		return itemOrder;
	}

	public void setItemOrder(Integer itemOrder) {
		this.itemOrder = itemOrder;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
