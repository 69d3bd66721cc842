/*
 * Carries one number segment route from TB_NA_DN_SEG_ROUTE: a range of numbers from beginDn to
 * endDn within a segment group, mapped to a network element.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 号段路由（表TB_NA_DN_SEG_ROUTE的一行）
 */
public class DnSegRouteSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 号段分组编码 */
	private String inGroupCode;

	/** 起始号码 */
	private String beginDn;

	/** 终止号码 */
	private String endDn;

	/** 网元 */
	private String networkElementId;

	/** 1有效，0无效 */
	private String state;

	public String getInGroupCode() {
		return inGroupCode;
	}

	public void setInGroupCode(String inGroupCode) {
		this.inGroupCode = inGroupCode;
	}

	/**
	 * Both range ends are Strings, and nothing checks that beginDn does not exceed endDn. As text,
	 * "9" compares after "10" unless both numbers have the same length.
	 */
	public String getBeginDn() {
		return beginDn;
	}

	public void setBeginDn(String beginDn) {
		this.beginDn = beginDn;
	}

	public String getEndDn() {
		return endDn;
	}

	public void setEndDn(String endDn) {
		this.endDn = endDn;
	}

	public String getNetworkElementId() {
		return networkElementId;
	}

	public void setNetworkElementId(String networkElementId) {
		this.networkElementId = networkElementId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
