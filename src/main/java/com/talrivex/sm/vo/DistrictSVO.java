/*
 * Bean for a district row: id, name, parent link, level and state.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 小区（表TB_SM_DISTRICT的一行），parentId为上级小区
 */
public class DistrictSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key.
	 */
	private Long districtId;

	private String districtName;

	/**
	 * Holds another district's districtId; being a Long wrapper, it can be null.
	 */
	private Long parentId;

	/**
	 * Level number, matching DistrictLevelSVO.districtLevel.
	 */
	private Long districtLevel;

	/**
	 * State kept as a String code.
	 */
	private String state;

	public Long getDistrictId() {
		return districtId;
	}

	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Long getDistrictLevel() {
		return districtLevel;
	}

	public void setDistrictLevel(Long districtLevel) {
		this.districtLevel = districtLevel;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
