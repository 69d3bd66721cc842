/*
 * Adds nothing to SlaTreeSVO and carries the same three tree fields under a distinct type.
 */
package com.talrivex.sp.vo;

/**
 * SLA树节点查询及表单模型
 */
public class SlaTreeMVO extends SlaTreeSVO {
	private static final long serialVersionUID = 1L;
}
