/*
 * Holds one mapping from a product and an action type to a workflow step, with state. The
 * accessors only store and return values.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品动作对应的环节（表PROD_ACTION_STEP的一行）
 */
public class ProdActionStepSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long prodActionStepId;

	private Long prodId;

	/**
	 * The action type, kept as a String with no check.
	 */
	private String actionType;

	/**
	 * The step chosen for this product and action, held as a Long.
	 */
	private Long stepId;

	private String state;

	public Long getProdActionStepId() {
		return prodActionStepId;
	}

	public void setProdActionStepId(Long prodActionStepId) {
		this.prodActionStepId = prodActionStepId;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public Long getStepId() {
		return stepId;
	}

	public void setStepId(Long stepId) {
		this.stepId = stepId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
