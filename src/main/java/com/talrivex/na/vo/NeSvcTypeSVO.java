/*
 * Carries one network element service type from TB_NA_NE_SVC_TYPE. Its neSvcTypeId is the value
 * that NeSvcSVO and NetSvcRelationSVO rows carry to name a type.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 网元业务类型（表TB_NA_NE_SVC_TYPE的一行）
 */
public class NeSvcTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String neSvcTypeId;

	/** 类型名 */
	private String neSvcTypeName;

	/** 说明 */
	private String neSvcTypeDesc;

	/** 1有效，0无效 */
	private String state;

	public String getNeSvcTypeId() {
		return neSvcTypeId;
	}

	public void setNeSvcTypeId(String neSvcTypeId) {
		this.neSvcTypeId = neSvcTypeId;
	}

	public String getNeSvcTypeName() {
		return neSvcTypeName;
	}

	public void setNeSvcTypeName(String neSvcTypeName) {
		this.neSvcTypeName = neSvcTypeName;
	}

	/**
	 * A free-text description, stored and returned without change.
	 */
	public String getNeSvcTypeDesc() {
		return neSvcTypeDesc;
	}

	public void setNeSvcTypeDesc(String neSvcTypeDesc) {
		this.neSvcTypeDesc = neSvcTypeDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
