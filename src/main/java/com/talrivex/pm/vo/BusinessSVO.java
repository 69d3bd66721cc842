/*
 * Plain bean for one TB_PM_BUSINESS row; BusinessMVO extends it with the product name.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 业务（表TB_PM_BUSINESS的一行）：签约号码、业务名称、所属产品，状态1有效0无效
 */
public class BusinessSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long businessId;

	private String businessName;

	/**
	 * The signed number is held as a String, so any leading zeros or non-digit characters are kept
	 * as given.
	 */
	private String signNbr;

	/**
	 * Id of the product this business belongs to.
	 */
	private Long prodId;

	/**
	 * State is held as text, so its values are compared as strings, not as numbers.
	 */
	private String state;

	public Long getBusinessId() {
		return businessId;
	}

	public void setBusinessId(Long businessId) {
		this.businessId = businessId;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getSignNbr() {
		return signNbr;
	}

	public void setSignNbr(String signNbr) {
		this.signNbr = signNbr;
	}

	public Long getProdId() {
		return prodId;
	}

	public void setProdId(Long prodId) {
		this.prodId = prodId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
