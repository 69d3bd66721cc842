/*
 * Template model adding nothing to MsgTemplateSVO.
 */
package com.talrivex.nm.vo;


/**
 * 短信模板（按匹配取得）
 */
public class MsgTemplateMVO extends MsgTemplateSVO {
	private static final long serialVersionUID = 1L;
}
