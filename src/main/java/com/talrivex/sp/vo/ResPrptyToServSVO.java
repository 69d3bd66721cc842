/*
 * Maps one spec property (specPrptyId) to one resource service (resServId) with a state flag, in
 * the same shape as ProdResServSVO but keyed by property instead of product.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 资源属性对应的资源服务（表TB_SP_RES_PRPTY_TO_SERV的一行）
 */
public class ResPrptyToServSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long resPrptyToServId;

	private Long specPrptyId;

	private Long resServId;

	/**
	 * Held as text and not checked here, so any value the setter receives is kept as given.
	 */
	private String state;

	public Long getResPrptyToServId() {
		return resPrptyToServId;
	}

	public void setResPrptyToServId(Long resPrptyToServId) {
		this.resPrptyToServId = resPrptyToServId;
	}

	public Long getSpecPrptyId() {
		return specPrptyId;
	}

	public void setSpecPrptyId(Long specPrptyId) {
		this.specPrptyId = specPrptyId;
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
