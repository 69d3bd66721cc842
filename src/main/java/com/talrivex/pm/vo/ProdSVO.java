/*
 * Bean for one TB_PM_PROD row. TradeProdManageDOM joins this table for PROD_NAME and reads its
 * STATE in the query for products that can still be added.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品（表TB_PM_PROD的一行），属于一个产品目录
 */
public class ProdSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long prodId;

	/**
	 * Id of the catalog node this product is filed under.
	 */
	private Long prodTreeId;

	private String prodName;

	/**
	 * TradeProdManageDOM compares this column with PmDomSupport.VALID.
	 */
	private String state;

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public Long getProdTreeId() {
		return prodTreeId;
	}

	public void setProdTreeId(Long prodTreeId) {
		this.prodTreeId = prodTreeId;
	}

	public String getProdName() {
		return prodName;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
