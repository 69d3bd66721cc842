/*
 * Holds one instruction definition row, an id with its code, name and description, as plain
 * properties.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 指令（表SPJK_ORDER_BASE的一行）
 */
public class SpjkOrderBaseSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Instruction id, which the order match, parameter and mapping rows refer to.
	 */
	private Long orderId;

	private String orderCode;

	private String orderName;

	private String orderDesc;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getOrderName() {
		return orderName;
	}

	public void setOrderName(String orderName) {
		this.orderName = orderName;
	}

	public String getOrderDesc() {
		return orderDesc;
	}

	public void setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
	}
}
