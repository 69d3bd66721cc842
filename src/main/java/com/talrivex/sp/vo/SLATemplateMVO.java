/*
 * Presents an SLA tree node as an SLA template by layering template-named accessors, a time limit,
 * remarks and a state over SlaTreeSVO.
 */
package com.talrivex.sp.vo;

/**
 * SLA策略：ServiceConfigSVR的SLA树节点（表TB_SP_SLA_TREE的一行），策略编号和名称即节点的SLA_TREE_ID和SLA_TREE_NAME；
 * TIME_LIMIT时限（小时），STATE 1有效 0取消
 */
public class SLATemplateMVO extends SlaTreeSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * A Double, so it may be null, and fractional hours such as 1.5 are accepted.
	 */
	private Double timeLimit;

	private String remarks;

	private String state;

	/**
	 * There is no separate field: the template id is the inherited slaTreeId, so
	 * setSlaTemplateId(5L) makes getSlaTreeId() return 5 as well, and the name accessors below
	 * work the same way.
	 */
	public Long getSlaTemplateId() {
		return getSlaTreeId();
	}

	public void setSlaTemplateId(Long slaTemplateId) {
		setSlaTreeId(slaTemplateId);
	}

	public String getSlaTemplateName() {
		return getSlaTreeName();
	}

	public void setSlaTemplateName(String slaTemplateName) {
		setSlaTreeName(slaTemplateName);
	}

	public Double getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(Double timeLimit) {
		this.timeLimit = timeLimit;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
