/*
 * One property value of a pwc item. pwcId points at the SoPwcSVO row, prptyId names the property,
 * and prptyValue holds the value as text.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 线缆的属性值（表TB_SP_SO_PWC_PRPTY的一行）
 */
public class SoPwcPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long pwcPrptyId;

	private Long pwcId;

	private Long prptyId;

	/**
	 * Values of every property type are kept as String; converting them is left to whoever reads
	 * them.
	 */
	private String prptyValue;

	public Long getPwcPrptyId() {
		return pwcPrptyId;
	}

	public void setPwcPrptyId(Long pwcPrptyId) {
		this.pwcPrptyId = pwcPrptyId;
	}

	public Long getPwcId() {
		return pwcId;
	}

	public void setPwcId(Long pwcId) {
		this.pwcId = pwcId;
	}

	public Long getPrptyId() {
		return prptyId;
	}

	public void setPrptyId(Long prptyId) {
		this.prptyId = prptyId;
	}

	public String getPrptyValue() {
		return prptyValue;
	}

	public void setPrptyValue(String prptyValue) {
		this.prptyValue = prptyValue;
	}
}
