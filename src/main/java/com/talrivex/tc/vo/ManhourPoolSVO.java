/*
 * Plain value object for one time slot of a work area's manhour pool on a given day.
 */
package com.talrivex.tc.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 工时池（表TB_TC_MANHOUR_POOL的一行）：工区某天某时段可用人数和已占用人数
 */
public class ManhourPoolSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long manhourPoolId;

	private Long workAreaId;

	/**
	 * The day of the slot, with start and end times held separately.
	 */
	private Timestamp poolDate;

	/**
	 * Slot start and end are held as strings, not timestamps.
	 */
	private String startTime;

	private String endTime;

	/**
	 * Capacity of the slot, counted in people.
	 */
	private Integer totalNum;

	/**
	 * How many of totalNum are already taken.
	 */
	private Integer usedNum;

	/**
	 * Row state, kept as a string.
	 */
	private String state;

	public Long getManhourPoolId() {
		return manhourPoolId;
	}

	public void setManhourPoolId(Long manhourPoolId) {
		this.manhourPoolId = manhourPoolId;
	}

	public Long getWorkAreaId() {
		return workAreaId;
	}

	public void setWorkAreaId(Long workAreaId) {
		this.workAreaId = workAreaId;
	}

	public Timestamp getPoolDate() {
		return poolDate;
	}

	public void setPoolDate(Timestamp poolDate) {
		this.poolDate = poolDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public Integer getUsedNum() {
		return usedNum;
	}

	public void setUsedNum(Integer usedNum) {
		this.usedNum = usedNum;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
