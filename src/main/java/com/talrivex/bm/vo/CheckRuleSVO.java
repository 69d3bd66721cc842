/*
 * Holds one audit rule row: an id, a name, the checkpoint it belongs to, an expression kept as
 * text, a description and a validity flag. Nothing here evaluates the expression or enforces the
 * flag values; the bean only carries data, and CheckRuleMVO extends it with the checkpoint name.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 稽核规则（表TB_BM_CHECK_RULE的一行）
 */
public class CheckRuleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long ruleId;

	private String ruleName;

	/** 规则所属的巡检点 */
	private Long checkpointId;

	/** 稽核表达式 */
	private String ruleExpr;

	private String ruleDesc;

	/** 1有效，0无效 */
	private String state;

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public Long getCheckpointId() {
		return checkpointId;
	}

	public void setCheckpointId(Long checkpointId) {
		this.checkpointId = checkpointId;
	}

	public String getRuleExpr() {
		return ruleExpr;
	}

	public void setRuleExpr(String ruleExpr) {
		this.ruleExpr = ruleExpr;
	}

	public String getRuleDesc() {
		return ruleDesc;
	}

	public void setRuleDesc(String ruleDesc) {
		this.ruleDesc = ruleDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
