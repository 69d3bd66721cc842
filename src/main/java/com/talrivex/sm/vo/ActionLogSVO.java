/*
 * Plain bean for one action log row: who acted, the target object, a description and a timestamp,
 * with getters and setters only.
 */
package com.talrivex.sm.vo;

import java.sql.Timestamp;

import com.talrivex.pub.vo.GenericVO;

/**
 * 操作日志（表TB_SM_ACTION_LOG的一行）：谁在何时对什么对象做了什么
 */
public class ActionLogSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key.
	 */
	private Long actionLogId;

	/**
	 * Numeric id of the staff member who acted.
	 */
	private Long staffId;

	private String actionType;

	/**
	 * objType and objId together identify the target; objId is a String, not a Long like staffId.
	 */
	private String objType;

	private String objId;

	/**
	 * Free text describing the action.
	 */
	private String actionDesc;

	/**
	 * A java.sql.Timestamp, so it keeps the time of day as well as the date.
	 */
	private Timestamp actionDate;

	public Long getActionLogId() {
		return actionLogId;
	}

	public void setActionLogId(Long actionLogId) {
		this.actionLogId = actionLogId;
	}

	public Long getStaffId() {
		return staffId;
	}

	public void setStaffId(Long staffId) {
		this.staffId = staffId;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public String getObjType() {
		return objType;
	}

	public void setObjType(String objType) {
		this.objType = objType;
	}

	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getActionDesc() {
		return actionDesc;
	}

	public void setActionDesc(String actionDesc) {
		this.actionDesc = actionDesc;
	}

	public Timestamp getActionDate() {
		return actionDate;
	}

	public void setActionDate(Timestamp actionDate) {
		this.actionDate = actionDate;
	}
}
