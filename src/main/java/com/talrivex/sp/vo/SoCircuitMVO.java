/*
 * Holds one circuit of an order with its name and bandwidth; despite the MVO name, it extends
 * GenericVO directly, like a row class.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的电路（表TB_SP_SO_CIRCUIT的一行）
 */
public class SoCircuitMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long circuitId;

	private String soNbr;

	private String circuitName;

	/**
	 * Bandwidth is text, so a value with its unit stays unparsed and cannot be compared
	 * numerically without conversion.
	 */
	private String bandwidth;

	public Long getCircuitId() {
		return circuitId;
	}

	public void setCircuitId(Long circuitId) {
		this.circuitId = circuitId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getCircuitName() {
		return circuitName;
	}

	public void setCircuitName(String circuitName) {
		this.circuitName = circuitName;
	}

	public String getBandwidth() {
		return bandwidth;
	}

	public void setBandwidth(String bandwidth) {
		this.bandwidth = bandwidth;
	}
}
