/*
 * A form type that adds nothing to ActTypeMapSVO's fields.
 */
package com.talrivex.sp.vo;

/**
 * 活动类型映射的维护表单
 */
public class ActTypeMapMVO extends ActTypeMapSVO {
	private static final long serialVersionUID = 1L;
}
