/*
 * Bean for a row that chooses a spec property, and one of its values, for a product or for a
 * service order.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品（或服务单）选用的规格属性（表TB_PM_PROD_SPEC_PRPTY的一行）：属性、选用的属性值、优先级
 */
public class ProdSpecPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long prodSpecPrptyId;

	/**
	 * Both owner ids are nullable Longs, so a row can name either a product or a service order.
	 */
	private Long prodId;

	private Long soId;

	private Long specPrptyId;

	/**
	 * Id of the chosen value of the property named by specPrptyId.
	 */
	private Long specPrptyValueId;

	/**
	 * Integer, so a row may carry no priority at all.
	 */
	private Integer priority;

	public Long getProdSpecPrptyId() {
		return prodSpecPrptyId;
	}

	public void setProdSpecPrptyId(Long prodSpecPrptyId) {
		this.prodSpecPrptyId = prodSpecPrptyId;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public Long getSoId() {
		return soId;
	}

	public void setSoId(Long soId) {
		this.soId = soId;
	}

	public Long getSpecPrptyId() {
		return specPrptyId;
	}

	public void setSpecPrptyId(Long specPrptyId) {
		this.specPrptyId = specPrptyId;
	}

	public Long getSpecPrptyValueId() {
		return specPrptyValueId;
	}

	public void setSpecPrptyValueId(Long specPrptyValueId) {
		this.specPrptyValueId = specPrptyValueId;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}
}
