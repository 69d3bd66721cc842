/*
 * Value row plus the name of the spec property it belongs to, for detail and list views.
 */
package com.talrivex.pm.vo;

/**
 * 规格属性值的详细信息：属性值行及所属规格属性名称
 */
public class SpecPrptyValueMVO extends SpecPrptyValueSVO {
	private static final long serialVersionUID = 1L;

	private String specPrptyName;

	public String getSpecPrptyName() {
		return specPrptyName;
	}

	public void setSpecPrptyName(String specPrptyName) {
		this.specPrptyName = specPrptyName;
	}
}
