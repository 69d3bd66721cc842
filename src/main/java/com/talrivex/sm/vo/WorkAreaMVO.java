package com.talrivex.sm.vo;

/**
 * 工作区的查询条件（移动端）
 */
public class WorkAreaMVO extends WorkAreaSVO {
	private static final long serialVersionUID = 1L;
}
