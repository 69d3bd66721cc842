/*
 * Declares no new fields, so a query built from it carries exactly the ResNwksegSVO values.
 */
package com.talrivex.sp.vo;

/**
 * 网段树查询条件
 */
public class ResNwksegMVO extends ResNwksegSVO {
	private static final long serialVersionUID = 1L;
}
