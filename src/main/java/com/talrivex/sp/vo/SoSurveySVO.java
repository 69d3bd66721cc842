/*
 * Holds one survey item and its result for an order, both as free text, linked to the order by
 * soNbr.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的现场勘查结果（表TB_SP_SO_SURVEY的一行）
 */
public class SoSurveySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long surveyId;

	private String soNbr;

	private String surveyItem;

	/**
	 * No check ties the result to the item, so any pair of strings can be stored.
	 */
	private String surveyResult;

	public Long getSurveyId() {
		return surveyId;
	}

	public void setSurveyId(Long surveyId) {
		this.surveyId = surveyId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getSurveyItem() {
		return surveyItem;
	}

	public void setSurveyItem(String surveyItem) {
		this.surveyItem = surveyItem;
	}

	public String getSurveyResult() {
		return surveyResult;
	}

	public void setSurveyResult(String surveyResult) {
		this.surveyResult = surveyResult;
	}
}
