/*
 * Links a step to a collaboration rule as one row of plain fields with getters and setters, with
 * no validation or conversion.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 环节协作规则（表TB_SP_STEP_COLLAB_RULE的一行）
 */
public class StepCollabRuleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long stepCollabRuleId;

	/**
	 * A String, unlike the Long step and rule keys, so a process id is passed through exactly as
	 * given.
	 */
	private String procId;

	private Long stepId;

	/**
	 * Refers to the collaboration rule by its numeric key only; the rule itself is not loaded
	 * here.
	 */
	private Long collabRuleId;

	private String state;

	public Long getStepCollabRuleId() {
		return stepCollabRuleId;
	}

	public void setStepCollabRuleId(Long stepCollabRuleId) {
		this.stepCollabRuleId = stepCollabRuleId;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public Long getCollabRuleId() {
		return collabRuleId;
	}

	public void setCollabRuleId(Long collabRuleId) {
		this.collabRuleId = collabRuleId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
