/*
 * Holds one alarm log row as a plain bean whose fields are read and written only through their
 * getters and setters.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 告警日志（表TB_BM_ALARM_LOG的一行）
 */
public class AlarmLogSVO extends GenericVO {
	/**
	 * The fixed serialVersionUID keeps serialized instances readable across recompiles as long as
	 * the fields stay compatible; it matters only when instances are serialized.
	 */
	private static final long serialVersionUID = 1L;

	private Long alarmLogId;

	/** 告警类型 */
	private String alarmType;

	/** 告警级别 */
	private String alarmLevel;

	/** 告警对象（如接口、巡检点） */
	private String alarmObj;

	private String alarmContent;

	/**
	 * java.sql.Timestamp keeps date and time together, matching a SQL timestamp column.
	 */
	private Timestamp alarmDate;

	public Long getAlarmLogId() {
		return alarmLogId;
	}

	public void setAlarmLogId(Long alarmLogId) {
		this.alarmLogId = alarmLogId;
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

	public String getAlarmObj() {
		return alarmObj;
	}

	public void setAlarmObj(String alarmObj) {
		this.alarmObj = alarmObj;
	}

	public String getAlarmContent() {
		return alarmContent;
	}

	public void setAlarmContent(String alarmContent) {
		this.alarmContent = alarmContent;
	}

	public Timestamp getAlarmDate() {
		return alarmDate;
	}

	public void setAlarmDate(Timestamp alarmDate) {
		this.alarmDate = alarmDate;
	}
}
