/*
 * Grants a service code to a user type in one row keyed by userSvcId; every field is a string with
 * pass-through accessors, so the two codes are not checked against their own tables.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 用户服务（表TB_NA_USER_SVC的一行）
 */
public class UserSvcSVO extends GenericVO {
	/**
	 * Serialization version kept at 1.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String userSvcId;

	/** 用户类型 */
	private String userTypeId;

	/** 服务编码 */
	private String svcCode;

	/** 1有效，0无效 */
	private String state;

	public String getUserSvcId() {
		return userSvcId;
	}

	public void setUserSvcId(String userSvcId) {
		this.userSvcId = userSvcId;
	}

	public String getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(String userTypeId) {
		this.userTypeId = userTypeId;
	}

	public String getSvcCode() {
		return svcCode;
	}

	public void setSvcCode(String svcCode) {
		this.svcCode = svcCode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
