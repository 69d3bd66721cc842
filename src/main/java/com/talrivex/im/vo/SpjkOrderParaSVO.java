/*
 * Holds one row stating where a parameter of an instruction takes its value from, as plain
 * properties.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 指令参数来源（表SPJK_ORDER_PARA的一行）：指令ORDER_ID的参数PARA_ID取值自PARA_SOURCE
 */
public class SpjkOrderParaSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long orderParaId;

	private Long orderId;

	/**
	 * Parameter id, matching SpjkParaBaseSVO.paraId.
	 */
	private Long paraId;

	/**
	 * Source as free text. This class does not define its values.
	 */
	private String paraSource;

	public Long getOrderParaId() {
		return orderParaId;
	}

	public void setOrderParaId(Long orderParaId) {
		this.orderParaId = orderParaId;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public Long getParaId() {
		return paraId;
	}

	public void setParaId(Long paraId) {
		this.paraId = paraId;
	}

	public String getParaSource() {
		return paraSource;
	}

	public void setParaSource(String paraSource) {
		this.paraSource = paraSource;
	}
}
