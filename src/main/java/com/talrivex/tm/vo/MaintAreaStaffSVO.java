/*
 * Plain data bean for one link row, with getters and setters only.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 员工与维护区域的关联（表TB_SM_MAINT_AREA_STAFF的一行），defaultFlag为1的是默认维护区域
 */
public class MaintAreaStaffSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long maintAreaId;

	/**
	 * The staff id is text, while the area id is a Long.
	 */
	private String staffId;

	/**
	 * A string flag, not a boolean.
	 */
	private String defaultFlag;

	public Long getMaintAreaId() {
		return maintAreaId;
	}

	public void setMaintAreaId(Long maintAreaId) {
		this.maintAreaId = maintAreaId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getDefaultFlag() {
		return defaultFlag;
	}

	public void setDefaultFlag(String defaultFlag) {
		this.defaultFlag = defaultFlag;
	}
}
