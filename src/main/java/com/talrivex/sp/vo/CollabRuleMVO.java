/*
 * A form type that adds a busiType field to the collaboration rule, so a rule and one business
 * type can be carried in a single object.
 */
package com.talrivex.sp.vo;

/**
 * 协作规则查询及表单模型
 */
public class CollabRuleMVO extends CollabRuleSVO {
	private static final long serialVersionUID = 1L;

	private String busiType;

	public String getBusiType() {
		return busiType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}
}
