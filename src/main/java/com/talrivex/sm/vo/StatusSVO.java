/*
 * Holds one status code with its type, display name and description. Every field is a String, so
 * codes such as "10" and "010" stay distinct.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 状态编码（表TB_SM_STATUS的一行）
 */
public class StatusSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String statusCd;

	private String statusType;

	private String statusName;

	/**
	 * Longer text than statusName; either may be null until set.
	 */
	private String statusDesc;

	public String getStatusCd() {
		return statusCd;
	}

	public void setStatusCd(String statusCd) {
		this.statusCd = statusCd;
	}

	public String getStatusType() {
		return statusType;
	}

	public void setStatusType(String statusType) {
		this.statusType = statusType;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}
}
