/*
 * Holds one task-order row: which staff member, work order, organising area and work area it
 * belongs to, the booked day, a start time and how many slots it uses. The date is a Timestamp,
 * while the start time is kept as separate text. The slot count is a boxed Integer, so code that
 * derives an end slot from start plus count must handle null before unboxing.
 */
package com.talrivex.tc.vo;

import com.talrivex.pub.vo.GenericVO;
import java.sql.Timestamp;

/**
 * 任务单（预约，表TB_TC_TASK_ORDER的一行）：维修人员在bookDate从startTime起占用useInterval个时段，maintAreaId为组织单位
 */
public class TaskOrderSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long taskOrderId;

	private String woNbr;

	private String staffId;

	private Long maintAreaId;

	private Long workAreaId;

	private Timestamp bookDate;

	/**
	 * Kept as text apart from bookDate; nothing here parses it or checks that it fits the day's
	 * time slices.
	 */
	private String startTime;

	/**
	 * Null is possible because the type is boxed; unboxing a null here in arithmetic throws
	 * NullPointerException.
	 */
	private Integer useInterval;

	private String state;

	public Long getTaskOrderId() {
		return taskOrderId;
	}

	public void setTaskOrderId(Long taskOrderId) {
		this.taskOrderId = taskOrderId;
	}

	public String getWoNbr() {
		return woNbr;
	}

	public void setWoNbr(String woNbr) {
		this.woNbr = woNbr;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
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

	public Timestamp getBookDate() {
		return bookDate;
	}

	public void setBookDate(Timestamp bookDate) {
		this.bookDate = bookDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public Integer getUseInterval() {
		return useInterval;
	}

	public void setUseInterval(Integer useInterval) {
		this.useInterval = useInterval;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
