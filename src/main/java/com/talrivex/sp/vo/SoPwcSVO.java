/*
 * Plain bean for one pwc row of an order. Its pwcId is the value that SoPwcPrptySVO rows hold in
 * their own pwcId.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的线缆（表TB_SP_SO_PWC的一行）
 */
public class SoPwcSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Long and null until assigned.
	 */
	private Long pwcId;

	private String soNbr;

	private String pwcName;

	public Long getPwcId() {
		return pwcId;
	}

	public void setPwcId(Long pwcId) {
		this.pwcId = pwcId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getPwcName() {
		return pwcName;
	}

	public void setPwcName(String pwcName) {
		this.pwcName = pwcName;
	}
}
