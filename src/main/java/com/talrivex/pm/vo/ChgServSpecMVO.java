package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务变更特征的销售品：按主产品（销售品）实例mainProdId查询，结果为其下辅助产品实例及产品名称
 */
public class ChgServSpecMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long mainProdId;

	private Long subProdId;

	private Long prodId;

	private String prodName;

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
