/*
 * Assigns a service area to an operator in one row keyed by userAreaId, with userId and svcAreaId
 * as plain id strings; nothing here enforces one area per operator or checks either id.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 操作员的服务区（表TB_NA_USER_SVC_AREA的一行）
 */
public class UserAndSvcAreaSVO extends GenericVO {
	/**
	 * Fixed serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String userAreaId;

	/** 操作员 */
	private String userId;

	/** 服务区 */
	private String svcAreaId;

	/** 1有效，0无效 */
	private String state;

	public String getUserAreaId() {
		return userAreaId;
	}

	public void setUserAreaId(String userAreaId) {
		this.userAreaId = userAreaId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSvcAreaId() {
		return svcAreaId;
	}

	public void setSvcAreaId(String svcAreaId) {
		this.svcAreaId = svcAreaId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
