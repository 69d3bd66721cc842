/*
 * Plain bean for one resource of an order. It is keyed by soResId and linked by the string soNbr,
 * with name and type as free text.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的资源（表TB_SP_SO_RES的一行）
 */
public class SoResSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long soResId;

	private String soNbr;

	private String resName;

	/**
	 * resType is an unchecked String, and any value given is stored.
	 */
	private String resType;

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

	public String getResName() {
		return resName;
	}

	public void setResName(String resName) {
		this.resName = resName;
	}

	public String getResType() {
		return resType;
	}

	public void setResType(String resType) {
		this.resType = resType;
	}
}
