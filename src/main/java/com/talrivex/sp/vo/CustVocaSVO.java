/*
 * Holds one customer industry: id, name, description and state. The accessors only store and
 * return values.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 客户行业（表TB_SM_CUST_VOCA的一行）
 */
public class CustVocaSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long custVocaId;

	private String custVocaName;

	private String custVocaDesc;

	/**
	 * A status flag kept as a String; this type applies no meaning to its values.
	 */
	private String state;

	public Long getCustVocaId() {
		return custVocaId;
	}

	public void setCustVocaId(Long custVocaId) {
		this.custVocaId = custVocaId;
	}

	public String getCustVocaName() {
		return custVocaName;
	}

	public void setCustVocaName(String custVocaName) {
		this.custVocaName = custVocaName;
	}

	public String getCustVocaDesc() {
		return custVocaDesc;
	}

	public void setCustVocaDesc(String custVocaDesc) {
		this.custVocaDesc = custVocaDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
