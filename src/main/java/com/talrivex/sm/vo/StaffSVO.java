/*
 * Holds one staff row: identity, organisational and service department, local network, area, phone
 * and active flag, all as Strings. staffId is the value that SysUserSVO, StaffWorkAreaSVO and
 * UserDataRangeSVO store in their own staffId fields.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 员工（表TB_SM_STAFF的一行）
 */
public class StaffSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String staffId;

	/** 工号，唯一 */
	private String staffCode;

	private String staffName;

	/**
	 * Organisational department. It is separate from servDeptId, which points at a ServDeptSVO
	 * service department.
	 */
	private String orgDeptId;

	private String servDeptId;

	private String localNetId;

	/**
	 * String here, while RuleAreaSVO and WorkAreaSVO hold areaId as a Long.
	 */
	private String areaId;

	private String phone;

	/** 1有效，0停用 */
	private String state;

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getStaffCode() {
		return staffCode;
	}

	public void setStaffCode(String staffCode) {
		this.staffCode = staffCode;
	}

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public String getOrgDeptId() {
		return orgDeptId;
	}

	public void setOrgDeptId(String orgDeptId) {
		this.orgDeptId = orgDeptId;
	}

	public String getServDeptId() {
		return servDeptId;
	}

	public void setServDeptId(String servDeptId) {
		this.servDeptId = servDeptId;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
