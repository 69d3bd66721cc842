/*
 * Holds one factor parameter of a step template: a name, a code and a value, tied to the template
 * by stepTemplateId, which is the key of StepTemplateSVO. The fields are plain, with getters and
 * setters and no logic.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 环节因子参数（表TB_SP_STEP_FACTOR的一行）
 */
public class StepFactorSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long stepFactorId;

	private Long stepTemplateId;

	private String factorName;

	private String factorCode;

	/**
	 * Kept as a String whatever kind of value the factor holds; any numeric reading is left to
	 * callers.
	 */
	private String factorValue;

	private String state;

	public Long getStepFactorId() {
		return stepFactorId;
	}

	public void setStepFactorId(Long stepFactorId) {
		this.stepFactorId = stepFactorId;
	}

	public Long getStepTemplateId() {
		return stepTemplateId;
	}

	public void setStepTemplateId(Long stepTemplateId) {
		this.stepTemplateId = stepTemplateId;
	}

	public String getFactorName() {
		return factorName;
	}

	public void setFactorName(String factorName) {
		this.factorName = factorName;
	}

	public String getFactorCode() {
		return factorCode;
	}

	public void setFactorCode(String factorCode) {
		this.factorCode = factorCode;
	}

	public String getFactorValue() {
		return factorValue;
	}

	public void setFactorValue(String factorValue) {
		this.factorValue = factorValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
