/*
 * Extends SoSVO with the fault-order fields and with text fields for the names of the fault type,
 * phenomenon and level, so one object can carry both the order and its fault intake. Each name
 * sits next to its id, and nothing here keeps an id and its name in step. The class also holds
 * relateSoNbrs, topic, startTime and endTime as extra fields.
 */
package com.talrivex.sp.vo;

import java.util.List;

/**
 * 服务订单（表TB_SP_SO）及故障单的受理信息（表TB_GH_SO_FAULT）：故障分类、现象、等级的名称取自sg的故障目录；relateSoNbrs为要关联到本单（主单）的故障单
 */
public class SoMVO extends SoSVO {
	private static final long serialVersionUID = 1L;

	private String accNbr;

	private String custName;

	private String custAddr;

	private String contactName;

	private String contactTel;

	/**
	 * Setting faultTypeId does not update faultTypeName: if the id changes from 3 to 4, the old
	 * name stays until setFaultTypeName is also called. The phenomenon and level pairs behave the
	 * same way.
	 */
	private Long faultTypeId;

	private String faultTypeName;

	private Long faultPhenomId;

	private String faultPhenomName;

	private Long faultLevelId;

	private String faultLevelName;

	private String faultDesc;

	private String deptId;

	private Long faultReasonId;

	private Long prehandleWayId;

	private String handleDesc;

	/**
	 * Plain text, like mainSoNbr in SoHandleSVO, and nothing here checks it against relateSoNbrs.
	 */
	private String mainSoNbr;

	/**
	 * Integer wrapper, so it is null on a new object, and unboxing it then throws
	 * NullPointerException.
	 */
	private Integer applyCount;

	private String topic;

	/**
	 * A raw List accepts any element type, so a reader must cast each element, and a wrong type
	 * fails at that cast with ClassCastException. The list is stored by reference, so changes the
	 * caller makes later also show up here.
	 */
	private List relateSoNbrs;

	/**
	 * startTime and endTime are Strings, not dates. No format is enforced and nothing checks that
	 * start precedes end, so comparing them as text matches time order only when both use the same
	 * fixed-width format.
	 */
	private String startTime;

	private String endTime;

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getCustAddr() {
		return custAddr;
	}

	public void setCustAddr(String custAddr) {
		this.custAddr = custAddr;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactTel() {
		return contactTel;
	}

	public void setContactTel(String contactTel) {
		this.contactTel = contactTel;
	}

	public Long getFaultTypeId() {
		return faultTypeId;
	}

	public void setFaultTypeId(Long faultTypeId) {
		this.faultTypeId = faultTypeId;
	}

	public String getFaultTypeName() {
		return faultTypeName;
	}

	public void setFaultTypeName(String faultTypeName) {
		this.faultTypeName = faultTypeName;
	}

	public Long getFaultPhenomId() {
		return faultPhenomId;
	}

	public void setFaultPhenomId(Long faultPhenomId) {
		this.faultPhenomId = faultPhenomId;
	}

	public String getFaultPhenomName() {
		return faultPhenomName;
	}

	public void setFaultPhenomName(String faultPhenomName) {
		this.faultPhenomName = faultPhenomName;
	}

	public Long getFaultLevelId() {
		return faultLevelId;
	}

	public void setFaultLevelId(Long faultLevelId) {
		this.faultLevelId = faultLevelId;
	}

	public String getFaultLevelName() {
		return faultLevelName;
	}

	public void setFaultLevelName(String faultLevelName) {
		this.faultLevelName = faultLevelName;
	}

	public String getFaultDesc() {
		return faultDesc;
	}

	public void setFaultDesc(String faultDesc) {
		this.faultDesc = faultDesc;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public Long getFaultReasonId() {
		return faultReasonId;
	}

	public void setFaultReasonId(Long faultReasonId) {
		this.faultReasonId = faultReasonId;
	}

	public Long getPrehandleWayId() {
		return prehandleWayId;
	}

	public void setPrehandleWayId(Long prehandleWayId) {
		this.prehandleWayId = prehandleWayId;
	}

	public String getHandleDesc() {
		return handleDesc;
	}

	public void setHandleDesc(String handleDesc) {
		this.handleDesc = handleDesc;
	}

	public String getMainSoNbr() {
		return mainSoNbr;
	}

	public void setMainSoNbr(String mainSoNbr) {
		this.mainSoNbr = mainSoNbr;
	}

	public Integer getApplyCount() {
		return applyCount;
	}

	public void setApplyCount(Integer applyCount) {
		this.applyCount = applyCount;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public List getRelateSoNbrs() {
		return relateSoNbrs;
	}

	public void setRelateSoNbrs(List relateSoNbrs) {
		this.relateSoNbrs = relateSoNbrs;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
