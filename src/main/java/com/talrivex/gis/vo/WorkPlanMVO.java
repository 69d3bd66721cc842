/*
 * Adds no fields, so the properties of WorkPlanSVO serve directly as query conditions.
 */
package com.talrivex.gis.vo;

/**
 * 维护计划的查询条件
 */
public class WorkPlanMVO extends WorkPlanSVO {
	private static final long serialVersionUID = 1L;
}
