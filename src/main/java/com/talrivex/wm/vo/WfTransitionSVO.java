/*
 * Bean for one transition row; the accessors read and write fields without checks.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 活动间的连接线（表WF_TRANSITION的一行）
 */
public class WfTransitionSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Key of the LINE map in getViewProcComponent and the Id of each Transition element.
	 */
	private String transitionId;

	private String procId;

	private String transitionName;

	/**
	 * fromActivityId and toActivityId hold activity IDs and are written as the From and To
	 * attributes; nothing here checks that those activities exist.
	 */
	private String fromActivityId;

	private String toActivityId;

	public String getTransitionId() {
		return transitionId;
	}

	public void setTransitionId(String transitionId) {
		this.transitionId = transitionId;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public String getTransitionName() {
		return transitionName;
	}

	public void setTransitionName(String transitionName) {
		this.transitionName = transitionName;
	}

	public String getFromActivityId() {
		return fromActivityId;
	}

	public void setFromActivityId(String fromActivityId) {
		this.fromActivityId = fromActivityId;
	}

	public String getToActivityId() {
		return toActivityId;
	}

	public void setToActivityId(String toActivityId) {
		this.toActivityId = toActivityId;
	}
}
