/*
 * Carries the router-tree query condition as a serializable GenericVO with one nullable Long
 * work-area id and its getter and setter.
 */
package com.talrivex.gis.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 路由树的查询条件：工区，为空时取所有工区
 */
public class NetRouterTreeMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long workAreaId;

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}
}
