/*
 * Query criteria that name a process, a step and a collaboration rule. It extends GenericVO
 * directly and does not inherit from a row type.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 流程及环节协作规则查询条件
 */
public class ProcAndStepCollabRuleMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * procId is a String, as in ProcessCollabRuleSVO, while stepId and collabRuleId are Long.
	 */
	private String procId;

	private Long stepId;

	private Long collabRuleId;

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
}
