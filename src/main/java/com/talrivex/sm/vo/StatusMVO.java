/*
 * Adds no fields; it only gives the status form its own type.
 */
package com.talrivex.sm.vo;

/**
 * 状态维护页面的表单模型
 */
public class StatusMVO extends StatusSVO {
	private static final long serialVersionUID = 1L;
}
