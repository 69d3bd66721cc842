/*
 * Query model for the item screen, adding nothing to MsgItemSVO.
 */
package com.talrivex.nm.vo;

/**
 * 信息项维护页面的查询模型
 */
public class MsgItemMVO extends MsgItemSVO {
	private static final long serialVersionUID = 1L;
}
