/*
 * Value row plus the name of its property, so a list needs no separate lookup.
 */
package com.talrivex.pm.vo;

/**
 * 资源属性取值的查询条件及列表行（含属性名称）
 */
public class ResPrptyValueMVO extends ResPrptyValueSVO {
	private static final long serialVersionUID = 1L;

	private String resPrptyName;

	public String getResPrptyName() {
		return resPrptyName;
	}

	public void setResPrptyName(String resPrptyName) {
		this.resPrptyName = resPrptyName;
	}
}
