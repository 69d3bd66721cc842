/*
 * Links a step to a failure reason as one row of plain fields with getters and setters, with no
 * checks on either key.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 环节失败原因（表TB_SP_STEP_FAIL_REASON的一行）
 */
public class StepFailReasonSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long stepFailReasonId;

	private Long stepId;

	/**
	 * Holds only the reason's key; the reason text is not carried here.
	 */
	private Long failReasonId;

	private String state;

	public Long getStepFailReasonId() {
		return stepFailReasonId;
	}

	public void setStepFailReasonId(Long stepFailReasonId) {
		this.stepFailReasonId = stepFailReasonId;
	}

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public Long getFailReasonId() {
		return failReasonId;
	}

	public void setFailReasonId(Long failReasonId) {
		this.failReasonId = failReasonId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
