/*
 * Holds one notify-type row as a bean: id, name and a string state flag. NotifyTypeMVO builds on
 * it by adding the type's point list.
 */
package com.talrivex.nm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 通知类型（表TB_NM_NOTIFY_TYPE的一行）
 */
public class NotifyTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Key that NotifyPointSVO and NotifyConfigSVO rows refer to through their notifyTypeId field.
	 */
	private Long notifyTypeId;

	private String notifyTypeName;

	/** 1有效，0停用 */
	private String state;

	public Long getNotifyTypeId() {
		return notifyTypeId;
	}

	public void setNotifyTypeId(Long notifyTypeId) {
		this.notifyTypeId = notifyTypeId;
	}

	public String getNotifyTypeName() {
		return notifyTypeName;
	}

	public void setNotifyTypeName(String notifyTypeName) {
		this.notifyTypeName = notifyTypeName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
