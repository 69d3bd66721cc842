/*
 * Adds to a task-order row the staff name and the begin and end dates of a booking query.
 */
package com.talrivex.tc.vo;

import java.sql.Timestamp;

/**
 * 预约的查询和表单模型：任务单行加员工姓名和查询的起止日期
 */
public class BookAbilityMVO extends TaskOrderSVO {
	private static final long serialVersionUID = 1L;

	private String staffName;

	/**
	 * The begin and end dates are query bounds, not columns of the task-order row.
	 */
	private Timestamp beginDate;

	private Timestamp endDate;

	public String getStaffName() {
		return staffName;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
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
}
