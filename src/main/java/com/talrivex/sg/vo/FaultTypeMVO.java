/*
 * Form model that adds nothing to FaultTypeSVO beyond its own serialVersionUID.
 */
package com.talrivex.sg.vo;

/**
 * 故障分类维护页面的表单模型
 */
public class FaultTypeMVO extends FaultTypeSVO {
	private static final long serialVersionUID = 1L;
}
