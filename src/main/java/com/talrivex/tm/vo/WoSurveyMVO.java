/*
 * Combines a survey record with the order number and handler of its work order, and follows the
 * survey through dispatch and feedback with the staff and time of each step. It holds values only;
 * no state-change logic is written here.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 勘察工单（TB_TM_WO_SURVEY的一行及其工单TB_SP_WO的订单号、处理人）：SURVEY_STATE 10待派发，20已派发，30已反馈
 */
public class WoSurveyMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String woNbr;

	private String soNbr;

	private String woStaffId;

	/**
	 * Stored as a string code, so compare it with equals against the codes in the class comment;
	 * no enum restricts it.
	 */
	private String surveyState;

	private Timestamp dispatchDate;

	/**
	 * Kept apart from woStaffId, so the person giving feedback can differ from the work order's
	 * handler.
	 */
	private String feedbackStaffId;

	private Timestamp feedbackDate;

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getWoStaffId() {
		return woStaffId;
	}

	public void setWoStaffId(String woStaffId) {
		this.woStaffId = woStaffId;
	}

	public String getSurveyState() {
		return surveyState;
	}

	public void setSurveyState(String surveyState) {
		this.surveyState = surveyState;
	}

	public Timestamp getDispatchDate() {
		return dispatchDate;
	}

	public void setDispatchDate(Timestamp dispatchDate) {
		this.dispatchDate = dispatchDate;
	}

	public String getFeedbackStaffId() {
		return feedbackStaffId;
	}

	public void setFeedbackStaffId(String feedbackStaffId) {
		this.feedbackStaffId = feedbackStaffId;
	}

	public Timestamp getFeedbackDate() {
		return feedbackDate;
	}

	public void setFeedbackDate(Timestamp feedbackDate) {
		this.feedbackDate = feedbackDate;
	}
}
