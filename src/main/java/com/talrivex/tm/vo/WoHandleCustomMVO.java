/*
 * Adds no fields; it only gives the handle-page tab record a separate type.
 */
package com.talrivex.tm.vo;

/**
 * 处理页定制的表单及查询条件：handleName按名称包含查询
 */
public class WoHandleCustomMVO extends WoHandleCustomSVO {
	private static final long serialVersionUID = 1L;
}
