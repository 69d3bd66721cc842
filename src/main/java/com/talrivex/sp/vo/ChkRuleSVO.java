/*
 * Holds one check rule, tied to a workflow step through stepId, with its rule content and state.
 * The getters and setters only store values.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 检查规则（表TB_SP_CHK_RULE的一行）
 */
public class ChkRuleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long chkRuleId;

	private String chkRuleName;

	/**
	 * The step the rule is bound to, held as a Long like the stepId fields of the other
	 * configuration VOs.
	 */
	private Long stepId;

	private String ruleContent;

	private String state;

	public Long getChkRuleId() {
		return chkRuleId;
	}

	public void setChkRuleId(Long chkRuleId) {
		this.chkRuleId = chkRuleId;
	}

	public String getChkRuleName() {
		return chkRuleName;
	}

	public void setChkRuleName(String chkRuleName) {
		this.chkRuleName = chkRuleName;
	}

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public String getRuleContent() {
		return ruleContent;
	}

	public void setRuleContent(String ruleContent) {
		this.ruleContent = ruleContent;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
