/*
 * Carries one main product row from TB_NA_MAIN_PRODUCT, with instanceId as its identifier, a
 * product code, a name and a state, all as Strings.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 主产品（表TB_NA_MAIN_PRODUCT的一行）
 */
public class MainProductSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String instanceId;

	/** 产品编码 */
	private String productCode;

	/** 产品名 */
	private String productName;

	/** 1有效，0无效 */
	private String state;

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	/**
	 * Code and name are independent properties; setting one does not change the other.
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
