/*
 * Plain bean for one price plan row, tied to an order by its string soNbr, with no logic beyond
 * storing and returning fields.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的资费计划（表TB_SP_SO_PRICE_PLAN的一行）
 */
public class SoPricePlanSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long pricePlanId;

	/**
	 * The order key is a String here, unlike the Long row id.
	 */
	private String soNbr;

	private String pricePlanName;

	public Long getPricePlanId() {
		return pricePlanId;
	}

	public void setPricePlanId(Long pricePlanId) {
		this.pricePlanId = pricePlanId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getPricePlanName() {
		return pricePlanName;
	}

	public void setPricePlanName(String pricePlanName) {
		this.pricePlanName = pricePlanName;
	}
}
