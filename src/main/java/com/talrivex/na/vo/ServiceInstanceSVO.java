/*
 * One service instance row: its id, the service type it belongs to, a name and a state, all
 * strings with unchecked accessors; the type link is only the id string, so nothing here confirms
 * that the type exists.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务实例（表TB_NA_SERVICE_INSTANCE的一行）
 */
public class ServiceInstanceSVO extends GenericVO {
	/**
	 * Serialization id kept at 1.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String instanceId;

	/** 服务类型 */
	private String serviceTypeId;

	/** 实例名称 */
	private String instanceName;

	/** 1有效，0无效 */
	private String state;

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getServiceTypeId() {
		return serviceTypeId;
	}

	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
