/*
 * Holds one name-and-value property of a work area, both Strings, with a state flag. A work area
 * can carry several such rows through workAreaId.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工区属性（表TB_SM_WORK_AREA_PRPTY的一行）
 */
public class WorkAreaPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long workAreaPrptyId;

	private Long workAreaId;

	private String prptyName;

	/**
	 * Stored as text whatever the property is, so readers must convert it themselves.
	 */
	private String prptyValue;

	private String state;

	public Long getWorkAreaPrptyId() {
		return workAreaPrptyId;
	}

	public void setWorkAreaPrptyId(Long workAreaPrptyId) {
		this.workAreaPrptyId = workAreaPrptyId;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getPrptyName() {
		return prptyName;
	}

	public void setPrptyName(String prptyName) {
		this.prptyName = prptyName;
	}

	public String getPrptyValue() {
		return prptyValue;
	}

	public void setPrptyValue(String prptyValue) {
		this.prptyValue = prptyValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
