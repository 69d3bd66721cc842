/*
 * Carries one alarm configuration row from TB_NA_ALARM_CONFIG, linking a network element type with
 * an alarm type, level and threshold. Every property is a String that is set and read without
 * checks.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 告警配置（表TB_NA_ALARM_CONFIG的一行）
 */
public class AlarmConfigSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String alarmConfigId;

	/** 网元类型 */
	private String neTypeId;

	/** 告警类型 */
	private String alarmType;

	/** 告警级别 */
	private String alarmLevel;

	/** 阈值 */
	private String threshold;

	/** 1有效，0无效 */
	private String state;

	public String getAlarmConfigId() {
		return alarmConfigId;
	}

	public void setAlarmConfigId(String alarmConfigId) {
		this.alarmConfigId = alarmConfigId;
	}

	public String getNeTypeId() {
		return neTypeId;
	}

	public void setNeTypeId(String neTypeId) {
		this.neTypeId = neTypeId;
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

	/**
	 * The threshold is kept as text, so a caller comparing it with a measured value must parse it
	 * first; as Strings, "10" sorts before "9".
	 */
	public String getThreshold() {
		return threshold;
	}

	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
