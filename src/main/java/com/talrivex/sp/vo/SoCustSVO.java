/*
 * Holds the customer attached to a service order: custId is the row key, soNbr ties it to the
 * order, and the code, name, type and state are text.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务订单的客户（表TB_SP_SO_CUST的一行）；state：1有效，0失效
 */
public class SoCustSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long custId;

	private String soNbr;

	/**
	 * custCode is a String separate from the numeric custId, so the two identifiers are not
	 * derived from each other and can differ.
	 */
	private String custCode;

	private String custName;

	private String custType;

	private String state;

	public Long getCustId() {
		return custId;
	}

	public void setCustId(Long custId) {
		this.custId = custId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getCustCode() {
		return custCode;
	}

	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getCustType() {
		return custType;
	}

	public void setCustType(String custType) {
		this.custType = custType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
