/*
 * Carries one network element product from TB_NA_NE_PRODUCT: a product code and name offered for a
 * network element type, under neProductId.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网元产品（表TB_NA_NE_PRODUCT的一行）
 */
public class NeProductSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String neProductId;

	/** 网元类型 */
	private String neTypeId;

	/** 产品编码 */
	private String productCode;

	/** 产品名 */
	private String productName;

	/** 1有效，0无效 */
	private String state;

	public String getNeProductId() {
		return neProductId;
	}

	public void setNeProductId(String neProductId) {
		this.neProductId = neProductId;
	}

	public String getNeTypeId() {
		return neTypeId;
	}

	public void setNeTypeId(String neTypeId) {
		this.neTypeId = neTypeId;
	}

	/**
	 * Shares its name with MainProductSVO.getProductCode, but here the code is tied to a network
	 * element type.
	 */
	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
