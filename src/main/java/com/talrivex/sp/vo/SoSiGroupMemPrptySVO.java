/*
 * One property value of an SI group member. siGroupMemId points to the member row, prptyId to the
 * property, and the value is kept as text.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * SI群组成员的属性值（表TB_SP_SO_SI_GROUP_MEM_PRPTY的一行）
 */
public class SoSiGroupMemPrptySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * This is the row's own id, Long and null until assigned, separate from the member id it
	 * belongs to.
	 */
	private Long memPrptyId;

	private Long siGroupMemId;

	private Long prptyId;

	private String prptyValue;

	public Long getMemPrptyId() {
		return memPrptyId;
	}

	public void setMemPrptyId(Long memPrptyId) {
		this.memPrptyId = memPrptyId;
	}

	public Long getSiGroupMemId() {
		return siGroupMemId;
	}

	public void setSiGroupMemId(Long siGroupMemId) {
		this.siGroupMemId = siGroupMemId;
	}

	public Long getPrptyId() {
		return prptyId;
	}

	public void setPrptyId(Long prptyId) {
		this.prptyId = prptyId;
	}

	public String getPrptyValue() {
		return prptyValue;
	}

	public void setPrptyValue(String prptyValue) {
		this.prptyValue = prptyValue;
	}
}
