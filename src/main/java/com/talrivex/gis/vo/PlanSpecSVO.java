/*
 * Maps one plan-spec row onto a GenericVO bean: a Long id plus name, cycle, description and state
 * strings, each read and written through a plain getter and setter pair. Every field is a wrapper
 * or a String, so a field that is never set stays null instead of taking a primitive default.
 */
package com.talrivex.gis.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 计划规格（表TB_GIS_PLAN_SPEC的一行）
 */
public class PlanSpecSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long planSpecId;

	private String planSpecName;

	private String planCycle;

	private String planSpecDesc;

	/** Y有效，N作废 */
	private String state;

	public Long getPlanSpecId() {
		return planSpecId;
	}

	public void setPlanSpecId(Long planSpecId) {
		this.planSpecId = planSpecId;
	}

	public String getPlanSpecName() {
		return planSpecName;
	}

	public void setPlanSpecName(String planSpecName) {
		this.planSpecName = planSpecName;
	}

	public String getPlanCycle() {
		return planCycle;
	}

	public void setPlanCycle(String planCycle) {
		this.planCycle = planCycle;
	}

	public String getPlanSpecDesc() {
		return planSpecDesc;
	}

	public void setPlanSpecDesc(String planSpecDesc) {
		this.planSpecDesc = planSpecDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
