/*
 * Extends the step-config row with a step name and a raw ruleList, so a query or form can carry
 * the row and its rules together.
 */
package com.talrivex.sp.vo;

import java.util.List;

/**
 * 环节规则配置（前后处理规则）查询及表单模型
 */
public class StepConfigQryMVO extends StepConfigSVO {
	private static final long serialVersionUID = 1L;

	private String stepName;

	/**
	 * A raw List, so element types are unchecked and readers must cast.
	 */
	private List ruleList;

	public String getStepName() {
		return stepName;
	}

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public List getRuleList() {
		return ruleList;
	}

	public void setRuleList(List ruleList) {
		this.ruleList = ruleList;
	}
}
