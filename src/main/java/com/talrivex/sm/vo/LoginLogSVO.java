/*
 * Bean for one login log row: user id, login name, client IP, and the login and logout times.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 登录日志（表TB_SM_LOGIN_LOG的一行）
 */
public class LoginLogSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key, held as a String.
	 */
	private String loginLogId;

	/**
	 * User id, held as a String.
	 */
	private String sysUserId;

	/**
	 * Login name, held separately from sysUserId.
	 */
	private String loginName;

	/**
	 * Client IP address, kept as text.
	 */
	private String loginIp;

	private Timestamp loginDate;

	/**
	 * Kept separate from loginDate; both are Timestamps that include the time of day.
	 */
	private Timestamp logoutDate;

	public String getLoginLogId() {
		return loginLogId;
	}

	public void setLoginLogId(String loginLogId) {
		this.loginLogId = loginLogId;
	}

	public String getSysUserId() {
		return sysUserId;
	}

	public void setSysUserId(String sysUserId) {
		this.sysUserId = sysUserId;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getLoginIp() {
		return loginIp;
	}

	public void setLoginIp(String loginIp) {
		this.loginIp = loginIp;
	}

	public Timestamp getLoginDate() {
		return loginDate;
	}

	public void setLoginDate(Timestamp loginDate) {
		this.loginDate = loginDate;
	}

	public Timestamp getLogoutDate() {
		return logoutDate;
	}

	public void setLogoutDate(Timestamp logoutDate) {
		this.logoutDate = logoutDate;
	}
}
