/*
 * Extends the notify-config row bean with the notify type's display name, so a page model carries
 * the readable name next to the inherited notifyTypeId.
 */
package com.talrivex.nm.vo;

/**
 * 通知配置维护页面的模型：带通知类型名称
 */
public class NotifyConfigMVO extends NotifyConfigSVO {
	private static final long serialVersionUID = 1L;

	private String notifyTypeName;

	public String getNotifyTypeName() {
		return notifyTypeName;
	}

	public void setNotifyTypeName(String notifyTypeName) {
		this.notifyTypeName = notifyTypeName;
	}
}
