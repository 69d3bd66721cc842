package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.Date;

/**
 * 工单（表TB_SP_WO的一行）：服务订单SO_NBR在环节STEP_ID的工单，WORK_ITEM_ID为其流程工作项；WO_STAFF_ID为处理人，SUITE_ID相同的工单同属一个套餐
 */
public class WoSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String woNbr;

	private String soNbr;

	private String stepId;

	private Long workItemId;

	private String woState;

	private String runSts;

	private String busiSts;

	private Integer reasgnCount;

	private String localNetId;

	private String failReasonId;

	private String remarks;

	private Date createDate;

	private Date finishDate;

	private String woStaffId;

	private Long workAreaId;

	private String suiteId;

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getStepId() {
		return stepId;
	}

	public void setStepId(String stepId) {
		this.stepId = stepId;
	}

	public Long getWorkItemId() {
		return workItemId;
	}

	public void setWorkItemId(Long workItemId) {
		this.workItemId = workItemId;
	}

	public String getWoState() {
		return woState;
	}

	public void setWoState(String woState) {
		this.woState = woState;
	}

	public String getRunSts() {
		return runSts;
	}

	public void setRunSts(String runSts) {
		this.runSts = runSts;
	}

	public String getBusiSts() {
		return busiSts;
	}

	public void setBusiSts(String busiSts) {
		this.busiSts = busiSts;
	}

	public Integer getReasgnCount() {
		return reasgnCount;
	}

	public void setReasgnCount(Integer reasgnCount) {
		this.reasgnCount = reasgnCount;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getFailReasonId() {
		return failReasonId;
	}

	public void setFailReasonId(String failReasonId) {
		this.failReasonId = failReasonId;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getFinishDate() {
		return finishDate;
	}

	public void setFinishDate(Date finishDate) {
		this.finishDate = finishDate;
	}

	public String getWoStaffId() {
		return woStaffId;
	}

	public void setWoStaffId(String woStaffId) {
		this.woStaffId = woStaffId;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public String getSuiteId() {
		return suiteId;
	}

	public void setSuiteId(String suiteId) {
		this.suiteId = suiteId;
	}
}
