/*
 * Serves both as the query condition, through sysName, and as a result row for one interface,
 * carrying message and failure counts and a colour status. The counts are Long objects, so a row
 * may hold null where no count was set, and nothing in this class keeps status in step with
 * failCount.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 接口状态：条件为对端系统；结果为一个接口的消息数、失败数和状态
 */
public class InterStatusMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String sysName;

	private String interCode;

	private String interName;

	private Long totalCount;

	private Long failCount;

	/** GREEN无失败，RED有失败 */
	private String status;

	public String getSysName() {
		return sysName;
	}

	public void setSysName(String sysName) {
		this.sysName = sysName;
	}

	public String getInterCode() {
		return interCode;
	}

	public void setInterCode(String interCode) {
		this.interCode = interCode;
	}

	public String getInterName() {
		return interName;
	}

	public void setInterName(String interName) {
		this.interName = interName;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public Long getFailCount() {
		return failCount;
	}

	public void setFailCount(Long failCount) {
		this.failCount = failCount;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
