/*
 * Carries one area route row from TB_NA_AREA_ROUTE, which ties a grouping code and an area code to
 * a route code. All five properties are Strings passed through unchanged.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 区域路由（按分组编码）（表TB_NA_AREA_ROUTE的一行）
 */
public class AreaRouteSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 分组编码 */
	private String groupingCode;

	/** 区域编码 */
	private String areaCode;

	/** 路由编码 */
	private String routeCode;

	/** 备注 */
	private String remark;

	/** 1有效，0无效 */
	private String state;

	public String getGroupingCode() {
		return groupingCode;
	}

	public void setGroupingCode(String groupingCode) {
		this.groupingCode = groupingCode;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getRouteCode() {
		return routeCode;
	}

	public void setRouteCode(String routeCode) {
		this.routeCode = routeCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * The state is null until set, and nothing here limits it to the two documented codes.
	 */
	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
