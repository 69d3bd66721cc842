/*
 * Extends the fault row bean with the work area, the name and coordinates of the fault's net node,
 * and the handling staff's name. The row itself keeps only netNodeId and staffId, so one object
 * serves both as a query condition and as a display result.
 */
package com.talrivex.gis.vo;

/**
 * 故障的查询条件与结果：所在工区、小区名称和坐标、处理员工姓名
 */
public class WoFaultMVO extends WoFaultSVO {
	private static final long serialVersionUID = 1L;

	private Long workAreaId;

	private String netNodeName;

	private Double longitude;

	private Double latitude;

	private String staffName;

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getNetNodeName() {
		return netNodeName;
	}

	public void setNetNodeName(String netNodeName) {
		this.netNodeName = netNodeName;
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

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}
}
