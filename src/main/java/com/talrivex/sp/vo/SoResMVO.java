/*
 * Adds nothing to SoResSVO; every condition field is inherited.
 */
package com.talrivex.sp.vo;

/**
 * 资源树查询条件
 */
public class SoResMVO extends SoResSVO {
	private static final long serialVersionUID = 1L;
}
