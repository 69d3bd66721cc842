/*
 * A dispatch rule row keyed by serial that names where work orders of one type in one area go;
 * areaCode, woType and dispatchTo are strings passed through unchanged, with no check that the
 * target exists.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单派发规则（表TB_NA_WP_DISPATCH_RULE的一行）
 */
public class WpdispatchRuleSVO extends GenericVO {
	/**
	 * Serialization version at 1.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String serial;

	/** 区域编码 */
	private String areaCode;

	/** 工单类型 */
	private String woType;

	/** 派发到 */
	private String dispatchTo;

	/** 1有效，0无效 */
	private String state;

	public String getSerial() {
		return serial;
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getWoType() {
		return woType;
	}

	public void setWoType(String woType) {
		this.woType = woType;
	}

	public String getDispatchTo() {
		return dispatchTo;
	}

	public void setDispatchTo(String dispatchTo) {
		this.dispatchTo = dispatchTo;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
