/*
 * Bean for one trade-product link row, written and read through TradeProdManageDOM.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 行业下的产品（表TB_PM_TRADE_PROD的一行），SORT_NO为产品在行业中的位置
 */
public class TradeProdSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Replaced with a SEQ_PM_TRADE_PROD value on every add.
	 */
	private Long tradeProdId;

	private Long tradeId;

	private Long prodId;

	/**
	 * A null position on add makes the row go after the trade's highest SORT_NO.
	 */
	private Integer sortNo;

	public Long getTradeProdId() {
		return tradeProdId;
	}

	public void setTradeProdId(Long tradeProdId) {
		this.tradeProdId = tradeProdId;
	}

	public Long getTradeId() {
		return tradeId;
	}

	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}
}
