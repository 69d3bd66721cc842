/*
 * One characteristic value for an area, linking an area id and a characteristic id to a text
 * value.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 区域的特性值（表TB_SM_AREA_CHARAC的一行）
 */
public class AreaCharacSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key.
	 */
	private Long areaCharacId;

	/**
	 * Same Long key type as AreaSVO.areaId.
	 */
	private Long areaId;

	/**
	 * The characteristic that this value belongs to.
	 */
	private Long characteristicId;

	/**
	 * Stored as text whatever the characteristic is.
	 */
	private String characValue;

	public Long getAreaCharacId() {
		return areaCharacId;
	}

	public void setAreaCharacId(Long areaCharacId) {
		this.areaCharacId = areaCharacId;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public Long getCharacteristicId() {
		return characteristicId;
	}

	public void setCharacteristicId(Long characteristicId) {
		this.characteristicId = characteristicId;
	}

	public String getCharacValue() {
		return characValue;
	}

	public void setCharacValue(String characValue) {
		this.characValue = characValue;
	}
}
