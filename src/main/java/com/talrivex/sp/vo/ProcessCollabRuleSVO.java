/*
 * Links a workflow process to a collaboration rule, giving the link its own id and state.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 流程协作规则（表TB_SP_PROC_COLLAB_RULE的一行）
 */
public class ProcessCollabRuleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long processCollabRuleId;

	/**
	 * The process id is a String, unlike the Long ids in this type.
	 */
	private String procId;

	/**
	 * Matches collabRuleId of CollabRuleSVO.
	 */
	private Long collabRuleId;

	private String state;

	public Long getProcessCollabRuleId() {
		return processCollabRuleId;
	}

	public void setProcessCollabRuleId(Long processCollabRuleId) {
		this.processCollabRuleId = processCollabRuleId;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public Long getCollabRuleId() {
		return collabRuleId;
	}

	public void setCollabRuleId(Long collabRuleId) {
		this.collabRuleId = collabRuleId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
