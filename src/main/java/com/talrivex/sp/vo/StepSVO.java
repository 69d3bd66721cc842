package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 编排环节（表TB_SP_STEP的一行）
 */
public class StepSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long stepId;

	private String stepCode;

	private String stepName;

	private Long parentId;

	private String state;

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public String getStepCode() {
		return stepCode;
	}

	public void setStepCode(String stepCode) {
		this.stepCode = stepCode;
	}

	public String getStepName() {
		return stepName;
	}

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
