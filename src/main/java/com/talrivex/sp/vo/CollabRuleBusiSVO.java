/*
 * Links a collaboration rule to one business type, giving the link its own id and state. The
 * accessors only store and return values.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 协作规则适用的业务类型（表TB_SP_COLLAB_RULE_BUSI的一行）
 */
public class CollabRuleBusiSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long collabRuleBusiId;

	/**
	 * Holds a collabRuleId from CollabRuleSVO; a business type is tied to a rule through this
	 * field.
	 */
	private Long collabRuleId;

	private String busiType;

	private String state;

	public Long getCollabRuleBusiId() {
		return collabRuleBusiId;
	}

	public void setCollabRuleBusiId(Long collabRuleBusiId) {
		this.collabRuleBusiId = collabRuleBusiId;
	}

	public Long getCollabRuleId() {
		return collabRuleId;
	}

	public void setCollabRuleId(Long collabRuleId) {
		this.collabRuleId = collabRuleId;
	}

	public String getBusiType() {
		return busiType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
