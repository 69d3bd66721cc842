/*
 * Bean for one TB_PM_NWKSEG_TEMPLATE row. ProdNetSVO refers to a template by nwksegTemplateId, and
 * ProdNetMVO carries its name for display.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网段模板（表TB_PM_NWKSEG_TEMPLATE的一行），状态1可用0不可用
 */
public class NwksegTemplateSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long nwksegTemplateId;

	private String nwksegTemplateName;

	/**
	 * The segment type is held as a string code.
	 */
	private String nwksegType;

	/**
	 * State is kept as a string code.
	 */
	private String state;

	public Long getNwksegTemplateId() {
		return nwksegTemplateId;
	}

	public void setNwksegTemplateId(Long nwksegTemplateId) {
		this.nwksegTemplateId = nwksegTemplateId;
	}

	public String getNwksegTemplateName() {
		return nwksegTemplateName;
	}

	public void setNwksegTemplateName(String nwksegTemplateName) {
		this.nwksegTemplateName = nwksegTemplateName;
	}

	public String getNwksegType() {
		return nwksegType;
	}

	public void setNwksegType(String nwksegType) {
		this.nwksegType = nwksegType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
