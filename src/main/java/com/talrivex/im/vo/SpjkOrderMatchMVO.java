/*
 * Adds the instruction's name to an interface mapping row for display.
 */
package com.talrivex.im.vo;

/**
 * 指令接口映射及其指令名称
 */
public class SpjkOrderMatchMVO extends SpjkOrderMatchSVO {
	private static final long serialVersionUID = 1L;

	private String orderName;

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
}
