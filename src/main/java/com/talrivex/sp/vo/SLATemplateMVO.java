package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * SLA策略（表TB_SP_SLA_TEMPLATE的一行）：TIME_LIMIT时限（小时），STATE 1有效 0取消
 */
public class SLATemplateMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long slaTemplateId;

	private String slaTemplateName;

	private Double timeLimit;

	private String remarks;

	private String state;

	public Long getSlaTemplateId() {
		return slaTemplateId;
	}

	public void setSlaTemplateId(Long slaTemplateId) {
		this.slaTemplateId = slaTemplateId;
	}

	public String getSlaTemplateName() {
		return slaTemplateName;
	}

	public void setSlaTemplateName(String slaTemplateName) {
		this.slaTemplateName = slaTemplateName;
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
