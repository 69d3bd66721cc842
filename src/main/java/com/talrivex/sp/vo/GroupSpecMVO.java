/*
 * A row and query form type that adds nothing to GroupSpecSVO's fields.
 */
package com.talrivex.sp.vo;

/**
 * 属性值组合（表TB_SP_GROUP_SPEC的一行），亦作查询条件
 */
public class GroupSpecMVO extends GroupSpecSVO {
	private static final long serialVersionUID = 1L;
}
