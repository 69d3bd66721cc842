/*
 * Holds one staff position report as a GenericVO bean: a Long position id, a String staff id,
 * longitude and latitude, and the report Timestamp. The staff id is a String rather than a Long,
 * so lookups on it compare text.
 */
package com.talrivex.gis.vo;

import java.sql.Timestamp;

import com.talrivex.pub.vo.GenericVO;

/**
 * 员工位置（表TB_GIS_STAFF_POSITION的一行）：移动终端的一次上报
 */
public class StaffPositionSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long positionId;

	private String staffId;

	/**
	 * Boxed Double, so a report without a coordinate keeps null rather than 0.0.
	 */
	private Double longitude;

	private Double latitude;

	private Timestamp reportDate;

	public Long getPositionId() {
		return positionId;
	}

	public void setPositionId(Long positionId) {
		this.positionId = positionId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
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

	public Timestamp getReportDate() {
		return reportDate;
	}

	public void setReportDate(Timestamp reportDate) {
		this.reportDate = reportDate;
	}
}
