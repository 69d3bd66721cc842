/*
 * Holds one network node row. NetRouterDOM looks it up by id to check route hops and returns it,
 * with its coordinates, in the NODE list of a route map, and the fault distribution query returns
 * it for faulty cells.
 */
package com.talrivex.gis.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网络节点（表TB_GIS_NET_NODE的一行）：上级节点、所在工区和坐标
 */
public class NetNodeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Key matched against NET_NODE_ID by the route and fault queries.
	 */
	private Long netNodeId;

	/** 上级节点，顶层节点为空 */
	private Long parentId;

	private String netNodeName;

	private String netNodeType;

	/** 所在工区（TB_SM_WORK_AREA） */
	private Long workAreaId;

	/** 经度 */
	private Double longitude;

	/** 纬度 */
	private Double latitude;

	/** 1有效，0废止 */
	private String state;

	public Long getNetNodeId() {
		return netNodeId;
	}

	public void setNetNodeId(Long netNodeId) {
		this.netNodeId = netNodeId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getNetNodeName() {
		return netNodeName;
	}

	public void setNetNodeName(String netNodeName) {
		this.netNodeName = netNodeName;
	}

	public String getNetNodeType() {
		return netNodeType;
	}

	public void setNetNodeType(String netNodeType) {
		this.netNodeType = netNodeType;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public Double getLongitude() {
		return longitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

	public Double getLatitude() {
		return latitude;
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
