/*
 * Serves both as the query (areaCode and the time window) and as the result row with the counts;
 * the counts are nullable Integers, nothing ties successCount plus failCount to totalCount, and
 * both timestamps are handed out as the same mutable objects that were set.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 协议工单统计：条件为区域和建单时间段[beginTime, endTime)，结果为每个区域的工单数
 */
public class WtStatSVO extends GenericVO {
	/**
	 * Fixed serialization id.
	 */
	private static final long serialVersionUID = 1L;

	/** 区域编码 */
	private String areaCode;

	/** 建单时间起（含） */
	private java.sql.Timestamp beginTime;

	/** 建单时间止（不含） */
	private java.sql.Timestamp endTime;

	/** 工单数 */
	private Integer totalCount;

	/** 成功数 */
	private Integer successCount;

	/** 失败数 */
	private Integer failCount;

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public java.sql.Timestamp getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(java.sql.Timestamp beginTime) {
		this.beginTime = beginTime;
	}

	public java.sql.Timestamp getEndTime() {
		return endTime;
	}

	/**
	 * With an exclusive end, a whole day is covered by setting this to the next day's midnight,
	 * and back-to-back windows then never count an order twice.
	 */
	public void setEndTime(java.sql.Timestamp endTime) {
		this.endTime = endTime;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public Integer getSuccessCount() {
		return successCount;
	}

	public void setSuccessCount(Integer successCount) {
		this.successCount = successCount;
	}

	public Integer getFailCount() {
		return failCount;
	}

	public void setFailCount(Integer failCount) {
		this.failCount = failCount;
	}
}
