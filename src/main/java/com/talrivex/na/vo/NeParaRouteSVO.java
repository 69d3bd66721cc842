/*
 * Carries one parameter route from TB_NA_NE_PARA_ROUTE: for a network element parameter, given by
 * neParaId, and for a network element, the value used for routing.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网元参数路由（表TB_NA_NE_PARA_ROUTE的一行）
 */
public class NeParaRouteSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String neParaRouteId;

	/** 网元参数 */
	private String neParaId;

	/** 网元 */
	private String networkElementId;

	/** 路由值 */
	private String routeValue;

	/** 1有效，0无效 */
	private String state;

	public String getNeParaRouteId() {
		return neParaRouteId;
	}

	public void setNeParaRouteId(String neParaRouteId) {
		this.neParaRouteId = neParaRouteId;
	}

	/**
	 * Holds the same kind of identifier that NeParaSVO.getNeParaId returns.
	 */
	public String getNeParaId() {
		return neParaId;
	}

	public void setNeParaId(String neParaId) {
		this.neParaId = neParaId;
	}

	public String getNetworkElementId() {
		return networkElementId;
	}

	public void setNetworkElementId(String networkElementId) {
		this.networkElementId = networkElementId;
	}

	/**
	 * The route value is plain text and is not interpreted here.
	 */
	public String getRouteValue() {
		return routeValue;
	}

	public void setRouteValue(String routeValue) {
		this.routeValue = routeValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
