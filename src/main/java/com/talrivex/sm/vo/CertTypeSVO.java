/*
 * Bean for a certificate type row: id, name, description and state.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 证件类型（表TB_SM_CERT_TYPE的一行）
 */
public class CertTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key.
	 */
	private Long certTypeId;

	/**
	 * Display name.
	 */
	private String certTypeName;

	/**
	 * Longer free-text description.
	 */
	private String certTypeDesc;

	/**
	 * State kept as a String code.
	 */
	private String state;

	public Long getCertTypeId() {
		return certTypeId;
	}

	public void setCertTypeId(Long certTypeId) {
		this.certTypeId = certTypeId;
	}

	public String getCertTypeName() {
		return certTypeName;
	}

	public void setCertTypeName(String certTypeName) {
		this.certTypeName = certTypeName;
	}

	public String getCertTypeDesc() {
		return certTypeDesc;
	}

	public void setCertTypeDesc(String certTypeDesc) {
		this.certTypeDesc = certTypeDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
