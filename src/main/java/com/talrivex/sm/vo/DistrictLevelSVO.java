/*
 * Bean that maps a district level number to its name.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 小区级别（表TB_SM_DISTRICT_LEVEL的一行）
 */
public class DistrictLevelSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * The level number serves as the key; DistrictSVO.districtLevel holds the same Long value.
	 */
	private Long districtLevel;

	/**
	 * Display name of the level.
	 */
	private String levelName;

	public Long getDistrictLevel() {
		return districtLevel;
	}

	public void setDistrictLevel(Long districtLevel) {
		this.districtLevel = districtLevel;
	}

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
}
