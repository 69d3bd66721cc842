/*
 * One property value of a subeqpt product. subeqptProdId links to the product row, prptyId names
 * the property, and the value is kept as text whatever its type.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 设备的属性值（表TB_SP_SO_SUBEQPT_PRPTY的一行）
 */
public class SoSubeqptPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long subeqptPrptyId;

	private Long subeqptProdId;

	private Long prptyId;

	/**
	 * Stored as String, so numeric or date values must be parsed by whoever reads them.
	 */
	private String prptyValue;

	public Long getSubeqptPrptyId() {
		return subeqptPrptyId;
	}

	public void setSubeqptPrptyId(Long subeqptPrptyId) {
		this.subeqptPrptyId = subeqptPrptyId;
	}

	public Long getSubeqptProdId() {
		return subeqptProdId;
	}

	public void setSubeqptProdId(Long subeqptProdId) {
		this.subeqptProdId = subeqptProdId;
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
