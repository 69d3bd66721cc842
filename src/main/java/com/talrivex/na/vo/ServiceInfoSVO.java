/*
 * Summary record for one service type with three counts; unlike the table rows it has no state
 * field, and the counts are Integer objects, so an unset count is null rather than 0 and unboxing
 * it without a check throws NullPointerException.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务信息：一个服务类型及其有效的服务项、服务实例、SLA数
 */
public class ServiceInfoSVO extends GenericVO {
	/**
	 * Fixed serialization version id so stored or transmitted copies stay compatible while the
	 * field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/** 服务类型 */
	private String serviceTypeId;

	/** 服务类型名称 */
	private String serviceTypeName;

	/** 服务项数 */
	private Integer itemCount;

	/** 服务实例数 */
	private Integer instanceCount;

	/** SLA数 */
	private Integer slaCount;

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

	public Integer getItemCount() {
		return itemCount;
	}

	public void setItemCount(Integer itemCount) {
		this.itemCount = itemCount;
	}

	public Integer getInstanceCount() {
		return instanceCount;
	}

	public void setInstanceCount(Integer instanceCount) {
		this.instanceCount = instanceCount;
	}

	public Integer getSlaCount() {
		return slaCount;
	}

	public void setSlaCount(Integer slaCount) {
		this.slaCount = slaCount;
	}
}
