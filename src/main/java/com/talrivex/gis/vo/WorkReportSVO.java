/*
 * Maps one execution record of a maintenance plan onto a GenericVO bean: which plan and router
 * were handled, by which staff, with what report text, when it was executed, and whether the
 * record still holds. The workPlanId and netRouterId pair matches the two ids of
 * WorkPlanRouterSVO, and the state uses the same 1 and 0 codes as WorkPlanSVO.
 */
package com.talrivex.gis.vo;

import java.sql.Timestamp;

import com.talrivex.pub.vo.GenericVO;

/**
 * 维护计划执行情况（表TB_GIS_WORK_REPORT的一行）
 */
public class WorkReportSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long workReportId;

	private Long workPlanId;

	private Long netRouterId;

	private String staffId;

	private String reportContent;

	private Timestamp execDate;

	/** 1有效，0作废 */
	private String state;

	public Long getWorkReportId() {
		return workReportId;
	}

	public void setWorkReportId(Long workReportId) {
		this.workReportId = workReportId;
	}

	public Long getWorkPlanId() {
		return workPlanId;
	}

	public void setWorkPlanId(Long workPlanId) {
		this.workPlanId = workPlanId;
	}

	public Long getNetRouterId() {
		return netRouterId;
	}

	public void setNetRouterId(Long netRouterId) {
		this.netRouterId = netRouterId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getReportContent() {
		return reportContent;
	}

	public void setReportContent(String reportContent) {
		this.reportContent = reportContent;
	}

	public Timestamp getExecDate() {
		return execDate;
	}

	public void setExecDate(Timestamp execDate) {
		this.execDate = execDate;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
