/*
 * Plain bean for one event-pool row; each accessor reads or writes its field with no checks or
 * conversion. WfApiDOM sets only msEventId as the lookup key and hands the loaded row to the state
 * machine. The status and flag fields hold text codes, so compare them as strings, and eventParam
 * stays one raw string that nothing here splits into its parts.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 状态机事件池（表T_MS_EVENT_POOL的一行）
 */
public class TMsEventPoolSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Long key of the row; WfApiDOM fills it from a trimmed digit string before calling findByPK.
	 */
	private Long msEventId;

	private String procInstId;

	private String objId;

	/** PROCESS或ACTIVITY */
	private String objType;

	private String objStatus;

	private String eventStr;

	/** EVENT=...;OBJ_ID=...;OBJ_TYPE=... */
	private String eventParam;

	/**
	 * eventTime and finishTime are plain java.util.Date values; nothing here sets them or keeps
	 * them in order.
	 */
	private Date eventTime;

	private String exceptTimes;

	private String subareaNo;

	/** 1实时执行 */
	private String realtimeFlag;

	/** 0待处理，1执行中，2完成 */
	private String eventState;

	private Date finishTime;

	public Long getMsEventId() {
		return msEventId;
	}

	public void setMsEventId(Long msEventId) {
		this.msEventId = msEventId;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getObjType() {
		return objType;
	}

	public void setObjType(String objType) {
		this.objType = objType;
	}

	public String getObjStatus() {
		return objStatus;
	}

	public void setObjStatus(String objStatus) {
		this.objStatus = objStatus;
	}

	public String getEventStr() {
		return eventStr;
	}

	public void setEventStr(String eventStr) {
		this.eventStr = eventStr;
	}

	public String getEventParam() {
		return eventParam;
	}

	public void setEventParam(String eventParam) {
		this.eventParam = eventParam;
	}

	public Date getEventTime() {
		return eventTime;
	}

	public void setEventTime(Date eventTime) {
		this.eventTime = eventTime;
	}

	public String getExceptTimes() {
		return exceptTimes;
	}

	public void setExceptTimes(String exceptTimes) {
		this.exceptTimes = exceptTimes;
	}

	public String getSubareaNo() {
		return subareaNo;
	}

	public void setSubareaNo(String subareaNo) {
		this.subareaNo = subareaNo;
	}

	public String getRealtimeFlag() {
		return realtimeFlag;
	}

	public void setRealtimeFlag(String realtimeFlag) {
		this.realtimeFlag = realtimeFlag;
	}

	public String getEventState() {
		return eventState;
	}

	public void setEventState(String eventState) {
		this.eventState = eventState;
	}

	public Date getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(Date finishTime) {
		this.finishTime = finishTime;
	}
}
