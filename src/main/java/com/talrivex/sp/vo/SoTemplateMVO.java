/*
 * Inherits every SoTemplateSVO field and accessor and adds none.
 */
package com.talrivex.sp.vo;

/**
 * 受理单模板查询及表单模型
 */
public class SoTemplateMVO extends SoTemplateSVO {
	private static final long serialVersionUID = 1L;
}
