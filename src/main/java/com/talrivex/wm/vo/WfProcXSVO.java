/*
 * WfProcSVO plus two columns from queryProcXInfo: catalogName from the left join, null when the
 * process has no catalog, and activityCount from the count subquery, 0 when the process has no
 * activities.
 */
package com.talrivex.wm.vo;

/**
 * 流程定义及其目录名称、活动数
 */
public class WfProcXSVO extends WfProcSVO {
	private static final long serialVersionUID = 1L;

	private String catalogName;

	private Integer activityCount;

	public String getCatalogName() {
		return catalogName;
	}

	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}

	public Integer getActivityCount() {
		return activityCount;
	}

	public void setActivityCount(Integer activityCount) {
		this.activityCount = activityCount;
	}
}
