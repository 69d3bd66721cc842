/*
 * Declares no added fields and carries exactly the SoMainProdPrptySVO values.
 */
package com.talrivex.sp.vo;

/**
 * 主产品属性值录入页面的表单模型
 */
public class SoMainProdPrptyMVO extends SoMainProdPrptySVO {
	private static final long serialVersionUID = 1L;
}
