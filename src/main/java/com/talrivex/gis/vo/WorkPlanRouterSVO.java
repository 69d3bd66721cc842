/*
 * Holds one link row between a work plan and a net router: just the two Long ids, with no key of
 * its own.
 */
package com.talrivex.gis.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 维护计划关联的路由（表TB_GIS_WORK_PLAN_ROUTER的一行）
 */
public class WorkPlanRouterSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long workPlanId;

	private Long netRouterId;

	public Long getWorkPlanId() {
		return workPlanId;
	}

	public void setWorkPlanId(Long workPlanId) {
		this.workPlanId = workPlanId;
	}

	public Long getNetRouterId() {
		return netRouterId;
	}

	public void setNetRouterId(Long netRouterId) {
		this.netRouterId = netRouterId;
	}
}
