/*
 * Ties a step design to a specialty service and a work mode as one row of plain fields with
 * getters and setters. No checks keep the pair or the mode consistent.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 环节设计技能匹配（表TB_SP_STEP_DESIGN_MATCH的一行）：环节设计、专长服务和工作方式
 */
public class StepDesignMatchSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long stepDesignMatchId;

	private Long stepDesignId;

	private Long specServId;

	/**
	 * StepDesignSVO also has a workMode. Nothing is copied from the design, so the two values can
	 * differ unless the caller sets them alike.
	 */
	private String workMode;

	private String state;

	public Long getStepDesignMatchId() {
		return stepDesignMatchId;
	}

	public void setStepDesignMatchId(Long stepDesignMatchId) {
		this.stepDesignMatchId = stepDesignMatchId;
	}

	public Long getStepDesignId() {
		return stepDesignId;
	}

	public void setStepDesignId(Long stepDesignId) {
		this.stepDesignId = stepDesignId;
	}

	public Long getSpecServId() {
		return specServId;
	}

	public void setSpecServId(Long specServId) {
		this.specServId = specServId;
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
