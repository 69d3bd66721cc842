/*
 * Adds localNetName and areaName as Strings next to the Long localNetId and areaId inherited from
 * WorkAreaSVO, so one object holds both the ids and the readable names.
 */
package com.talrivex.sm.vo;

/**
 * 工区的查询和表单模型：工区行加本地网和区域名称
 */
public class WorkAreaMVO extends WorkAreaSVO {
	private static final long serialVersionUID = 1L;

	private String localNetName;

	private String areaName;

	public String getLocalNetName() {
		return localNetName;
	}

	public void setLocalNetName(String localNetName) {
		this.localNetName = localNetName;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
}
