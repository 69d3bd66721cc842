/*
 * Holds one collaboration rule: id, parent rule id, name, the attribute-value combination it uses,
 * and state. The accessors only store and return values.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 协作规则（表TB_SP_COLLAB_RULE的一行）
 */
public class CollabRuleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long collabRuleId;

	/**
	 * Holds another rule's id; this type does not check it.
	 */
	private Long parentId;

	private String collabRuleName;

	/**
	 * Matches groupSpecId of GroupSpecSVO.
	 */
	private Long groupSpecId;

	private String state;

	public Long getCollabRuleId() {
		return collabRuleId;
	}

	public void setCollabRuleId(Long collabRuleId) {
		this.collabRuleId = collabRuleId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getCollabRuleName() {
		return collabRuleName;
	}

	public void setCollabRuleName(String collabRuleName) {
		this.collabRuleName = collabRuleName;
	}

	public Long getGroupSpecId() {
		return groupSpecId;
	}

	public void setGroupSpecId(Long groupSpecId) {
		this.groupSpecId = groupSpecId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
