/*
 * Adds no fields to MaintAreaSVO, so it carries exactly the same properties.
 */
package com.talrivex.tm.vo;

/**
 * 维护区域的查询和表单模型
 */
public class MaintAreaMVO extends MaintAreaSVO {
	private static final long serialVersionUID = 1L;
}
