/*
 * An exception definition row keyed by its exception code, with a name, a handling way and a
 * state; handleWay is free text to this class, which stores and returns every field unchanged.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 异常定义（表TB_NA_SYS_EXCEPTION的一行）
 */
public class SysExceptionSVO extends GenericVO {
	/**
	 * Serialization id left at 1 so compatible instances deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String exceptionCode;

	/** 异常名称 */
	private String exceptionName;

	/** 处理方式 */
	private String handleWay;

	/** 1有效，0无效 */
	private String state;

	public String getExceptionCode() {
		return exceptionCode;
	}

	public void setExceptionCode(String exceptionCode) {
		this.exceptionCode = exceptionCode;
	}

	public String getExceptionName() {
		return exceptionName;
	}

	public void setExceptionName(String exceptionName) {
		this.exceptionName = exceptionName;
	}

	public String getHandleWay() {
		return handleWay;
	}

	public void setHandleWay(String handleWay) {
		this.handleWay = handleWay;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
