/*
 * Holds the basic columns of a work point: id, name, the work area it lies in and a state; the
 * full subclass adds location data on top of these.
 */
package com.talrivex.tc.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工作地点的基本信息（表TB_TC_WORK_POINT的基本列）
 */
public class WorkPointBaseMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long workPointId;

	private String workPointName;

	private Long workAreaId;

	private String state;

	public Long getWorkPointId() {
		return workPointId;
	}

	public void setWorkPointId(Long workPointId) {
		this.workPointId = workPointId;
	}

	public String getWorkPointName() {
		return workPointName;
	}

	public void setWorkPointName(String workPointName) {
		this.workPointName = workPointName;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
