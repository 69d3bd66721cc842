/*
 * A service item row with id, name, description and state as strings; an item carries no service
 * type here, since type-item rows hold that link, and the accessors pass values through unchanged.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 服务项（表TB_NA_SERVICE_ITEM的一行）
 */
public class ServiceItemSVO extends GenericVO {
	/**
	 * Fixed version id for Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/** 主键 */
	private String itemId;

	/** 服务项名称 */
	private String itemName;

	/** 说明 */
	private String itemDesc;

	/** 1有效，0无效 */
	private String state;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemDesc() {
		return itemDesc;
	}

	public void setItemDesc(String itemDesc) {
		this.itemDesc = itemDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
