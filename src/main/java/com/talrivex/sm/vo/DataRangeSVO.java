/*
 * Bean for a data range row that ties a named range value to a range type and a system role; all
 * fields are Strings.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 数据范围（表TB_SM_DATA_RANGE的一行）
 */
public class DataRangeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key.
	 */
	private String dataRangeId;

	/**
	 * Same String key as DataRangeTypeSVO.dataRangeTypeId.
	 */
	private String dataRangeTypeId;

	/**
	 * Display name of the range.
	 */
	private String dataRangeName;

	/**
	 * The range value itself, kept as text.
	 */
	private String rangeValue;

	/**
	 * Id of the role that the range is attached to.
	 */
	private String sysRoleId;

	/**
	 * State kept as a String code.
	 */
	private String state;

	public String getDataRangeId() {
		return dataRangeId;
	}

	public void setDataRangeId(String dataRangeId) {
		this.dataRangeId = dataRangeId;
	}

	public String getDataRangeTypeId() {
		return dataRangeTypeId;
	}

	public void setDataRangeTypeId(String dataRangeTypeId) {
		this.dataRangeTypeId = dataRangeTypeId;
	}

	public String getDataRangeName() {
		return dataRangeName;
	}

	public void setDataRangeName(String dataRangeName) {
		this.dataRangeName = dataRangeName;
	}

	public String getRangeValue() {
		return rangeValue;
	}

	public void setRangeValue(String rangeValue) {
		this.rangeValue = rangeValue;
	}

	public String getSysRoleId() {
		return sysRoleId;
	}

	public void setSysRoleId(String sysRoleId) {
		this.sysRoleId = sysRoleId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
