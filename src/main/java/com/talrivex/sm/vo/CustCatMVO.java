/*
 * Reuses com.talrivex.sp.vo.CustCatSVO unchanged as the maintenance form model.
 */
package com.talrivex.sm.vo;

import com.talrivex.sp.vo.CustCatSVO;

/**
 * 客户类别维护页面的表单模型
 */
public class CustCatMVO extends CustCatSVO {
	private static final long serialVersionUID = 1L;
}
