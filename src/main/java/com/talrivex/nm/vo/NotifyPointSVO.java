/*
 * Holds one notify-point row as a bean: its own id, the id of the notify type it belongs to, a
 * display name, and a string state flag. NotifyTypeMVO collects beans of this class into its point
 * list.
 */
package com.talrivex.nm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 通知点（表TB_NM_NOTIFY_POINT的一行），属于一个通知类型
 */
public class NotifyPointSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long notifyPointId;

	/**
	 * Links the point to its owning notify type; points sharing this id are the ones a
	 * NotifyTypeMVO groups under that type.
	 */
	private Long notifyTypeId;

	private String notifyPointName;

	/** 1有效，0停用 */
	private String state;

	public Long getNotifyPointId() {
		return notifyPointId;
	}

	public void setNotifyPointId(Long notifyPointId) {
		this.notifyPointId = notifyPointId;
	}

	public Long getNotifyTypeId() {
		return notifyTypeId;
	}

	public void setNotifyTypeId(Long notifyTypeId) {
		this.notifyTypeId = notifyTypeId;
	}

	public String getNotifyPointName() {
		return notifyPointName;
	}

	public void setNotifyPointName(String notifyPointName) {
		this.notifyPointName = notifyPointName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
