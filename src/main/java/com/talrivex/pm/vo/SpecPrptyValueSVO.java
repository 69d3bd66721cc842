/*
 * Bean for one value of a spec property. ProdSpecPrptySVO and SpecPrptyMVO refer to the chosen
 * value by specPrptyValueId.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 规格属性值（表TB_PM_SPEC_PRPTY_VALUE的一行），属于一个规格属性
 */
public class SpecPrptyValueSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long specPrptyValueId;

	/**
	 * Id of the spec property this value belongs to.
	 */
	private Long specPrptyId;

	private String specPrptyValueName;

	/**
	 * State is kept as a string code.
	 */
	private String state;

	public Long getSpecPrptyValueId() {
		return specPrptyValueId;
	}

	public void setSpecPrptyValueId(Long specPrptyValueId) {
		this.specPrptyValueId = specPrptyValueId;
	}

	public Long getSpecPrptyId() {
		return specPrptyId;
	}

	public void setSpecPrptyId(Long specPrptyId) {
		this.specPrptyId = specPrptyId;
	}

	public String getSpecPrptyValueName() {
		return specPrptyValueName;
	}

	public void setSpecPrptyValueName(String specPrptyValueName) {
		this.specPrptyValueName = specPrptyValueName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
