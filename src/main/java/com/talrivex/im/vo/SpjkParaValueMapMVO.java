/*
 * Adds the property's name to a value mapping row.
 */
package com.talrivex.im.vo;

/**
 * 参数属性值映射及其属性名称
 */
public class SpjkParaValueMapMVO extends SpjkParaValueMapSVO {
	private static final long serialVersionUID = 1L;

	private String prptyName;

	public String getPrptyName() {
		return prptyName;
	}

	public void setPrptyName(String prptyName) {
		this.prptyName = prptyName;
	}
}
