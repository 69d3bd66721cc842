/*
 * Holds one work area with its name, type, owning system, local network, area, single-area flag
 * and state. Its ids are Long, while most ids elsewhere in this package are Strings.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工区（表TB_SM_WORK_AREA的一行）：所属系统、本地网、行政区域，singleFlag为1的是单一工区
 */
public class WorkAreaSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Long key used by WorkAreaPrptySVO and WorkAreaExchMVO; StaffWorkAreaSVO stores the same id
	 * as a String.
	 */
	private Long workAreaId;

	private String workAreaName;

	private String workAreaType;

	/**
	 * String, unlike the Long network and area ids beside it.
	 */
	private String systemId;

	private Long localNetId;

	private Long areaId;

	private String singleFlag;

	/**
	 * No value codes are given here; other state fields in this package use "1" for active and "0"
	 * for disabled.
	 */
	private String state;

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getWorkAreaName() {
		return workAreaName;
	}

	public void setWorkAreaName(String workAreaName) {
		this.workAreaName = workAreaName;
	}

	public String getWorkAreaType() {
		return workAreaType;
	}

	public void setWorkAreaType(String workAreaType) {
		this.workAreaType = workAreaType;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public Long getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(Long localNetId) {
		this.localNetId = localNetId;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public String getSingleFlag() {
		return singleFlag;
	}

	public void setSingleFlag(String singleFlag) {
		this.singleFlag = singleFlag;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
