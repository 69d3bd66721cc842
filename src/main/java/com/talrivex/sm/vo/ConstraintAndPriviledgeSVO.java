/*
 * Bean pairing a system user with one typed privilege entry; all four fields are Strings.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 用户的约束与特权（表TB_SM_CONSTRAINT_PRIV的一行）
 */
public class ConstraintAndPriviledgeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key, held as a String.
	 */
	private String constraintId;

	/**
	 * Owning user, with the same String type as LoginLogSVO.sysUserId.
	 */
	private String sysUserId;

	/**
	 * privType and privValue form a typed pair, both stored as text.
	 */
	private String privType;

	private String privValue;

	public String getConstraintId() {
		return constraintId;
	}

	public void setConstraintId(String constraintId) {
		this.constraintId = constraintId;
	}

	public String getSysUserId() {
		return sysUserId;
	}

	public void setSysUserId(String sysUserId) {
		this.sysUserId = sysUserId;
	}

	public String getPrivType() {
		return privType;
	}

	public void setPrivType(String privType) {
		this.privType = privType;
	}

	public String getPrivValue() {
		return privValue;
	}

	public void setPrivValue(String privValue) {
		this.privValue = privValue;
	}
}
