package com.talrivex.sm.vo;

/**
 * 员工的查询和表单模型
 */
public class StaffMVO extends StaffSVO {
	private static final long serialVersionUID = 1L;
}
