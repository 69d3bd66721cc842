/*
 * Holds one system login account, tied to a staff member through staffId, with its local network,
 * area and active flag. The extended and form models in this package subclass it.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 系统用户（表TB_SM_SYS_USER的一行）
 */
public class SysUserSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String sysUserId;

	/** 登录名，唯一 */
	private String loginName;

	/** 密码的SHA-256摘要 */
	private String password;

	/**
	 * Refers to StaffSVO.staffId, linking the login account to a staff row.
	 */
	private String staffId;

	private String userName;

	private String localNetId;

	private String areaId;

	/** 1有效，0停用 */
	private String state;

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

	public String getPassword() {
		return password;
	}

	/**
	 * Stores the value as given, without hashing; the field is documented as holding the SHA-256
	 * digest.
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
