package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 证件类型（表TB_SM_CERT_TYPE的一行；这里只有部门页面查询用到的属性）
 */
public class CertTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String certTypeId;

	private String certTypeName;

	private String state;

	public String getCertTypeId() {
		return certTypeId;
	}

	public void setCertTypeId(String certTypeId) {
		this.certTypeId = certTypeId;
	}

	public String getCertTypeName() {
		return certTypeName;
	}

	public void setCertTypeName(String certTypeName) {
		this.certTypeName = certTypeName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
