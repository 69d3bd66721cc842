/*
 * Spec property row extended with the fields of one product or service-order selection.
 */
package com.talrivex.pm.vo;

/**
 * 规格属性的查询条件，及产品（或服务单）已选的规格属性：选用行编号、优先级、选用的属性值
 */
public class SpecPrptyMVO extends SpecPrptySVO {
	private static final long serialVersionUID = 1L;

	/**
	 * The next three fields mirror the fields of the same names on ProdSpecPrptySVO.
	 */
	private Long prodSpecPrptyId;

	private Integer priority;

	private Long specPrptyValueId;

	/**
	 * Name of the chosen value, shown beside its id.
	 */
	private String specPrptyValueName;

	public Long getProdSpecPrptyId() {
		return prodSpecPrptyId;
	}

	public void setProdSpecPrptyId(Long prodSpecPrptyId) {
		this.prodSpecPrptyId = prodSpecPrptyId;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public Long getSpecPrptyValueId() {
		return specPrptyValueId;
	}

	public void setSpecPrptyValueId(Long specPrptyValueId) {
		this.specPrptyValueId = specPrptyValueId;
	}

	public String getSpecPrptyValueName() {
		return specPrptyValueName;
	}

	public void setSpecPrptyValueName(String specPrptyValueName) {
		this.specPrptyValueName = specPrptyValueName;
	}
}
