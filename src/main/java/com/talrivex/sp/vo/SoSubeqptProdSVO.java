/*
 * Plain bean for one subeqpt product of an order. Its subeqptProdId is the key that
 * SoSubeqptPrptySVO rows carry.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的设备（表TB_SP_SO_SUBEQPT_PROD的一行）
 */
public class SoSubeqptProdSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long subeqptProdId;

	private String soNbr;

	private String eqptName;

	/**
	 * eqptType is free text, and no fixed set of types is enforced here.
	 */
	private String eqptType;

	public Long getSubeqptProdId() {
		return subeqptProdId;
	}

	public void setSubeqptProdId(Long subeqptProdId) {
		this.subeqptProdId = subeqptProdId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getEqptName() {
		return eqptName;
	}

	public void setEqptName(String eqptName) {
		this.eqptName = eqptName;
	}

	public String getEqptType() {
		return eqptType;
	}

	public void setEqptType(String eqptType) {
		this.eqptType = eqptType;
	}
}
