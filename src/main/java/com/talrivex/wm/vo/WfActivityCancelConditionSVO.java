/*
 * Bean for one activity cancel-condition row; the accessors read and write fields without checks,
 * and state holds the text codes "1" and "0".
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 活动取消条件（表WF_ACTIVITY_CANCEL_CONDITION的一行）
 */
public class WfActivityCancelConditionSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * A Long key, unlike the String IDs of the process and activity it refers to.
	 */
	private Long conditionId;

	private String procId;

	private String activityId;

	private String conditionName;

	/**
	 * Kept as text; nothing here parses or evaluates the expression.
	 */
	private String conditionExpr;

	/** 1有效，0无效 */
	private String state;

	public Long getConditionId() {
		return conditionId;
	}

	public void setConditionId(Long conditionId) {
		this.conditionId = conditionId;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getConditionName() {
		return conditionName;
	}

	public void setConditionName(String conditionName) {
		this.conditionName = conditionName;
	}

	public String getConditionExpr() {
		return conditionExpr;
	}

	public void setConditionExpr(String conditionExpr) {
		this.conditionExpr = conditionExpr;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
