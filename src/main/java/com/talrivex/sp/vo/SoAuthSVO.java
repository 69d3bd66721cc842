/*
 * Holds one authentication entry of an order as a type and a code, both Strings, tied to the order
 * by soNbr.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的认证信息（表TB_SP_SO_AUTH的一行）
 */
public class SoAuthSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long authId;

	private String soNbr;

	private String authType;

	/**
	 * authCode is kept as plain text in the bean and returned unchanged by its getter.
	 */
	private String authCode;

	public Long getAuthId() {
		return authId;
	}

	public void setAuthId(Long authId) {
		this.authId = authId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getAuthType() {
		return authType;
	}

	public void setAuthType(String authType) {
		this.authType = authType;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
}
