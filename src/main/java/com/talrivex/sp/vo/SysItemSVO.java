/*
 * Holds one code and name pair within an item type, as plain fields with getters and setters.
 * Lookups by type and code are left to callers.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 系统等值项（表TB_SP_SYS_ITEM的一行）：同一类型itemType下的编码和名称
 */
public class SysItemSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long sysItemId;

	private String itemType;

	/**
	 * Nothing here stops the same code from appearing twice under one itemType.
	 */
	private String itemCode;

	private String itemName;

	private String state;

	public Long getSysItemId() {
		return sysItemId;
	}

	public void setSysItemId(Long sysItemId) {
		this.sysItemId = sysItemId;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
