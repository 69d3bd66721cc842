/*
 * Holds one property value of a main product instance: mainProdId picks the instance, prodId the
 * product, prptyId the property, and prptyValue holds the value as text.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 主产品实例的属性值（表TB_SP_SO_MAIN_PROD_PRPTY的一行）：prptyId为pm的规格属性
 */
public class SoMainProdPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long mainProdPrptyId;

	private Long mainProdId;

	/**
	 * Both mainProdId and prodId are stored, and nothing here checks that they agree with each
	 * other.
	 */
	private Long prodId;

	private Long prptyId;

	/**
	 * Every value type arrives as a String, so the reader must parse numbers.
	 */
	private String prptyValue;

	public Long getMainProdPrptyId() {
		return mainProdPrptyId;
	}

	public void setMainProdPrptyId(Long mainProdPrptyId) {
		this.mainProdPrptyId = mainProdPrptyId;
	}

	public Long getMainProdId() {
		return mainProdId;
	}

	public void setMainProdId(Long mainProdId) {
		this.mainProdId = mainProdId;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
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
