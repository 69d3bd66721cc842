/*
 * Holds one IP address of an order, tied to it by soNbr.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的IP地址（表TB_SP_SO_IP_ADDR的一行）
 */
public class SoIpAddrSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long ipAddrId;

	private String soNbr;

	/**
	 * Stored as text and not parsed here, so an invalid address is kept as given.
	 */
	private String ipAddr;

	public Long getIpAddrId() {
		return ipAddrId;
	}

	public void setIpAddrId(Long ipAddrId) {
		this.ipAddrId = ipAddrId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getIpAddr() {
		return ipAddr;
	}

	public void setIpAddr(String ipAddr) {
		this.ipAddr = ipAddr;
	}
}
