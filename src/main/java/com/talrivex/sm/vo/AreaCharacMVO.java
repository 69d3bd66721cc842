/*
 * Extends the characteristic value row with two display names that the row itself holds only as
 * ids.
 */
package com.talrivex.sm.vo;

/**
 * 区域特性值加区域和特性名称
 */
public class AreaCharacMVO extends AreaCharacSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Name that goes with areaId.
	 */
	private String areaName;

	/**
	 * Name that goes with characteristicId.
	 */
	private String characteristicName;

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getCharacteristicName() {
		return characteristicName;
	}

	public void setCharacteristicName(String characteristicName) {
		this.characteristicName = characteristicName;
	}
}
