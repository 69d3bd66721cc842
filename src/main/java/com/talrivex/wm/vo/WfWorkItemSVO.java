/*
 * Holds one work item row as a serializable value object. It links the item to its process
 * instance, activity instance, activity definition and process definition by string ids, and
 * carries its state and the dates it was created and completed. Each accessor only reads or writes
 * its own field.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 工作项（表WF_WORK_ITEM的一行），编号同其活动实例编号
 */
public class WfWorkItemSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * The class comment ties this to the activity instance id, but nothing here enforces it, so
	 * callers must set both fields themselves.
	 */
	private String workItemId;

	private String procInstId;

	private String activityInstId;

	private String activityId;

	private String procId;

	/** WS_PERFORM执行中，WS_COMPLETE完成，WS_BACK已回退 */
	private String state;

	/**
	 * java.util.Date is mutable and the getter hands back the stored reference, so changing the
	 * returned date changes this item too.
	 */
	private Date createDate;

	private Date completeDate;

	public String getWorkItemId() {
		return workItemId;
	}

	public void setWorkItemId(String workItemId) {
		this.workItemId = workItemId;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getActivityInstId() {
		return activityInstId;
	}

	public void setActivityInstId(String activityInstId) {
		this.activityInstId = activityInstId;
	}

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

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCompleteDate() {
		return completeDate;
	}

	public void setCompleteDate(Date completeDate) {
		this.completeDate = completeDate;
	}
}
