package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 环节规则配置（前后处理规则）（表TB_SP_STEP_CONFIG的一行）
 */
public class StepConfigSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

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
}
