/*
 * Holds one row mapping an instruction to the interface that executes it, as plain properties.
 */
package com.talrivex.im.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 指令接口映射（表SPJK_ORDER_MATCH的一行）：指令ORDER_ID由接口INTER_CODE执行
 */
public class SpjkOrderMatchSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long orderMatchId;

	private Long orderId;

	/**
	 * Interface code, kept beside its display name interName.
	 */
	private String interCode;

	private String interName;

	public Long getOrderMatchId() {
		return orderMatchId;
	}

	public void setOrderMatchId(Long orderMatchId) {
		this.orderMatchId = orderMatchId;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getInterCode() {
		return interCode;
	}

	public void setInterCode(String interCode) {
		this.interCode = interCode;
	}

	public String getInterName() {
		return interName;
	}

	public void setInterName(String interName) {
		this.interName = interName;
	}
}
