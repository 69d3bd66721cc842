/*
 * Carries one characteristic row whose valueType and state are Strings. Comparisons must use
 * string codes such as "1", not numbers.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 其它特性（表TB_SM_OTHER_CHARACTERISTIC的一行），valueType为1的取枚举值
 */
public class OtherCharacteristicSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long characteristicId;

	private String characteristicName;

	/**
	 * Compared as a String: the enum case is the code "1". Per the class comments, its values then
	 * sit in OtherEnumValueSVO rows that carry the same characteristicId.
	 */
	private String valueType;

	private String state;

	public Long getCharacteristicId() {
		return characteristicId;
	}

	public void setCharacteristicId(Long characteristicId) {
		this.characteristicId = characteristicId;
	}

	public String getCharacteristicName() {
		return characteristicName;
	}

	public void setCharacteristicName(String characteristicName) {
		this.characteristicName = characteristicName;
	}

	public String getValueType() {
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
