/*
 * Adds the product name to a business row, so a single object serves as both the search form and a
 * list row.
 */
package com.talrivex.pm.vo;

/**
 * 业务的查询条件及列表行（含产品名称）
 */
public class BusinessMVO extends BusinessSVO {
	private static final long serialVersionUID = 1L;

	private String prodName;

	public String getProdName() {
		return prodName;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}
}
