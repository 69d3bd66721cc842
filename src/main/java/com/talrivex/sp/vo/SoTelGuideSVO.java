/*
 * Holds one tel guide entry of an order: a name and an access number, both free text, linked by
 * soNbr.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的电话导航（表TB_SP_SO_TEL_GUIDE的一行）
 */
public class SoTelGuideSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long telGuideId;

	private String soNbr;

	private String guideName;

	/**
	 * accNbr is a String, so leading zeros and any formatting are kept exactly as set.
	 */
	private String accNbr;

	public Long getTelGuideId() {
		return telGuideId;
	}

	public void setTelGuideId(Long telGuideId) {
		this.telGuideId = telGuideId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getGuideName() {
		return guideName;
	}

	public void setGuideName(String guideName) {
		this.guideName = guideName;
	}

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}
}
