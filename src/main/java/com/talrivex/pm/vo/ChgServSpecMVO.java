/*
 * Change-spec row widened with names and product fields for use as a search condition and a list
 * row.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 业务变更规格的查询条件及列表行（含业务名称、规格属性名称）
 */
public class ChgServSpecMVO extends ChgServSpecSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Business and spec property names shown beside their ids in a list.
	 */
	private String businessName;

	private String servSpecName;

	/**
	 * ChgServSpecSVO has no product field, so this field and the three product fields after it
	 * exist only on the search or list object.
	 */
	private Long mainProdId;

	private Long subProdId;

	private Long prodId;

	private String prodName;

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getServSpecName() {
		return servSpecName;
	}

	public void setServSpecName(String servSpecName) {
		this.servSpecName = servSpecName;
	}

	public Long getMainProdId() {
		return mainProdId;
	}

	public void setMainProdId(Long mainProdId) {
		this.mainProdId = mainProdId;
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

	public String getProdName() {
		return prodName;
	}

	public void setProdName(String prodName) {
		this.prodName = prodName;
	}
}
