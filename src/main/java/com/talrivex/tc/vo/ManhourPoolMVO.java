/*
 * Pool row plus a date range used only to filter queries.
 */
package com.talrivex.tc.vo;

import java.sql.Timestamp;

/**
 * 工时池的查询模型：池行加查询的起止日期
 */
public class ManhourPoolMVO extends ManhourPoolSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Query bounds, not columns of the pool table.
	 */
	private Timestamp beginDate;

	private Timestamp endDate;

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
