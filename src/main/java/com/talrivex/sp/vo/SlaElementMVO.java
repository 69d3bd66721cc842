/*
 * Extends SlaElementSVO with one extra id, slaTempElementId, which is set and read independently
 * of the inherited fields.
 */
package com.talrivex.sp.vo;

/**
 * SLA要素（挂在SLA树节点下）查询及表单模型；SLA_TEMP_ELEMENT_ID为对照该要素的SLA计算策略
 */
public class SlaElementMVO extends SlaElementSVO {
	private static final long serialVersionUID = 1L;

	private Long slaTempElementId;

	public Long getSlaTempElementId() {
		return slaTempElementId;
	}

	public void setSlaTempElementId(Long slaTempElementId) {
		this.slaTempElementId = slaTempElementId;
	}
}
