/*
 * Adds no fields to ResPrptySVO; it is a separate type for search conditions and list rows.
 */
package com.talrivex.pm.vo;

/**
 * 资源属性的查询条件及列表行
 */
public class ResPrptyMVO extends ResPrptySVO {
	private static final long serialVersionUID = 1L;
}
