/*
 * Holds one orchestration step row plus activityId, with plain getters and setters. Its String
 * setStepId works the same way as the one in StepConfigSVO, so one work-order step value fills a
 * step and a step config alike.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 编排环节（表TB_SP_STEP的一行）
 */
public class StepSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String activityId;

	private Long stepId;

	private String stepCode;

	private String stepName;

	private Long parentId;

	private String state;

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public String getStepCode() {
		return stepCode;
	}

	public void setStepCode(String stepCode) {
		this.stepCode = stepCode;
	}

	public String getStepName() {
		return stepName;
	}

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	/** 工单中的环节（TB_SP_WO.STEP_ID）：数字为环节编号，否则为订单流程生成的工单所在的流程活动 */
	public void setStepId(String stepId) {
		// For example, "15" sets stepId to 15 and leaves activityId untouched. "flowAct" nulls
		// stepId and stores "flowAct" as activityId, and null nulls both. Digits past the long
		// range still match the pattern and make Long.valueOf throw.
		if (stepId != null && stepId.matches("-?[0-9]+")) {
			this.stepId = Long.valueOf(stepId);
		} else {
			this.stepId = null;
			this.activityId = stepId;
		}
	}
}
