/*
 * Holds one customer order line: its id, the order header it belongs to, a service order number
 * and an item name, with plain accessors.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 客户订单行（表TB_SP_CO_DETAIL的一行）
 */
public class CoDetailSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long coDetailId;

	/**
	 * Matches custOrderId of CustOrderSVO, linking the line to its header.
	 */
	private Long custOrderId;

	private String soNbr;

	private String itemName;

	public Long getCoDetailId() {
		return coDetailId;
	}

	public void setCoDetailId(Long coDetailId) {
		this.coDetailId = coDetailId;
	}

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

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
}
