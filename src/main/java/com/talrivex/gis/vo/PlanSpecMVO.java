/*
 * Adds no fields, so every PlanSpecSVO property doubles as a query condition.
 */
package com.talrivex.gis.vo;

/**
 * 计划规格的查询条件：名称按包含匹配，其余按相等
 */
public class PlanSpecMVO extends PlanSpecSVO {
	private static final long serialVersionUID = 1L;
}
