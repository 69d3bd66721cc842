/*
 * Bean for one activity-parameter row, extending GenericVO directly; the accessors read and write
 * fields without checks. expressId has the same Long type as WfExpressSVO.expressId, and state
 * holds "1" or "0" as text.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 环节参数（表WF_ACTIVITY_PARAM的一行）
 */
public class WfActivityParamMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * A Long key, while procId and activityId are Strings like the keys of WF_PROC and
	 * WF_ACTIVITY.
	 */
	private Long paramId;

	private String procId;

	private String activityId;

	private String paramName;

	/**
	 * Held as a String whatever type the parameter has.
	 */
	private String paramValue;

	/** 取值的表达式 */
	private Long expressId;

	/** 1有效，0无效 */
	private String state;

	public Long getParamId() {
		return paramId;
	}

	public void setParamId(Long paramId) {
		this.paramId = paramId;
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

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

	public Long getExpressId() {
		return expressId;
	}

	public void setExpressId(Long expressId) {
		this.expressId = expressId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
