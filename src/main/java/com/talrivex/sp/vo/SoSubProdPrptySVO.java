/*
 * One property value of a sub-product instance. subProdId points to the SoSubProdSVO row, prodId
 * repeats the product, prptyId names the property, and the value is kept as text.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 辅助产品实例的属性值（表TB_SP_SO_SUB_PROD_PRPTY的一行）：prptyId为pm的规格属性
 */
public class SoSubProdPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long subProdPrptyId;

	private Long subProdId;

	/**
	 * prodId duplicates the product of the sub-product row, and nothing here keeps the two in
	 * step.
	 */
	private Long prodId;

	private Long prptyId;

	private String prptyValue;

	public Long getSubProdPrptyId() {
		return subProdPrptyId;
	}

	public void setSubProdPrptyId(Long subProdPrptyId) {
		this.subProdPrptyId = subProdPrptyId;
	}

	public Long getSubProdId() {
		return subProdId;
	}

	public void setSubProdId(Long subProdId) {
		this.subProdId = subProdId;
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
