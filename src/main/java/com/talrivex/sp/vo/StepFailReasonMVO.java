/*
 * Adds no members, so it behaves exactly like StepFailReasonSVO.
 */
package com.talrivex.sp.vo;

/**
 * 环节失败原因查询及表单模型
 */
public class StepFailReasonMVO extends StepFailReasonSVO {
	private static final long serialVersionUID = 1L;
}
