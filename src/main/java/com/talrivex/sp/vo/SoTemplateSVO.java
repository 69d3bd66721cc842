/*
 * One template row with a numeric id, a code, a name and a state, all set and read through plain
 * accessors.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 受理单模板（表TB_SP_SO_TEMPLATE的一行）
 */
public class SoTemplateSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Long here, while SoSVO carries its template reference as the String soTemplId, so matching
	 * the two needs conversion.
	 */
	private Long soTemplateId;

	private String soTemplateCode;

	private String soTemplateName;

	private String state;

	public Long getSoTemplateId() {
		return soTemplateId;
	}

	public void setSoTemplateId(Long soTemplateId) {
		this.soTemplateId = soTemplateId;
	}

	public String getSoTemplateCode() {
		return soTemplateCode;
	}

	public void setSoTemplateCode(String soTemplateCode) {
		this.soTemplateCode = soTemplateCode;
	}

	public String getSoTemplateName() {
		return soTemplateName;
	}

	public void setSoTemplateName(String soTemplateName) {
		this.soTemplateName = soTemplateName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
