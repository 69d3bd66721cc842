/*
 * Bean for a data range type with a String id, a name and a state; DataRangeSVO.dataRangeTypeId
 * refers to it.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 数据范围类型（表TB_SM_DATA_RANGE_TYPE的一行）
 */
public class DataRangeTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key, held as a String.
	 */
	private String dataRangeTypeId;

	/**
	 * Display name of the type.
	 */
	private String dataRangeTypeName;

	/**
	 * State kept as a String code.
	 */
	private String state;

	public String getDataRangeTypeId() {
		return dataRangeTypeId;
	}

	public void setDataRangeTypeId(String dataRangeTypeId) {
		this.dataRangeTypeId = dataRangeTypeId;
	}

	public String getDataRangeTypeName() {
		return dataRangeTypeName;
	}

	public void setDataRangeTypeName(String dataRangeTypeName) {
		this.dataRangeTypeName = dataRangeTypeName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
