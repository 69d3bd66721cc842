/*
 * Holds one step-config row plus several extra String fields, all with plain getters and setters.
 * The only logic is the String overload of setStepId, which routes a work-order step value either
 * to the numeric stepId or to activityId. A config can therefore be looked up by step key or by
 * flow activity through the same object.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 环节规则配置（前后处理规则）（表TB_SP_STEP_CONFIG的一行）；activityId不是本表的列：按它所属的环节（TB_SP_STEP.ACTIVITY_ID）找配置
 */
public class StepConfigSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String activityId;

	private String localNetId;

	private String areaId;

	private String sts;

	private String overFetch;

	private Long stepConfigId;

	private Long stepId;

	private String ruleType;

	private Long chkRuleId;

	private String state;

	public Long getStepConfigId() {
		return stepConfigId;
	}

	public void setStepConfigId(Long stepConfigId) {
		this.stepConfigId = stepConfigId;
	}

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	public Long getChkRuleId() {
		return chkRuleId;
	}

	public void setChkRuleId(Long chkRuleId) {
		this.chkRuleId = chkRuleId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getSts() {
		return sts;
	}

	public void setSts(String sts) {
		this.sts = sts;
	}

	public String getOverFetch() {
		return overFetch;
	}

	public void setOverFetch(String overFetch) {
		this.overFetch = overFetch;
	}

	/** 工单中的环节（TB_SP_WO.STEP_ID）：数字为环节编号，否则为订单流程生成的工单所在的流程活动 */
	public void setStepId(String stepId) {
		// For example, "42" or "-7" become stepId 42 or -7 and leave activityId as it was. "act_1"
		// sets stepId to null and activityId to "act_1", and null clears both. A digit string
		// beyond the long range still matches the pattern and makes Long.valueOf throw
		// NumberFormatException.
		if (stepId != null && stepId.matches("-?[0-9]+")) {
			this.stepId = Long.valueOf(stepId);
		} else {
			// Cleared so that an earlier numeric step cannot remain alongside the new activity id.
			this.stepId = null;
			this.activityId = stepId;
		}
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}
}
