/*
 * Bean for one activity-instance row; the accessors read and write fields without checks.
 * WorkFlowQueryDOM reads rows through the WfActivityInstanceMVO subclass, and it matches state
 * only against the exact string NS_COMPLETE when it picks finished activities.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 活动实例（表WF_ACTIVITY_INST的一行）
 */
public class WfActivityInstanceSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Held as text, yet findByActInsId parses it as a long to compare positions, so a non-numeric
	 * value makes that query throw.
	 */
	private String activityInstId;

	private String procInstId;

	private String activityId;

	/** NS_READY就绪，NS_RUNNING运行，NS_COMPLETE完成，NS_BACK已回退 */
	private String state;

	private String subareaNo;

	/** 就绪时间 */
	private Date runStepTime;

	/**
	 * Like the run-step time above, this is a java.util.Date; findByActInsId formats only the
	 * run-step time, as yyyy-MM-dd HH:mm:ss, and keeps a null as null.
	 */
	private Date endDate;

	public String getActivityInstId() {
		return activityInstId;
	}

	public void setActivityInstId(String activityInstId) {
		this.activityInstId = activityInstId;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getSubareaNo() {
		return subareaNo;
	}

	public void setSubareaNo(String subareaNo) {
		this.subareaNo = subareaNo;
	}

	public Date getRunStepTime() {
		return runStepTime;
	}

	public void setRunStepTime(Date runStepTime) {
		this.runStepTime = runStepTime;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
