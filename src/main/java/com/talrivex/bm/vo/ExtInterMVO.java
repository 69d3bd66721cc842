/*
 * Registers one external interface: its code, a display name, the peer system, a URL and a
 * validity flag. It is data only, with getters and setters and every field null until set.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 外部接口登记（表TB_BM_EXT_INTER的一行）；INTER_CODE即接口消息的MSG_TYPE
 */
public class ExtInterMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long interId;

	private String interCode;

	private String interName;

	/** 对端系统 */
	private String sysName;

	/**
	 * Stored as a String with no format check.
	 */
	private String interUrl;

	/** 1有效，0失效 */
	private String state;

	public Long getInterId() {
		return interId;
	}

	public void setInterId(Long interId) {
		this.interId = interId;
	}

	public String getInterCode() {
		return interCode;
	}

	public void setInterCode(String interCode) {
		this.interCode = interCode;
	}

	public String getInterName() {
		return interName;
	}

	public void setInterName(String interName) {
		this.interName = interName;
	}

	public String getSysName() {
		return sysName;
	}

	public void setSysName(String sysName) {
		this.sysName = sysName;
	}

	public String getInterUrl() {
		return interUrl;
	}

	public void setInterUrl(String interUrl) {
		this.interUrl = interUrl;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
