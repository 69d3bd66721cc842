/*
 * Holds one survey match row that points to a survey template through surveyTemplateId, together
 * with a name, a condition and a state. The fields are plain with getters and setters, and nothing
 * here evaluates the condition.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 回访规则模板（表TB_SP_SURVEY_MATCH的一行）：按条件选用回访模板；relaMatchId为所关联的规则
 */
public class SurveyMatchMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long surveyMatchId;

	private Long surveyTemplateId;

	/**
	 * Stored as a bare key; this class neither follows the link nor checks for loops.
	 */
	private Long relaMatchId;

	private String matchName;

	/**
	 * Kept as text; no parsing happens in this class.
	 */
	private String matchCond;

	private String state;

	public Long getSurveyMatchId() {
		return surveyMatchId;
	}

	public void setSurveyMatchId(Long surveyMatchId) {
		this.surveyMatchId = surveyMatchId;
	}

	public Long getSurveyTemplateId() {
		return surveyTemplateId;
	}

	public void setSurveyTemplateId(Long surveyTemplateId) {
		this.surveyTemplateId = surveyTemplateId;
	}

	public Long getRelaMatchId() {
		return relaMatchId;
	}

	public void setRelaMatchId(Long relaMatchId) {
		this.relaMatchId = relaMatchId;
	}

	public String getMatchName() {
		return matchName;
	}

	public void setMatchName(String matchName) {
		this.matchName = matchName;
	}

	public String getMatchCond() {
		return matchCond;
	}

	public void setMatchCond(String matchCond) {
		this.matchCond = matchCond;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
