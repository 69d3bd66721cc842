/*
 * A user type row with id, name, description and state; userTypeId is the value that user-service
 * rows refer to, and all fields are strings stored exactly as given.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 用户类型（表TB_NA_USER_TYPE的一行）
 */
public class UserTypeSVO extends GenericVO {
	/**
	 * Serialization id pinned.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String userTypeId;

	/** 用户类型名称 */
	private String userTypeName;

	/** 说明 */
	private String userTypeDesc;

	/** 1有效，0无效 */
	private String state;

	public String getUserTypeId() {
		return userTypeId;
	}

	public void setUserTypeId(String userTypeId) {
		this.userTypeId = userTypeId;
	}

	public String getUserTypeName() {
		return userTypeName;
	}

	public void setUserTypeName(String userTypeName) {
		this.userTypeName = userTypeName;
	}

	public String getUserTypeDesc() {
		return userTypeDesc;
	}

	public void setUserTypeDesc(String userTypeDesc) {
		this.userTypeDesc = userTypeDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
