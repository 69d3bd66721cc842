/*
 * Holds one automatic step template with name, step type, content and state as plain fields with
 * getters and setters. StepFactorSVO rows refer back to it through stepTemplateId.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 自动环节模板（表TB_SP_STEP_TEMPLATE的一行）
 */
public class StepTemplateSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long stepTemplateId;

	private String stepTemplateName;

	private String stepType;

	/**
	 * Raw text; this class does not parse or check the template.
	 */
	private String templateContent;

	private String state;

	public Long getStepTemplateId() {
		return stepTemplateId;
	}

	public void setStepTemplateId(Long stepTemplateId) {
		this.stepTemplateId = stepTemplateId;
	}

	public String getStepTemplateName() {
		return stepTemplateName;
	}

	public void setStepTemplateName(String stepTemplateName) {
		this.stepTemplateName = stepTemplateName;
	}

	public String getStepType() {
		return stepType;
	}

	public void setStepType(String stepType) {
		this.stepType = stepType;
	}

	public String getTemplateContent() {
		return templateContent;
	}

	public void setTemplateContent(String templateContent) {
		this.templateContent = templateContent;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
