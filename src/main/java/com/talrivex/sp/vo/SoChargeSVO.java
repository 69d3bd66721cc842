/*
 * Holds one named charge of an order with its amount, tied to the order by soNbr.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的费用（表TB_SP_SO_CHARGE的一行）
 */
public class SoChargeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long chargeId;

	private String soNbr;

	private String chargeName;

	/**
	 * Double is binary floating point: 0.1 + 0.2 gives 0.30000000000000004, so sums of amounts can
	 * drift by tiny fractions. It may also be null.
	 */
	private Double amount;

	public Long getChargeId() {
		return chargeId;
	}

	public void setChargeId(Long chargeId) {
		this.chargeId = chargeId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getChargeName() {
		return chargeName;
	}

	public void setChargeName(String chargeName) {
		this.chargeName = chargeName;
	}

	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}
}
