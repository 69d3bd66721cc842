/*
 * Adds no fields; it only gives the property form its own type.
 */
package com.talrivex.sm.vo;

/**
 * 工区属性查询及表单模型
 */
public class WorkAreaPrptyMVO extends WorkAreaPrptySVO {
	private static final long serialVersionUID = 1L;
}
