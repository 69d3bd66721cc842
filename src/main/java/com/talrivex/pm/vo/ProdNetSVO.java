/*
 * Link row placing one network segment template in one product; a product built from several
 * templates has one row for each.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品的网段构成（表PRODUCT_NET的一行）：产品由哪些网段模板构成
 */
public class ProdNetSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Key of the row; ProdNwksegSVO rows point back to it through their prodNetId.
	 */
	private Long prodNetId;

	private Long prodId;

	private Long nwksegTemplateId;

	public Long getProdNetId() {
		return prodNetId;
	}

	public void setProdNetId(Long prodNetId) {
		this.prodNetId = prodNetId;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public Long getNwksegTemplateId() {
		return nwksegTemplateId;
	}

	public void setNwksegTemplateId(Long nwksegTemplateId) {
		this.nwksegTemplateId = nwksegTemplateId;
	}
}
