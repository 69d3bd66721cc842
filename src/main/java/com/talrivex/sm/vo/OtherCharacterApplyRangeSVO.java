/*
 * Holds one row linking a characteristic to an area it applies to, as a serializable bean on
 * GenericVO. All three ids are Long wrappers, so an unset id reads as null, not 0.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 特性的适用区域（表TB_SM_OTHER_CHAR_APPLY_RANGE的一行）
 */
public class OtherCharacterApplyRangeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long applyRangeId;

	private Long characteristicId;

	private Long areaId;

	public Long getApplyRangeId() {
		return applyRangeId;
	}

	public void setApplyRangeId(Long applyRangeId) {
		this.applyRangeId = applyRangeId;
	}

	public Long getCharacteristicId() {
		return characteristicId;
	}

	public void setCharacteristicId(Long characteristicId) {
		this.characteristicId = characteristicId;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}
}
