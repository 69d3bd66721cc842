/*
 * A form type that adds nothing to BusiRuleSVO's fields.
 */
package com.talrivex.sp.vo;

/**
 * 业务规则的维护表单
 */
public class BusiRuleMVO extends BusiRuleSVO {
	private static final long serialVersionUID = 1L;
}
