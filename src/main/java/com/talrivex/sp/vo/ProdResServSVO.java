/*
 * Holds one product-to-resource-service link as a mutable bean: callers fill it through the
 * setters and read it back through the getters, with no check or conversion in between.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品对应的资源服务（表TB_SP_PROD_RES_SERV的一行）
 */
public class ProdResServSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long prodResServId;

	private Long prodId;

	private Long resServId;

	/**
	 * state is kept as text, so any test against it must use String equality rather than a numeric
	 * comparison.
	 */
	private String state;

	public Long getProdResServId() {
		return prodResServId;
	}

	public void setProdResServId(Long prodResServId) {
		this.prodResServId = prodResServId;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public Long getResServId() {
		return resServId;
	}

	public void setResServId(Long resServId) {
		this.resServId = resServId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
