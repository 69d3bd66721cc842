package com.talrivex.sp.vo;

/**
 * SLA要素（挂在SLA树节点下）查询及表单模型
 */
public class SlaElementMVO extends SlaElementSVO {
	private static final long serialVersionUID = 1L;
}
