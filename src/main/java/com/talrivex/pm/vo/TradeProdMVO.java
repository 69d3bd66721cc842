/*
 * Used by TradeProdManageDOM both as the filter for queryTradeProdList and as the row type of its
 * joined queries.
 */
package com.talrivex.pm.vo;

/**
 * 行业产品的查询条件及列表行（含行业、产品名称）
 */
public class TradeProdMVO extends TradeProdSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Filled from T.TRADE_NAME and P.PROD_NAME in the join; prodName is also the LIKE filter.
	 */
	private String tradeName;

	private String prodName;

	public String getTradeName() {
		return tradeName;
	}

	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
	}

	public String getProdName() {
		return prodName;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}
}
