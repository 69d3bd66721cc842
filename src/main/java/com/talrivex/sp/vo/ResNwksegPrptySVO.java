/*
 * Holds one property value of a network segment: nwksegId names the segment row, prptyId the
 * property, and prptyValue keeps the value as text.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网段的属性值（表TB_SP_RES_NWKSEG_PRPTY的一行）
 */
public class ResNwksegPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long nwksegPrptyId;

	private Long nwksegId;

	private Long prptyId;

	/**
	 * No type check happens here; this one String field holds every kind of property value.
	 */
	private String prptyValue;

	public Long getNwksegPrptyId() {
		return nwksegPrptyId;
	}

	public void setNwksegPrptyId(Long nwksegPrptyId) {
		this.nwksegPrptyId = nwksegPrptyId;
	}

	public Long getNwksegId() {
		return nwksegId;
	}

	public void setNwksegId(Long nwksegId) {
		this.nwksegId = nwksegId;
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
