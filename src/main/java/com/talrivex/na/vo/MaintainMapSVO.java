/*
 * Carries one row of TB_NA_MAINTAIN_MAP, linking a product, by instanceId, to a maintenance body,
 * by maintainId, together with the product name and a state.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 维护产品（表TB_NA_MAINTAIN_MAP的一行）
 */
public class MaintainMapSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String instanceId;

	/** 维护主体 */
	private String maintainId;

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
	 * Holds the same kind of identifier as MaintainSVO.getMaintainId, which is how a product
	 * reaches its maintenance body.
	 */
	public String getMaintainId() {
		return maintainId;
	}

	public void setMaintainId(String maintainId) {
		this.maintainId = maintainId;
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
