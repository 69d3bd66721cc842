/*
 * A service type row with id, name, description and state as strings behind bare accessors;
 * serviceTypeId is the value that instance, SLA and type-item rows hold to point at a type, so
 * changing it here does not change those rows.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务类型（表TB_NA_SERVICE_TYPE的一行）
 */
public class ServiceTypeSVO extends GenericVO {
	/**
	 * Fixed serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String serviceTypeId;

	/** 服务类型名称 */
	private String serviceTypeName;

	/** 说明 */
	private String serviceTypeDesc;

	/** 1有效，0无效 */
	private String state;

	public String getServiceTypeId() {
		return serviceTypeId;
	}

	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}

	public String getServiceTypeName() {
		return serviceTypeName;
	}

	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}

	public String getServiceTypeDesc() {
		return serviceTypeDesc;
	}

	public void setServiceTypeDesc(String serviceTypeDesc) {
		this.serviceTypeDesc = serviceTypeDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
