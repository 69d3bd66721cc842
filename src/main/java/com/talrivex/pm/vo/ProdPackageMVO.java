/*
 * Not a table row: it pairs a product group (prodTreeId, prodTreeName) with one product in it, so
 * a group holding many products appears as many objects that share the group fields.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品包：产品目录中的一个产品组及组内的产品；亦作查询条件（名称为包含）
 */
public class ProdPackageMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long prodTreeId;

	private String prodTreeName;

	private Long prodId;

	private String prodName;

	public Long getProdTreeId() {
		return prodTreeId;
	}

	public void setProdTreeId(Long prodTreeId) {
		this.prodTreeId = prodTreeId;
	}

	public String getProdTreeName() {
		return prodTreeName;
	}

	public void setProdTreeName(String prodTreeName) {
		this.prodTreeName = prodTreeName;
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
