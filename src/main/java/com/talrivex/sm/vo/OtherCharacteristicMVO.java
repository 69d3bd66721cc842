/*
 * Extends the characteristic row with a single Long areaId, the same type as the areaId of
 * OtherCharacterApplyRangeSVO.
 */
package com.talrivex.sm.vo;

/**
 * 特性的查询模型：areaId为特性适用的区域
 */
public class OtherCharacteristicMVO extends OtherCharacteristicSVO {
	private static final long serialVersionUID = 1L;

	private Long areaId;

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}
}
