/*
 * Holds one enumerated value of a characteristic, tied to its owner through characteristicId. Both
 * ids are Long wrappers and stay null until set.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 特性的枚举值（表TB_SM_OTHER_ENUM_VALUE的一行）
 */
public class OtherEnumValueSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long enumValueId;

	/**
	 * Refers to OtherCharacteristicSVO.characteristicId. Several value rows can share one
	 * characteristic, which together give its list of choices.
	 */
	private Long characteristicId;

	private String enumValueName;

	public Long getEnumValueId() {
		return enumValueId;
	}

	public void setEnumValueId(Long enumValueId) {
		this.enumValueId = enumValueId;
	}

	public Long getCharacteristicId() {
		return characteristicId;
	}

	public void setCharacteristicId(Long characteristicId) {
		this.characteristicId = characteristicId;
	}

	public String getEnumValueName() {
		return enumValueName;
	}

	public void setEnumValueName(String enumValueName) {
		this.enumValueName = enumValueName;
	}
}
