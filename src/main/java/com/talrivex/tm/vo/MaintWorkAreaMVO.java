/*
 * Data bean for one link between a maintenance area and a work area. It also carries the names of
 * both sides and the work area type, so a list can show them without further lookups. It has only
 * getters and setters.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 维护区域与工区的关联（表TB_SM_MAINT_WORK_AREA的一行）加名称
 */
public class MaintWorkAreaMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * The link row's own id, separate from the two ids it joins.
	 */
	private Long maintWorkAreaId;

	/**
	 * maintAreaId and workAreaId are the two ends of the link, both numeric.
	 */
	private Long maintAreaId;

	private Long workAreaId;

	private String maintAreaName;

	private String workAreaName;

	/**
	 * The work area type, kept as text.
	 */
	private String workAreaType;

	public Long getMaintWorkAreaId() {
		return maintWorkAreaId;
	}

	public void setMaintWorkAreaId(Long maintWorkAreaId) {
		this.maintWorkAreaId = maintWorkAreaId;
	}

	public Long getMaintAreaId() {
		return maintAreaId;
	}

	public void setMaintAreaId(Long maintAreaId) {
		this.maintAreaId = maintAreaId;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getMaintAreaName() {
		return maintAreaName;
	}

	public void setMaintAreaName(String maintAreaName) {
		this.maintAreaName = maintAreaName;
	}

	public String getWorkAreaName() {
		return workAreaName;
	}

	public void setWorkAreaName(String workAreaName) {
		this.workAreaName = workAreaName;
	}

	public String getWorkAreaType() {
		return workAreaType;
	}

	public void setWorkAreaType(String workAreaType) {
		this.workAreaType = workAreaType;
	}
}
