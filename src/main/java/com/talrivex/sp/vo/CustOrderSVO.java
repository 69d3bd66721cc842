/*
 * Holds one customer order header: id, service order number, customer order number and order
 * state.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 客户订单头（表TB_SP_CUST_ORDER的一行）
 */
public class CustOrderSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long custOrderId;

	/**
	 * The service order number, a String also carried by CoDetailSVO lines.
	 */
	private String soNbr;

	private String custOrderNbr;

	private String coState;

	public Long getCustOrderId() {
		return custOrderId;
	}

	public void setCustOrderId(Long custOrderId) {
		this.custOrderId = custOrderId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getCustOrderNbr() {
		return custOrderNbr;
	}

	public void setCustOrderNbr(String custOrderNbr) {
		this.custOrderNbr = custOrderNbr;
	}

	public String getCoState() {
		return coState;
	}

	public void setCoState(String coState) {
		this.coState = coState;
	}
}
