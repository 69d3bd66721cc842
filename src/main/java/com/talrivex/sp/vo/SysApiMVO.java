/*
 * Holds one API of an interface, keyed by apiId and linked to its interface by interId, with plain
 * getters and setters and no checks.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 接口的API（表TB_BM_SYS_API的一行）
 */
public class SysApiMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long apiId;

	private Long interId;

	/**
	 * Plain text; this class checks neither its format nor its uniqueness.
	 */
	private String apiCode;

	private String apiName;

	/** 1有效，0失效 */
	private String state;

	public Long getApiId() {
		return apiId;
	}

	public void setApiId(Long apiId) {
		this.apiId = apiId;
	}

	public Long getInterId() {
		return interId;
	}

	public void setInterId(Long interId) {
		this.interId = interId;
	}

	public String getApiCode() {
		return apiCode;
	}

	public void setApiCode(String apiCode) {
		this.apiCode = apiCode;
	}

	public String getApiName() {
		return apiName;
	}

	public void setApiName(String apiName) {
		this.apiName = apiName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
