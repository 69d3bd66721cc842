/*
 * Extends the activity-instance row with the activity's name, type and tuId, which findActInsts
 * fills from the joined WF_ACTIVITY columns; the accessors do no checks.
 */
package com.talrivex.wm.vo;

/**
 * 活动实例及其活动定义的名称、类型、图元
 */
public class WfActivityInstanceMVO extends WfActivityInstanceSVO {
	private static final long serialVersionUID = 1L;

	private String activityName;

	/**
	 * Matched against TASK when the query code chooses rollback targets.
	 */
	private String activityType;

	private String tuId;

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
