/*
 * Reuses every SoPrioritySVO field and accessor unchanged; only its serialVersionUID is its own.
 */
package com.talrivex.sp.vo;

/**
 * 工单优先级规则维护页面的表单模型
 */
public class SoPriorityMVO extends SoPrioritySVO {
	private static final long serialVersionUID = 1L;
}
