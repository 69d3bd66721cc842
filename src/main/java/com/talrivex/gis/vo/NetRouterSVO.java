/*
 * One route header row, whose endpoints and state are filled by NetRouterDOM; StaffDistributionDOM
 * and WorkPlanDOM read it for route lists and the area tree.
 */
package com.talrivex.gis.vo;

import java.sql.Timestamp;

import com.talrivex.pub.vo.GenericVO;

/**
 * 路由（表TB_GIS_NET_ROUTER的一行）
 */
public class NetRouterSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Drawn from SEQ_GIS_NET_ROUTER on add.
	 */
	private Long netRouterId;

	private String netRouterName;

	private Long workAreaId;

	/**
	 * Copied from the first and last entries of nodeIds, and not set when nodeIds is blank.
	 */
	private Long startNodeId;

	private Long endNodeId;

	/** 1有效，0废止 */
	private String state;

	/**
	 * Set to the current time by addNetRouter.
	 */
	private Timestamp createDate;

	public Long getNetRouterId() {
		return netRouterId;
	}

	public void setNetRouterId(Long netRouterId) {
		this.netRouterId = netRouterId;
	}

	public String getNetRouterName() {
		return netRouterName;
	}

	public void setNetRouterName(String netRouterName) {
		this.netRouterName = netRouterName;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public Long getStartNodeId() {
		return startNodeId;
	}

	public void setStartNodeId(Long startNodeId) {
		this.startNodeId = startNodeId;
	}

	public Long getEndNodeId() {
		return endNodeId;
	}

	public void setEndNodeId(Long endNodeId) {
		this.endNodeId = endNodeId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
}
