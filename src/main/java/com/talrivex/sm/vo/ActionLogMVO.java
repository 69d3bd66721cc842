/*
 * Adds no fields, so queries use exactly the ActionLogSVO properties.
 */
package com.talrivex.sm.vo;

/**
 * 操作日志的查询条件：与ActionLogSVO同名的属性都相等
 */
public class ActionLogMVO extends ActionLogSVO {
	private static final long serialVersionUID = 1L;
}
