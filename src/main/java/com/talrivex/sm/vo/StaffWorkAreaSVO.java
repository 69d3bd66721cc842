/*
 * Holds one assignment of a staff member to a work area, optionally limited to one system and
 * flagged when it is the dispatch area. createDate is a java.sql.Timestamp, so it maps directly to
 * a database timestamp column.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 员工的工作区域（表TB_SM_STAFF_WORK_AREA的一行）
 */
public class StaffWorkAreaSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String staffWorkAreaId;

	/**
	 * Refers to StaffSVO.staffId, which has the same String type.
	 */
	private String staffId;

	/**
	 * String here, although WorkAreaSVO.workAreaId is a Long, so comparing the two needs a
	 * conversion.
	 */
	private String workAreaId;

	/** 系统，空为不限 */
	private String spId;

	private String operatorId;

	/** 1为派单区域 */
	private String dispFlag;

	private Timestamp createDate;

	public String getStaffWorkAreaId() {
		return staffWorkAreaId;
	}

	public void setStaffWorkAreaId(String staffWorkAreaId) {
		this.staffWorkAreaId = staffWorkAreaId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(String workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getSpId() {
		return spId;
	}

	public void setSpId(String spId) {
		this.spId = spId;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public String getDispFlag() {
		return dispFlag;
	}

	public void setDispFlag(String dispFlag) {
		this.dispFlag = dispFlag;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
}
