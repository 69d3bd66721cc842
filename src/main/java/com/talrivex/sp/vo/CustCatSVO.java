/*
 * Holds one customer category: id, name, description and state. The accessors only store and
 * return values.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 客户类别（表TB_SM_CUST_CAT的一行）
 */
public class CustCatSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long custCatId;

	private String custCatName;

	private String custCatDesc;

	/**
	 * A status flag kept as a String; this type applies no meaning to its values.
	 */
	private String state;

	public Long getCustCatId() {
		return custCatId;
	}

	public void setCustCatId(Long custCatId) {
		this.custCatId = custCatId;
	}

	public String getCustCatName() {
		return custCatName;
	}

	public void setCustCatName(String custCatName) {
		this.custCatName = custCatName;
	}

	public String getCustCatDesc() {
		return custCatDesc;
	}

	public void setCustCatDesc(String custCatDesc) {
		this.custCatDesc = custCatDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
