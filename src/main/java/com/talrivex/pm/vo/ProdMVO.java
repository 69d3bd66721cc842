/*
 * Product row together with its chosen spec properties and value groups; it is also the row type
 * that TradeProdManageDOM.FindByUNTradeProdVO returns.
 */
package com.talrivex.pm.vo;

import java.util.List;

/**
 * 产品的查询条件及选用内容：选用的规格属性（ProdSpecPrptySVO）和属性值组合（GroupSpecMVO）
 */
public class ProdMVO extends ProdSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Raw Lists, so callers cast each element to its row type themselves.
	 */
	private List prodSpecPrptyList;

	private List groupSpecList;

	public List getProdSpecPrptyList() {
		return prodSpecPrptyList;
	}

	public void setProdSpecPrptyList(List prodSpecPrptyList) {
		this.prodSpecPrptyList = prodSpecPrptyList;
	}

	public List getGroupSpecList() {
		return groupSpecList;
	}

	public void setGroupSpecList(List groupSpecList) {
		this.groupSpecList = groupSpecList;
	}
}
