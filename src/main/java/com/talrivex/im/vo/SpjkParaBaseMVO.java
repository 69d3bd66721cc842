/*
 * Adds the owning instruction's name to a parameter configuration row.
 */
package com.talrivex.im.vo;

/**
 * 指令参数配置及其指令名称
 */
public class SpjkParaBaseMVO extends SpjkParaBaseSVO {
	private static final long serialVersionUID = 1L;

	private String orderName;

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}
}
