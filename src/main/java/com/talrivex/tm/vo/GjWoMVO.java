/*
 * Extends the GjWoSVO row with two fields taken from its TB_SP_WO order, so one bean can serve
 * both as search condition and as list row.
 */
package com.talrivex.tm.vo;

/**
 * 国家重点工单的查询条件及列表行（含工单的订单号、处理人）
 */
public class GjWoMVO extends GjWoSVO {
	private static final long serialVersionUID = 1L;

	private String soNbr;

	private String woStaffId;

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getWoStaffId() {
		return woStaffId;
	}

	public void setWoStaffId(String woStaffId) {
		this.woStaffId = woStaffId;
	}
}
