/*
 * Represents one work-order row: identity (work order, order and main work-order numbers), routing
 * (work type, work area, handler, fetch center), workflow position (process instance, step, work
 * item), two statuses with their change times, alarm counters and dates, and booking, creation and
 * finish dates. WoMVO builds on it by adding fault details. The class holds values only and
 * enforces no relation between fields.
 */
package com.talrivex.tm.vo;

import java.util.Date;
import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 工单（表TB_SP_WO的一行）：bookTime为预约上门时间；suiteId相同的工单同属一个套餐
 */
public class WoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Alarm counts are strings, not numbers, so arithmetic on them needs parsing and must handle
	 * null or non-numeric text.
	 */
	private String preAlarmCount;

	private String alarmCount;

	/**
	 * Timestamp extends java.util.Date, but Timestamp.equals is false for a plain Date, so compare
	 * these with createDate or finishDate through getTime().
	 */
	private Timestamp preAlarmDate;

	private Timestamp alarmDate;

	private String priority;

	private String workMode;

	private Timestamp busiStsDate;

	private Timestamp runStsDate;

	private Timestamp handleDate;

	private String areaId;

	/**
	 * Boxed Long: null is distinct from zero, so incrementing the count needs a null check first.
	 */
	private Long printCount;

	private String servDeptId;

	private String requestType;

	private Long batId;

	/**
	 * String key of the work order; WoHandleSVO, WoQueryMVO and WoSurveyMVO refer to an order
	 * through a field of this same name.
	 */
	private String woNbr;

	private Timestamp bookTime;

	private String soNbr;

	/**
	 * Matches WoGuiMatchSVO.workTypeId, through which the type is linked to a screen name.
	 */
	private Long workTypeId;

	private String woStaffId;

	private String fetchCenterId;

	private String eparchyCode;

	private String woState;

	/**
	 * Boxed Long, while areaId and localNetId are strings, so the location fields differ in type.
	 */
	private Long workAreaId;
	private String woType;

	/**
	 * Holds another work order's number; this class does not check that it refers to an existing
	 * order.
	 */
	private String mainWoNbr;

	/**
	 * With stepId and workItemId this places the order in the workflow; stepId is a String, the
	 * same type as WoDesignSVO.stepId.
	 */
	private String procInstId;

	private String stepId;

	private Long workItemId;

	/**
	 * runSts and busiSts each have their own change time in runStsDate and busiStsDate; the
	 * setters do not touch those times, so callers must set both.
	 */
	private String runSts;

	private String busiSts;

	/**
	 * Another count kept as a string, so parse it before doing arithmetic.
	 */
	private String reasgnCount;

	private String localNetId;

	private String failReasonId;

	private String remarks;

	/**
	 * java.util.Date rather than Timestamp, unlike the other date fields of this class.
	 */
	private Date createDate;

	private Date finishDate;

	private String suiteId;

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public Timestamp getBookTime() {
		return bookTime;
	}

	public void setBookTime(Timestamp bookTime) {
		this.bookTime = bookTime;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public Long getWorkTypeId() {
		return workTypeId;
	}

	public void setWorkTypeId(Long workTypeId) {
		this.workTypeId = workTypeId;
	}

	public String getWoStaffId() {
		return woStaffId;
	}

	public void setWoStaffId(String woStaffId) {
		this.woStaffId = woStaffId;
	}

	public String getFetchCenterId() {
		return fetchCenterId;
	}

	public void setFetchCenterId(String fetchCenterId) {
		this.fetchCenterId = fetchCenterId;
	}

	public String getEparchyCode() {
		return eparchyCode;
	}

	public void setEparchyCode(String eparchyCode) {
		this.eparchyCode = eparchyCode;
	}

	public String getWoState() {
		return woState;
	}

	public void setWoState(String woState) {
		this.woState = woState;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getWoType() {
		return woType;
	}

	public void setWoType(String woType) {
		this.woType = woType;
	}

	public String getMainWoNbr() {
		return mainWoNbr;
	}

	public void setMainWoNbr(String mainWoNbr) {
		this.mainWoNbr = mainWoNbr;
	}

	public String getProcInstId() {
		return procInstId;
	}

	public void setProcInstId(String procInstId) {
		this.procInstId = procInstId;
	}

	public String getStepId() {
		return stepId;
	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	public Long getWorkItemId() {
		return workItemId;
	}

	public void setWorkItemId(Long workItemId) {
		this.workItemId = workItemId;
	}

	public String getRunSts() {
		return runSts;
	}

	public void setRunSts(String runSts) {
		this.runSts = runSts;
	}

	public String getBusiSts() {
		return busiSts;
	}

	public void setBusiSts(String busiSts) {
		this.busiSts = busiSts;
	}

	public String getReasgnCount() {
		return reasgnCount;
	}

	public void setReasgnCount(String reasgnCount) {
		this.reasgnCount = reasgnCount;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getFailReasonId() {
		return failReasonId;
	}

	public void setFailReasonId(String failReasonId) {
		this.failReasonId = failReasonId;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getFinishDate() {
		return finishDate;
	}

	public void setFinishDate(Date finishDate) {
		this.finishDate = finishDate;
	}

	public String getSuiteId() {
		return suiteId;
	}

	public void setSuiteId(String suiteId) {
		this.suiteId = suiteId;
	}

	public String getPreAlarmCount() {
		return preAlarmCount;
	}

	public void setPreAlarmCount(String preAlarmCount) {
		this.preAlarmCount = preAlarmCount;
	}

	public String getAlarmCount() {
		return alarmCount;
	}

	public void setAlarmCount(String alarmCount) {
		this.alarmCount = alarmCount;
	}

	public Timestamp getPreAlarmDate() {
		return preAlarmDate;
	}

	public void setPreAlarmDate(Timestamp preAlarmDate) {
		this.preAlarmDate = preAlarmDate;
	}

	public Timestamp getAlarmDate() {
		return alarmDate;
	}

	public void setAlarmDate(Timestamp alarmDate) {
		this.alarmDate = alarmDate;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getWorkMode() {
		return workMode;
	}

	public void setWorkMode(String workMode) {
		this.workMode = workMode;
	}

	public Timestamp getBusiStsDate() {
		return busiStsDate;
	}

	public void setBusiStsDate(Timestamp busiStsDate) {
		this.busiStsDate = busiStsDate;
	}

	public Timestamp getRunStsDate() {
		return runStsDate;
	}

	public void setRunStsDate(Timestamp runStsDate) {
		this.runStsDate = runStsDate;
	}

	public Timestamp getHandleDate() {
		return handleDate;
	}

	public void setHandleDate(Timestamp handleDate) {
		this.handleDate = handleDate;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public Long getPrintCount() {
		return printCount;
	}

	public void setPrintCount(Long printCount) {
		this.printCount = printCount;
	}

	public String getServDeptId() {
		return servDeptId;
	}

	public void setServDeptId(String servDeptId) {
		this.servDeptId = servDeptId;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public Long getBatId() {
		return batId;
	}

	public void setBatId(Long batId) {
		this.batId = batId;
	}
}
