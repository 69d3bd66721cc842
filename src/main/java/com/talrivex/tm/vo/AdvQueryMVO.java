/*
 * Holds the criteria of an advanced work order search as plain fields with getters and setters. In
 * the shown code, WoSurveyDOM reads soNbr as its order-number filter and reads localNetId to
 * choose which work areas the query page offers.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 高级查询条件：工区和起止日期；员工、本地网、通信制式
 */
public class AdvQueryMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long workAreaId;

	private Timestamp beginDate;

	private Timestamp endDate;

	/**
	 * A null or empty value means no order-number filter in WoSurveyDOM.querySql. Any other value
	 * must equal W.SO_NBR exactly.
	 */
	private String soNbr;

	private String regionId;

	private String soState;

	private String custName;

	private String accNbr;

	/**
	 * Held as Long, while the work order and survey beans carry staff ids as String.
	 */
	private Long staffId;

	/**
	 * When this is null, WoSurveyDOM.init skips the work-area lookup and offers an empty list.
	 */
	private Long localNetId;

	private String commSpecId;

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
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

	public String getSoNbr() {
		return soNbr;
	}

	public void setSoNbr(String soNbr) {
		this.soNbr = soNbr;
	}

	public String getRegionId() {
		return regionId;
	}

	public void setRegionId(String regionId) {
		this.regionId = regionId;
	}

	public String getSoState() {
		return soState;
	}

	public void setSoState(String soState) {
		this.soState = soState;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getAccNbr() {
		return accNbr;
	}

	public void setAccNbr(String accNbr) {
		this.accNbr = accNbr;
	}

	public Long getStaffId() {
		return staffId;
	}

	public void setStaffId(Long staffId) {
		this.staffId = staffId;
	}

	public Long getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(Long localNetId) {
		this.localNetId = localNetId;
	}

	public String getCommSpecId() {
		return commSpecId;
	}

	public void setCommSpecId(String commSpecId) {
		this.commSpecId = commSpecId;
	}
}
