/*
 * Extends the notify-type row bean with a raw List of that type's notify points, so one page model
 * carries a type and its points together.
 */
package com.talrivex.nm.vo;

import java.util.List;

/**
 * 通知类型维护页面的模型：带该类型的通知点
 */
public class NotifyTypeMVO extends NotifyTypeSVO {
	private static final long serialVersionUID = 1L;

	/** 通知点（NotifyPointSVO） */
	private List notifyPointList;

	public List getNotifyPointList() {
		return notifyPointList;
	}

	public void setNotifyPointList(List notifyPointList) {
		this.notifyPointList = notifyPointList;
	}
}
