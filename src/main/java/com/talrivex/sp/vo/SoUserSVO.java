/*
 * Plain bean for one user linked to an order by soNbr, with a numeric id and a name.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 订单的用户（表TB_SP_SO_USER的一行）
 */
public class SoUserSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long userId;

	private String soNbr;

	/**
	 * Stored as given, null included.
	 */
	private String userName;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
