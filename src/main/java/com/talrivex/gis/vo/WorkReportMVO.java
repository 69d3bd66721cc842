/*
 * Adds no fields, so the properties of WorkReportSVO serve directly as query conditions.
 */
package com.talrivex.gis.vo;

/**
 * 维护计划执行情况的查询条件
 */
public class WorkReportMVO extends WorkReportSVO {
	private static final long serialVersionUID = 1L;
}
