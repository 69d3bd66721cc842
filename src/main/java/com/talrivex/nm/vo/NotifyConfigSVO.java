/*
 * Holds one notify-config row as a bean: which notify type it serves, the number that type's
 * notices go to, and a string state flag. NotifyConfigMVO extends it with the type's name for
 * display.
 */
package com.talrivex.nm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 通知配置（表TB_NM_NOTIFY_CONFIG的一行）：通知类型发往的号码
 */
public class NotifyConfigSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long notifyCfgId;

	/**
	 * Points at the owning notify type's id; NotifyConfigMVO pairs it with the readable type name.
	 */
	private Long notifyTypeId;

	/**
	 * Destination number, kept as text rather than a numeric type.
	 */
	private String notifyNbr;

	/** 1有效，0停用 */
	private String state;

	public Long getNotifyCfgId() {
		return notifyCfgId;
	}

	public void setNotifyCfgId(Long notifyCfgId) {
		this.notifyCfgId = notifyCfgId;
	}

	public Long getNotifyTypeId() {
		return notifyTypeId;
	}

	public void setNotifyTypeId(Long notifyTypeId) {
		this.notifyTypeId = notifyTypeId;
	}

	public String getNotifyNbr() {
		return notifyNbr;
	}

	public void setNotifyNbr(String notifyNbr) {
		this.notifyNbr = notifyNbr;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
