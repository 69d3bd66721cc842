/*
 * One sub-product instance of an order, linked upward by mainProdId to the main product row and by
 * soNbr to the order. Its subProdId is the value that property rows point to. Accessors store and
 * return values unchanged.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 辅助产品实例（表TB_SP_SO_SUB_PROD的一行）；state：1有效，0失效；propertySelect是否可选属性、multiFlag是否可多值（1是0否）
 */
public class SoSubProdSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long subProdId;

	private Long mainProdId;

	private String soNbr;

	private Long prodId;

	/**
	 * state, propertySelect and multiFlag are Strings, so comparisons must use the text "1" or
	 * "0", not numbers. No other value is rejected.
	 */
	private String state;

	private String propertySelect;

	private String multiFlag;

	public Long getSubProdId() {
		return subProdId;
	}

	public void setSubProdId(Long subProdId) {
		this.subProdId = subProdId;
	}

	public Long getMainProdId() {
		return mainProdId;
	}

	public void setMainProdId(Long mainProdId) {
		this.mainProdId = mainProdId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPropertySelect() {
		return propertySelect;
	}

	public void setPropertySelect(String propertySelect) {
		this.propertySelect = propertySelect;
	}

	public String getMultiFlag() {
		return multiFlag;
	}

	public void setMultiFlag(String multiFlag) {
		this.multiFlag = multiFlag;
	}
}
