/*
 * Carries one step design with an id, name, work mode and state, each a plain private field with a
 * getter and setter and no checks.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 环节设计（表TB_SP_STEP_DESIGN的一行）
 */
public class StepDesignSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long stepDesignId;

	private String stepDesignName;

	/**
	 * Stored as given; StepDesignMatchSVO keeps its own workMode for each matched service.
	 */
	private String workMode;

	private String state;

	public Long getStepDesignId() {
		return stepDesignId;
	}

	public void setStepDesignId(Long stepDesignId) {
		this.stepDesignId = stepDesignId;
	}

	public String getStepDesignName() {
		return stepDesignName;
	}

	public void setStepDesignName(String stepDesignName) {
		this.stepDesignName = stepDesignName;
	}

	public String getWorkMode() {
		return workMode;
	}

	public void setWorkMode(String workMode) {
		this.workMode = workMode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
