/*
 * Plain value object for one resource entry of a maintenance area, read and written through
 * GenericVO-based DAOs.
 */
package com.talrivex.tc.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 维护区域的资源（设备组，表TB_TC_MAINT_AREA_DEVICE的一行）
 */
public class MaintAreaDeviceMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key of the row; a DAO keyed on it would address rows by this field.
	 */
	private Long maintAreaDeviceId;

	/**
	 * The maintenance area this resource belongs to.
	 */
	private Long maintAreaId;

	/**
	 * Resource id held as a String, unlike the Long ids above.
	 */
	private String resId;

	private String resName;

	/**
	 * Resource type, stored as free text.
	 */
	private String resType;

	public Long getMaintAreaDeviceId() {
		return maintAreaDeviceId;
	}

	public void setMaintAreaDeviceId(Long maintAreaDeviceId) {
		this.maintAreaDeviceId = maintAreaDeviceId;
	}

	public Long getMaintAreaId() {
		return maintAreaId;
	}

	public void setMaintAreaId(Long maintAreaId) {
		this.maintAreaId = maintAreaId;
	}

	public String getResId() {
		return resId;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public String getResName() {
		return resName;
	}

	public void setResName(String resName) {
		this.resName = resName;
	}

	public String getResType() {
		return resType;
	}

	public void setResType(String resType) {
		this.resType = resType;
	}
}
