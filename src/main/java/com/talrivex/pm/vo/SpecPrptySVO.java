/*
 * Bean for one spec property. Its values refer to it through specPrptyId in SpecPrptyValueSVO, and
 * ProdSpecPrptySVO selects it for products.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 规格属性（表TB_PM_SPEC_PRPTY的一行）
 */
public class SpecPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long specPrptyId;

	private String specPrptyName;

	/**
	 * The property type is held as a string code.
	 */
	private String specPrptyType;

	/**
	 * State is kept as a string code.
	 */
	private String state;

	public Long getSpecPrptyId() {
		return specPrptyId;
	}

	public void setSpecPrptyId(Long specPrptyId) {
		this.specPrptyId = specPrptyId;
	}

	public String getSpecPrptyName() {
		return specPrptyName;
	}

	public void setSpecPrptyName(String specPrptyName) {
		this.specPrptyName = specPrptyName;
	}

	public String getSpecPrptyType() {
		return specPrptyType;
	}

	public void setSpecPrptyType(String specPrptyType) {
		this.specPrptyType = specPrptyType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
