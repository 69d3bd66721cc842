/*
 * Links a step to a resource service by their numeric keys, as one row of plain fields with
 * getters and setters and no logic.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 环节对应的资源服务（表TB_SP_STEP_RES_SERV的一行）
 */
public class StepResServSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long stepResServId;

	private Long stepId;

	/**
	 * Only the key is kept; this class does not load the resource service itself.
	 */
	private Long resServId;

	private String state;

	public Long getStepResServId() {
		return stepResServId;
	}

	public void setStepResServId(Long stepResServId) {
		this.stepResServId = stepResServId;
	}

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public Long getResServId() {
		return resServId;
	}

	public void setResServId(Long resServId) {
		this.resServId = resServId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
