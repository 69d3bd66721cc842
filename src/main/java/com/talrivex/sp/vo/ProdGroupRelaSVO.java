/*
 * Links a product to an attribute-value combination. This type has no state field, unlike most of
 * the others.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品选用的属性值组合（表TB_SP_PROD_GROUP_RELA的一行）
 */
public class ProdGroupRelaSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long prodGroupRelaId;

	private Long prodId;

	/**
	 * Matches groupSpecId of GroupSpecSVO.
	 */
	private Long groupSpecId;

	public Long getProdGroupRelaId() {
		return prodGroupRelaId;
	}

	public void setProdGroupRelaId(Long prodGroupRelaId) {
		this.prodGroupRelaId = prodGroupRelaId;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public Long getGroupSpecId() {
		return groupSpecId;
	}

	public void setGroupSpecId(Long groupSpecId) {
		this.groupSpecId = groupSpecId;
	}
}
