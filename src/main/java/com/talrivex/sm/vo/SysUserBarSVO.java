/*
 * Holds one device tag of a user with its code, name and active flag. Each row carries a single
 * sysUserId, so a user can have several tags.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 用户的登录设备标签（表TB_SM_SYS_USER_BAR的一行）
 */
public class SysUserBarSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String sysUserBarId;

	private String sysUserId;

	/**
	 * Code of the tag; barName is its readable label.
	 */
	private String barCode;

	private String barName;

	/** 1有效，0停用 */
	private String state;

	public String getSysUserBarId() {
		return sysUserBarId;
	}

	public void setSysUserBarId(String sysUserBarId) {
		this.sysUserBarId = sysUserBarId;
	}

	public String getSysUserId() {
		return sysUserId;
	}

	public void setSysUserId(String sysUserId) {
		this.sysUserId = sysUserId;
	}

	public String getBarCode() {
		return barCode;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public String getBarName() {
		return barName;
	}

	public void setBarName(String barName) {
		this.barName = barName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
