/*
 * Holds broadband details for one order; soId is a numeric order id, unlike the String soNbr used
 * by most sibling classes.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单的宽带业务明细（表TB_SP_SO_ADSL的一行）
 */
public class SoAdslSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long soAdslId;

	private Long soId;

	private String adslAccount;

	/**
	 * speed is text, and no unit conversion or parsing happens here.
	 */
	private String speed;

	public Long getSoAdslId() {
		return soAdslId;
	}

	public void setSoAdslId(Long soAdslId) {
		this.soAdslId = soAdslId;
	}

	public Long getSoId() {
		return soId;
	}

	public void setSoId(Long soId) {
		this.soId = soId;
	}

	public String getAdslAccount() {
		return adslAccount;
	}

	public void setAdslAccount(String adslAccount) {
		this.adslAccount = adslAccount;
	}

	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}
}
