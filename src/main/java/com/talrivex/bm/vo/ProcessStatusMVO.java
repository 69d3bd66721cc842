/*
 * Used both as the process-status condition, through procId, and as a result row giving the number
 * of instances in one state at one activity. instCount is a Long object and may be null; every
 * other field is a plain String.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 流程处理状态：条件为流程（PROC_ID）；结果为一个环节（或一个流程）某状态的实例数
 */
public class ProcessStatusMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String procId;

	private String activityId;

	private String activityName;

	private String state;

	private Long instCount;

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

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Long getInstCount() {
		return instCount;
	}

	public void setInstCount(Long instCount) {
		this.instCount = instCount;
	}
}
