/*
 * Adds the parameter's name to a property definition row.
 */
package com.talrivex.im.vo;

/**
 * 指令参数定义及其参数名称
 */
public class SpjkParaPrptyMVO extends SpjkParaPrptySVO {
	private static final long serialVersionUID = 1L;

	private String paraName;

	public String getParaName() {
		return paraName;
	}

	public void setParaName(String paraName) {
		this.paraName = paraName;
	}
}
