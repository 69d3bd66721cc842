/*
 * Extends the route row with input-only fields: the ordered node list that NetRouterDOM turns into
 * hops and endpoints, and a staff filter for route queries.
 */
package com.talrivex.gis.vo;

/**
 * 路由的生成与查询：按顺序经过的节点，以及查询维修员维护的路由
 */
public class NetRouterMVO extends NetRouterSVO {
	private static final long serialVersionUID = 1L;

	/** 路由按顺序经过的节点编号，逗号分隔 */
	private String nodeIds;

	/** 维修员：只查其有效维护计划关联的路由 */
	private String maintStaffId;

	public String getNodeIds() {
		return nodeIds;
	}

	public void setNodeIds(String nodeIds) {
		this.nodeIds = nodeIds;
	}

	public String getMaintStaffId() {
		return maintStaffId;
	}

	public void setMaintStaffId(String maintStaffId) {
		this.maintStaffId = maintStaffId;
	}
}
