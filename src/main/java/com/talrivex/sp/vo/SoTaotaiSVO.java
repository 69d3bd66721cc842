/*
 * Plain bean for one taotai detail row with a rental fee. It is linked to its order by the numeric
 * soId rather than by soNbr.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单的租机业务明细（表TB_SP_SO_TAOTAI的一行）
 */
public class SoTaotaiSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long soTaotaiId;

	private Long soId;

	private String eqptName;

	/**
	 * Double, so amounts carry binary rounding, and null means no fee was set.
	 */
	private Double rentFee;

	public Long getSoTaotaiId() {
		return soTaotaiId;
	}

	public void setSoTaotaiId(Long soTaotaiId) {
		this.soTaotaiId = soTaotaiId;
	}

	public Long getSoId() {
		return soId;
	}

	public void setSoId(Long soId) {
		this.soId = soId;
	}

	public String getEqptName() {
		return eqptName;
	}

	public void setEqptName(String eqptName) {
		this.eqptName = eqptName;
	}

	public Double getRentFee() {
		return rentFee;
	}

	public void setRentFee(Double rentFee) {
		this.rentFee = rentFee;
	}
}
