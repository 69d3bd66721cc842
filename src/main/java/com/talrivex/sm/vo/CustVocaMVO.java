/*
 * Reuses com.talrivex.sp.vo.CustVocaSVO unchanged as the form model.
 */
package com.talrivex.sm.vo;

import com.talrivex.sp.vo.CustVocaSVO;

/**
 * 客户行业维护页面的表单模型
 */
public class CustVocaMVO extends CustVocaSVO {
	private static final long serialVersionUID = 1L;
}
