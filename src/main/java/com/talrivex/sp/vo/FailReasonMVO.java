/*
 * A form type that adds nothing to FailReasonSVO's fields.
 */
package com.talrivex.sp.vo;

/**
 * 失败原因查询及表单模型
 */
public class FailReasonMVO extends FailReasonSVO {
	private static final long serialVersionUID = 1L;
}
