/*
 * Carries one recorded alarm from TB_NA_ALARM_INFO: the network element, alarm type, level, text
 * and time. Properties are stored and returned as given, without validation.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 告警记录（表TB_NA_ALARM_INFO的一行）
 */
public class AlarmInfoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String alarmId;

	/** 网元 */
	private String networkElementId;

	/** 告警类型 */
	private String alarmType;

	/** 告警级别 */
	private String alarmLevel;

	/** 告警内容 */
	private String alarmDesc;

	/** 告警时间 */
	private java.util.Date alarmTime;

	public String getAlarmId() {
		return alarmId;
	}

	public void setAlarmId(String alarmId) {
		this.alarmId = alarmId;
	}

	public String getNetworkElementId() {
		return networkElementId;
	}

	public void setNetworkElementId(String networkElementId) {
		this.networkElementId = networkElementId;
	}

	public String getAlarmType() {
		return alarmType;
	}

	public void setAlarmType(String alarmType) {
		this.alarmType = alarmType;
	}

	public String getAlarmLevel() {
		return alarmLevel;
	}

	public void setAlarmLevel(String alarmLevel) {
		this.alarmLevel = alarmLevel;
	}

	public String getAlarmDesc() {
		return alarmDesc;
	}

	public void setAlarmDesc(String alarmDesc) {
		this.alarmDesc = alarmDesc;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so changing the returned object changes
	 * this record.
	 */
	public java.util.Date getAlarmTime() {
		return alarmTime;
	}

	/**
	 * Keeps the caller's Date reference, so a later change to that object shows up in this record
	 * too.
	 */
	public void setAlarmTime(java.util.Date alarmTime) {
		this.alarmTime = alarmTime;
	}
}
