/*
 * A workstation rule row keyed by serial that picks a workstation for an area code and network
 * element type; the pair is just two strings here, so this class enforces no uniqueness of area
 * and type.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工作站规则（表TB_NA_WORK_STATION的一行）
 */
public class WorkStationSVO extends GenericVO {
	/**
	 * Pinned serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String serial;

	/** 区域编码 */
	private String areaCode;

	/** 网元类型 */
	private String neTypeId;

	/** 工作站 */
	private String workStation;

	/** 1有效，0无效 */
	private String state;

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getNeTypeId() {
		return neTypeId;
	}

	public void setNeTypeId(String neTypeId) {
		this.neTypeId = neTypeId;
	}

	public String getWorkStation() {
		return workStation;
	}

	public void setWorkStation(String workStation) {
		this.workStation = workStation;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
