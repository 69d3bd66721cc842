/*
 * Holds one business branch-matching rule: id, name, state, business type and rule expression
 * text. The accessors only store and return values.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 业务（分支匹配）规则（表TB_SP_BUSI_RULE的一行）
 */
public class BusiRuleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long busiRuleId;

	private String busiRuleName;

	private String state;

	private String busiType;

	/**
	 * The expression text is stored as given; nothing in this type parses or checks it.
	 */
	private String ruleExpress;

	public Long getBusiRuleId() {
		return busiRuleId;
	}

	public void setBusiRuleId(Long busiRuleId) {
		this.busiRuleId = busiRuleId;
	}

	public String getBusiRuleName() {
		return busiRuleName;
	}

	public void setBusiRuleName(String busiRuleName) {
		this.busiRuleName = busiRuleName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getBusiType() {
		return busiType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public String getRuleExpress() {
		return ruleExpress;
	}

	public void setRuleExpress(String ruleExpress) {
		this.ruleExpress = ruleExpress;
	}
}
