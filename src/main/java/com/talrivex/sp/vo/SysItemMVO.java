/*
 * Adds no members, so it is used exactly like a SysItemSVO row.
 */
package com.talrivex.sp.vo;

/**
 * 系统组合项查询及表单模型
 */
public class SysItemMVO extends SysItemSVO {
	private static final long serialVersionUID = 1L;
}
