/*
 * Inherits every field and accessor from SoMatchSVO and adds none.
 */
package com.talrivex.sp.vo;

/**
 * 服务订单匹配（分支）规则查询及表单模型
 */
public class SoMatchMVO extends SoMatchSVO {
	private static final long serialVersionUID = 1L;
}
