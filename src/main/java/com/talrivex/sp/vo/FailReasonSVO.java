/*
 * Holds one failure reason: id, name, type and state. The accessors only store and return values.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 失败原因（表TB_SP_FAIL_REASON的一行）
 */
public class FailReasonSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * The id that work orders carry as failReasonId; WoProcessDOM copies that value into
	 * TB_SP_WO_FAIL.
	 */
	private Long failReasonId;

	private String failReasonName;

	private String failReasonType;

	private String state;

	public Long getFailReasonId() {
		return failReasonId;
	}

	public void setFailReasonId(Long failReasonId) {
		this.failReasonId = failReasonId;
	}

	public String getFailReasonName() {
		return failReasonName;
	}

	public void setFailReasonName(String failReasonName) {
		this.failReasonName = failReasonName;
	}

	public String getFailReasonType() {
		return failReasonType;
	}

	public void setFailReasonType(String failReasonType) {
		this.failReasonType = failReasonType;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
