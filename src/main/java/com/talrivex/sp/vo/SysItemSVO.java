package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 系统组合项（表TB_SP_SYS_ITEM的一行）
 */
public class SysItemSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long sysItemId;

	private String sysItemName;

	private String itemType;

	private String itemValue;

	private String state;

	public Long getSysItemId() {
		return sysItemId;
	}

	public void setSysItemId(Long sysItemId) {
		this.sysItemId = sysItemId;
	}

	public String getSysItemName() {
		return sysItemName;
	}

	public void setSysItemName(String sysItemName) {
		this.sysItemName = sysItemName;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getItemValue() {
		return itemValue;
	}

	public void setItemValue(String itemValue) {
		this.itemValue = itemValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
