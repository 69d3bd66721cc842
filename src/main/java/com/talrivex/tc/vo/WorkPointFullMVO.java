/*
 * Adds the address and coordinates to the basic work-point fields, so one object can carry either
 * the basic or the full view.
 */
package com.talrivex.tc.vo;

import java.math.BigDecimal;

/**
 * 工作地点的完整信息：基本信息加地址和经纬度
 */
public class WorkPointFullMVO extends WorkPointBaseMVO {
	private static final long serialVersionUID = 1L;

	private String address;

	/**
	 * BigDecimal keeps coordinates exactly as decimal values, with none of the binary rounding a
	 * double would add.
	 */
	private BigDecimal longitude;

	private BigDecimal latitude;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public BigDecimal getLongitude() {
		return longitude;
	}

	public void setLongitude(BigDecimal longitude) {
		this.longitude = longitude;
	}

	public BigDecimal getLatitude() {
		return latitude;
	}

	public void setLatitude(BigDecimal latitude) {
		this.latitude = latitude;
	}
}
