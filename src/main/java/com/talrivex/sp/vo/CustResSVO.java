/*
 * Holds one customer resource value: which product spec and account it belongs to, and a named
 * resource with its value.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 客户资源数据（表TB_SP_CUST_RES的一行）
 */
public class CustResSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long custResId;

	private Long prodSpecId;

	/**
	 * The account id is a String, while the other ids here are Long.
	 */
	private String acctId;

	private String resName;

	/**
	 * The value is kept as text whatever its kind.
	 */
	private String resValue;

	public Long getCustResId() {
		return custResId;
	}

	public void setCustResId(Long custResId) {
		this.custResId = custResId;
	}

	public Long getProdSpecId() {
		return prodSpecId;
	}

	public void setProdSpecId(Long prodSpecId) {
		this.prodSpecId = prodSpecId;
	}

	public String getAcctId() {
		return acctId;
	}

	public void setAcctId(String acctId) {
		this.acctId = acctId;
	}

	public String getResName() {
		return resName;
	}

	public void setResName(String resName) {
		this.resName = resName;
	}

	public String getResValue() {
		return resValue;
	}

	public void setResValue(String resValue) {
		this.resValue = resValue;
	}
}
