/*
 * A form type that adds nothing to ChkRuleSVO's fields.
 */
package com.talrivex.sp.vo;

/**
 * 检查规则查询及表单模型
 */
public class ChkRuleMVO extends ChkRuleSVO {
	private static final long serialVersionUID = 1L;
}
