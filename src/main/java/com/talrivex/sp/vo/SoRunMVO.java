/*
 * Extends SoSVO with a process definition id, a business code and a current activity name, so one
 * object is both the filter for pending orders and each result row.
 */
package com.talrivex.sp.vo;

/**
 * 待处理受理单：条件为流程定义processDefId和业务dealCode（订单类型，为空表示所有业务），结果行为订单及其流程定义、当前环节activityName
 */
public class SoRunMVO extends SoSVO {
	private static final long serialVersionUID = 1L;

	private String processDefId;

	private String dealCode;

	private String activityName;

	public String getProcessDefId() {
		return processDefId;
	}

	public void setProcessDefId(String processDefId) {
		this.processDefId = processDefId;
	}

	public String getDealCode() {
		return dealCode;
	}

	public void setDealCode(String dealCode) {
		this.dealCode = dealCode;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
}
