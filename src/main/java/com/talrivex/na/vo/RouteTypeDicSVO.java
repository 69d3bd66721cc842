/*
 * One route type dictionary row held as four strings; the key field is spelled routecode and its
 * accessors getRoutecode and setRoutecode keep that spelling, so the bean property name is
 * routecode, not routeCode.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 路由类型字典（表TB_NA_ROUTE_TYPE_DIC的一行）
 */
public class RouteTypeDicSVO extends GenericVO {
	/**
	 * Serialization version pinned at 1.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String routecode;

	/** 路由类型名称 */
	private String routeName;

	/** 说明 */
	private String routeDesc;

	/** 1有效，0无效 */
	private String state;

	public String getRoutecode() {
		return routecode;
	}

	public void setRoutecode(String routecode) {
		this.routecode = routecode;
	}

	public String getRouteName() {
		return routeName;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public String getRouteDesc() {
		return routeDesc;
	}

	public void setRouteDesc(String routeDesc) {
		this.routeDesc = routeDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
