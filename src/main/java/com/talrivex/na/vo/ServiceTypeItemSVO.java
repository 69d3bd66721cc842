/*
 * Join row tying a service type to a service item by their id strings, with its own key and state;
 * the accessors do not check that either id refers to an existing row.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务类型的服务项（表TB_NA_SERVICE_TYPE_ITEM的一行）
 */
public class ServiceTypeItemSVO extends GenericVO {
	/**
	 * Serialization version pinned at 1.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String typeItemId;

	/** 服务类型 */
	private String serviceTypeId;

	/** 服务项 */
	private String itemId;

	/** 1有效，0无效 */
	private String state;

	public String getTypeItemId() {
		return typeItemId;
	}

	public void setTypeItemId(String typeItemId) {
		this.typeItemId = typeItemId;
	}

	public String getServiceTypeId() {
		return serviceTypeId;
	}

	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
