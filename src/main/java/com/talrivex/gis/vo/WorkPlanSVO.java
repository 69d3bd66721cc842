/*
 * Maps one maintenance work plan row onto a GenericVO bean: id and name, the plan spec and work
 * area it belongs to, the maintenance staff, the current process step, a begin and end Timestamp
 * window, a state code and the creation time. Its state uses 1 and 0, while PlanSpecSVO uses Y and
 * N, so code that compares states must use the right pair.
 */
package com.talrivex.gis.vo;

import java.sql.Timestamp;

import com.talrivex.pub.vo.GenericVO;

/**
 * 维护计划（表TB_GIS_WORK_PLAN的一行）
 */
public class WorkPlanSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long workPlanId;

	private String workPlanName;

	/**
	 * Same name and Long type as the planSpecId key of PlanSpecSVO, which ties the plan to a plan
	 * spec.
	 */
	private Long planSpecId;

	/**
	 * The same Long work-area id that NetRouterTreeMVO and WoFaultMVO carry as a filter.
	 */
	private Long workAreaId;

	/** 维修员 */
	private String maintStaffId;

	/** 所在流程环节 */
	private String procStep;

	private Timestamp beginDate;

	private Timestamp endDate;

	/** 1有效，0作废 */
	private String state;

	private Timestamp createDate;

	public Long getWorkPlanId() {
		return workPlanId;
	}

	public void setWorkPlanId(Long workPlanId) {
		this.workPlanId = workPlanId;
	}

	public String getWorkPlanName() {
		return workPlanName;
	}

	public void setWorkPlanName(String workPlanName) {
		this.workPlanName = workPlanName;
	}

	public Long getPlanSpecId() {
		return planSpecId;
	}

	public void setPlanSpecId(Long planSpecId) {
		this.planSpecId = planSpecId;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getMaintStaffId() {
		return maintStaffId;
	}

	public void setMaintStaffId(String maintStaffId) {
		this.maintStaffId = maintStaffId;
	}

	public String getProcStep() {
		return procStep;
	}

	public void setProcStep(String procStep) {
		this.procStep = procStep;
	}

	public Timestamp getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Timestamp beginDate) {
		this.beginDate = beginDate;
	}

	public Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
}
