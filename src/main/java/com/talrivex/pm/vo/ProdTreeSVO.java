/*
 * Bean for one node of the product catalog; parentId holds another node's prodTreeId, and these
 * links build the tree.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品目录（表TB_PM_PROD_TREE的一行）：产品组，按上级组成树
 */
public class ProdTreeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long prodTreeId;

	/**
	 * Id of the node this one sits under.
	 */
	private Long parentId;

	private String prodTreeName;

	/**
	 * State is kept as a string code.
	 */
	private String state;

	public Long getProdTreeId() {
		return prodTreeId;
	}

	public void setProdTreeId(Long prodTreeId) {
		this.prodTreeId = prodTreeId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getProdTreeName() {
		return prodTreeName;
	}

	public void setProdTreeName(String prodTreeName) {
		this.prodTreeName = prodTreeName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
