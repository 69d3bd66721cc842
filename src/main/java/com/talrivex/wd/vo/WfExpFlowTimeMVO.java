/*
 * Adds a flow name and an area code to the inherited time-limit fields, so one object carries both
 * a limit and the flow it belongs to.
 */
package com.talrivex.wd.vo;

/**
 * 分公司范围内的流程及其时限（没有时限的流程时限为空）
 */
public class WfExpFlowTimeMVO extends WfExpFlowTimeSVO {
	private static final long serialVersionUID = 1L;

	private String flowName;

	private String areaCode;

	public String getFlowName() {
		return flowName;
	}

	public void setFlowName(String flowName) {
		this.flowName = flowName;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
}
