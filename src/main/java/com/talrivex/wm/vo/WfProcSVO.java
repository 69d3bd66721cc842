/*
 * Bean for one process-definition row, read and written through the WF_PROC DAO in
 * WorkFlowQueryDOM; the accessors do no checks.
 */
package com.talrivex.wm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 流程定义（表WF_PROC的一行）
 */
public class WfProcSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * The primary key the DAO is built with, used by findByPK.
	 */
	private String procId;

	private String procName;

	private String procDesc;

	/**
	 * Processes with null here are left out of the catalog tree; queryProcInfoByCatalog matches on
	 * this field.
	 */
	private String catalogId;

	/** 1有效，0无效 */
	private String state;

	/** 1锁定，0未锁定 */
	private String lockFlag;

	/**
	 * Compared as a string with the caller's STAFF_ID while lockFlag is "1", the only value that
	 * counts as locked; release sets the flag to "0" and this field to null.
	 */
	private String lockStaffId;

	/**
	 * Set from the database's LOCALTIMESTAMP on lock and cleared on release.
	 */
	private Date lockDate;

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public String getProcName() {
		return procName;
	}

	public void setProcName(String procName) {
		this.procName = procName;
	}

	public String getProcDesc() {
		return procDesc;
	}

	public void setProcDesc(String procDesc) {
		this.procDesc = procDesc;
	}

	public String getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(String catalogId) {
		this.catalogId = catalogId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getLockFlag() {
		return lockFlag;
	}

	public void setLockFlag(String lockFlag) {
		this.lockFlag = lockFlag;
	}

	public String getLockStaffId() {
		return lockStaffId;
	}

	public void setLockStaffId(String lockStaffId) {
		this.lockStaffId = lockStaffId;
	}

	public Date getLockDate() {
		return lockDate;
	}

	public void setLockDate(Date lockDate) {
		this.lockDate = lockDate;
	}
}
