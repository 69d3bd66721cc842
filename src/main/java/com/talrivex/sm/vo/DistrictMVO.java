/*
 * Puts the name from DistrictLevelSVO.levelName next to the district's districtLevel number.
 */
package com.talrivex.sm.vo;

/**
 * 小区加级别名称
 */
public class DistrictMVO extends DistrictSVO {
	private static final long serialVersionUID = 1L;

	private String levelName;

	public String getLevelName() {
		return levelName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}
}
