/*
 * Carries one cancel rule for a step as plain fields with getters and setters. No checks are made,
 * so the rule's link to its step rests entirely on stepId.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 环节撤单规则（表TB_SP_STEP_CANCEL_RULE的一行）
 */
public class StepCancelRuleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long stepCancelRuleId;

	private Long stepId;

	/**
	 * Kept as raw text; this class neither parses nor checks the condition.
	 */
	private String cancelCondition;

	private String state;

	public Long getStepCancelRuleId() {
		return stepCancelRuleId;
	}

	public void setStepCancelRuleId(Long stepCancelRuleId) {
		this.stepCancelRuleId = stepCancelRuleId;
	}

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public String getCancelCondition() {
		return cancelCondition;
	}

	public void setCancelCondition(String cancelCondition) {
		this.cancelCondition = cancelCondition;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
