/*
 * ProdNetSVO row with the template's name placed beside its id for list display.
 */
package com.talrivex.pm.vo;

/**
 * 产品的网段构成列表行（含网段模板名称）
 */
public class ProdNetMVO extends ProdNetSVO {
	private static final long serialVersionUID = 1L;

	private String nwksegTemplateName;

	public String getNwksegTemplateName() {
		return nwksegTemplateName;
	}

	public void setNwksegTemplateName(String nwksegTemplateName) {
		this.nwksegTemplateName = nwksegTemplateName;
	}
}
