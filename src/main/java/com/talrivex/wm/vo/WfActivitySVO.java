/*
 * Bean for one activity definition; the accessors do no checks. Type is matched as an exact
 * string, and the rollback filter looks for TASK; tuId is written as the TuId attribute in the
 * process and node XML.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 流程活动定义（表WF_ACTIVITY的一行）
 */
public class WfActivitySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Join key for activity instances in findActInsts, and the Id attribute of each Activity
	 * element.
	 */
	private String activityId;

	private String procId;

	/**
	 * Written as the Name attribute and as the value in the ACTIVITY map of getViewProcComponent.
	 */
	private String activityName;

	/** START开始，TASK人工，AUTO自动，END结束 */
	private String activityType;

	/** 图元编号 */
	private String tuId;

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public String getTuId() {
		return tuId;
	}

	public void setTuId(String tuId) {
		this.tuId = tuId;
	}
}
