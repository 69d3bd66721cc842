/*
 * Links a product package to an attribute-value combination, with its own id and state.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品包与属性值组合的关联（表TB_SP_PROD_PKG_TO_GRP_SPEC的一行）
 */
public class ProdPkgToGrpSpecSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long prodPkgToGrpSpecId;

	/**
	 * The product package this link belongs to.
	 */
	private Long prodPkgId;

	/**
	 * Matches groupSpecId of GroupSpecSVO; ProdPkgToGrpSpecMVO carries that combination's name
	 * alongside it.
	 */
	private Long groupSpecId;

	private String state;

	public Long getProdPkgToGrpSpecId() {
		return prodPkgToGrpSpecId;
	}

	public void setProdPkgToGrpSpecId(Long prodPkgToGrpSpecId) {
		this.prodPkgToGrpSpecId = prodPkgToGrpSpecId;
	}

	public Long getProdPkgId() {
		return prodPkgId;
	}

	public void setProdPkgId(Long prodPkgId) {
		this.prodPkgId = prodPkgId;
	}

	public Long getGroupSpecId() {
		return groupSpecId;
	}

	public void setGroupSpecId(Long groupSpecId) {
		this.groupSpecId = groupSpecId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
