/*
 * Carries one display definition for product queries from TB_NA_INST_QUERY: for a product, the
 * name to show and the place it takes in the display order.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品查询显示定义（表TB_NA_INST_QUERY的一行）
 */
public class InstQuerySVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String id;

	/** 产品 */
	private String instanceId;

	/** 显示名 */
	private String displayName;

	/** 显示顺序 */
	private String displayOrder;

	/** 1有效，0无效 */
	private String state;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * The order is text, so sorting these values as Strings puts "10" ahead of "2"; parse it
	 * before ordering numerically.
	 */
	public String getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(String displayOrder) {
		this.displayOrder = displayOrder;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
