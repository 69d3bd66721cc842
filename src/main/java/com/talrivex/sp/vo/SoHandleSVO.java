/*
 * Carries the intake and handling data of one fault order as plain fields: contact details, fault
 * classification ids, descriptions, the handling department, and a link to a main order. Every
 * value goes in and out through a setter and getter with no validation. SoMVO declares the same
 * fields again and adds display names for the fault ids.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障单的受理和处理信息（表TB_GH_SO_FAULT的一行）：ACC_NBR故障号码，故障分类、现象、等级为sg的故障目录，DEPT_ID受理部门
 */
public class SoHandleSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * soNbr is the key here; there is no separate numeric id field.
	 */
	private String soNbr;

	private String accNbr;

	private String custName;

	private String custAddr;

	private String contactName;

	private String contactTel;

	/**
	 * The three fault ids are Longs that may be null, and only the ids are kept here, not their
	 * names.
	 */
	private Long faultTypeId;

	private Long faultPhenomId;

	private Long faultLevelId;

	private String faultDesc;

	/**
	 * deptId is a String, unlike the Long fault ids.
	 */
	private String deptId;

	private Long faultReasonId;

	private Long prehandleWayId;

	private String handleDesc;

	/**
	 * mainSoNbr holds an order number as plain text; nothing here checks that such an order exists
	 * or that it differs from soNbr.
	 */
	private String mainSoNbr;

	/**
	 * Integer wrapper that is null until set, so unboxing it for arithmetic, such as applyCount +
	 * 1 on a fresh object, throws NullPointerException.
	 */
	private Integer applyCount;

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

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

	public Long getFaultPhenomId() {
		return faultPhenomId;
	}

	public void setFaultPhenomId(Long faultPhenomId) {
		this.faultPhenomId = faultPhenomId;
	}

	public Long getFaultLevelId() {
		return faultLevelId;
	}

	public void setFaultLevelId(Long faultLevelId) {
		this.faultLevelId = faultLevelId;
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
}
