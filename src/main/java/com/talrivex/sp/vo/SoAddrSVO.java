/*
 * Holds one address of a service order; the order is found by soNbr, a String key, and the address
 * text has no structure here.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务订单的地址（表TB_SP_SO_ADDR的一行）；state：1有效，0失效
 */
public class SoAddrSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long addrId;

	private String soNbr;

	private String addrName;

	/**
	 * Text flag with no check on assignment.
	 */
	private String state;

	public Long getAddrId() {
		return addrId;
	}

	public void setAddrId(Long addrId) {
		this.addrId = addrId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getAddrName() {
		return addrName;
	}

	public void setAddrName(String addrName) {
		this.addrName = addrName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
