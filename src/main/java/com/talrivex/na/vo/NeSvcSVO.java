/*
 * Carries one network element service from TB_NA_NE_SVC: a service code and name grouped under a
 * service type, with its own neSvcId.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网元业务（表TB_NA_NE_SVC的一行）
 */
public class NeSvcSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String neSvcId;

	/** 网元业务类型 */
	private String neSvcTypeId;

	/** 业务编码 */
	private String neSvcCode;

	/** 业务名 */
	private String neSvcName;

	/** 1有效，0无效 */
	private String state;

	public String getNeSvcId() {
		return neSvcId;
	}

	public void setNeSvcId(String neSvcId) {
		this.neSvcId = neSvcId;
	}

	/**
	 * Holds an id of the kind that NeSvcTypeSVO.getNeSvcTypeId returns, which groups this service
	 * under that type.
	 */
	public String getNeSvcTypeId() {
		return neSvcTypeId;
	}

	public void setNeSvcTypeId(String neSvcTypeId) {
		this.neSvcTypeId = neSvcTypeId;
	}

	/**
	 * The code is text, returned unchanged.
	 */
	public String getNeSvcCode() {
		return neSvcCode;
	}

	public void setNeSvcCode(String neSvcCode) {
		this.neSvcCode = neSvcCode;
	}

	public String getNeSvcName() {
		return neSvcName;
	}

	public void setNeSvcName(String neSvcName) {
		this.neSvcName = neSvcName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
