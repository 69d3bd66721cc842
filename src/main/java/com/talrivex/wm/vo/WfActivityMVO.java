/*
 * Adds nothing to WfActivitySVO; it has the same fields and accessors.
 */
package com.talrivex.wm.vo;

/**
 * 环节维护页面的表单模型（与WfActivitySVO同一行）
 */
public class WfActivityMVO extends WfActivitySVO {
	private static final long serialVersionUID = 1L;
}
