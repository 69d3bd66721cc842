/*
 * Carries one design row for an order at one process step between the data layer and its callers;
 * it has no logic and is filled through setters after the implicit no-argument constructor.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单设计（表TB_TM_WO_DESIGN的一行）：订单SO_NBR在环节STEP_ID（流程活动）的设计，STATE 1有效
 */
public class WoDesignSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Long, so the key stays null until a value is assigned.
	 */
	private Long woDesignId;

	private String soNbr;

	private String stepId;

	private String designName;

	/**
	 * Kept as text, so a check for the valid state must compare strings with equals, not numbers.
	 */
	private String state;

	public Long getWoDesignId() {
		return woDesignId;
	}

	public void setWoDesignId(Long woDesignId) {
		this.woDesignId = woDesignId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getStepId() {
		return stepId;
	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	public String getDesignName() {
		return designName;
	}

	public void setDesignName(String designName) {
		this.designName = designName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
