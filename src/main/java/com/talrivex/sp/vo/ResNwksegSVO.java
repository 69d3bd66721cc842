/*
 * Holds one network-segment row of a resource; ResNwksegMVO extends it, and ResNwksegPrptySVO
 * carries a field with the same nwksegId name.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 资源的网段（表TB_SP_RES_NWKSEG的一行）
 */
public class ResNwksegSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long nwksegId;

	/**
	 * soResId is a Long while soNbr is a String; they are separate fields, and nothing here keeps
	 * them consistent with each other.
	 */
	private Long soResId;

	private String soNbr;

	private String nwksegName;

	public Long getNwksegId() {
		return nwksegId;
	}

	public void setNwksegId(Long nwksegId) {
		this.nwksegId = nwksegId;
	}

	public Long getSoResId() {
		return soResId;
	}

	public void setSoResId(Long soResId) {
		this.soResId = soResId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getNwksegName() {
		return nwksegName;
	}

	public void setNwksegName(String nwksegName) {
		this.nwksegName = nwksegName;
	}
}
