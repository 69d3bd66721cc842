/*
 * Holds one calculation rule inside an SLA template: slaTemplateId selects the template,
 * slaElementId the element, and calcMode names how that element is computed. Although named MVO,
 * it extends GenericVO directly rather than an SVO class.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * SLA计算策略（表TB_SP_SLA_TEMP_ELEMENT的一行）：SLA策略SLA_TEMPLATE_ID中按属性SLA_ELEMENT_ID计算的方法CALC_MODE，STATE 1有效 0取消
 */
public class SLATempElementMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long slaTempElementId;

	private Long slaTemplateId;

	/**
	 * Uses the same id name as the SlaElementSVO key, which SlaElementMVO pairs with its own
	 * slaTempElementId field.
	 */
	private Long slaElementId;

	/**
	 * calcMode is stored as an uninterpreted String, and no calculation is performed in this
	 * class.
	 */
	private String calcMode;

	private String state;

	public Long getSlaTempElementId() {
		return slaTempElementId;
	}

	public void setSlaTempElementId(Long slaTempElementId) {
		this.slaTempElementId = slaTempElementId;
	}

	public Long getSlaTemplateId() {
		return slaTemplateId;
	}

	public void setSlaTemplateId(Long slaTemplateId) {
		this.slaTemplateId = slaTemplateId;
	}

	public Long getSlaElementId() {
		return slaElementId;
	}

	public void setSlaElementId(Long slaElementId) {
		this.slaElementId = slaElementId;
	}

	public String getCalcMode() {
		return calcMode;
	}

	public void setCalcMode(String calcMode) {
		this.calcMode = calcMode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
