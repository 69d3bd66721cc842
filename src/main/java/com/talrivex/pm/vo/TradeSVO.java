/*
 * Bean for one trade, written through TradeManageDOM.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 行业（表TB_PM_TRADE的一行）
 */
public class TradeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Replaced with a SEQ_PM_TRADE value on add.
	 */
	private Long tradeId;

	private String tradeName;

	public Long getTradeId() {
		return tradeId;
	}

	public void setTradeId(Long tradeId) {
		this.tradeId = tradeId;
	}

	public String getTradeName() {
		return tradeName;
	}

	public void setTradeName(String tradeName) {
		this.tradeName = tradeName;
	}
}
