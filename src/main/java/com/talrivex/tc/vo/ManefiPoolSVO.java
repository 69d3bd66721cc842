/*
 * Plain value object linking a manhour-pool slot to a task order and the staff member who uses it.
 */
package com.talrivex.tc.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 资源分配池（表TB_TC_MANEFI_POOL的一行）：任务单的员工占用的工时池时段
 */
public class ManefiPoolSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long manefiPoolId;

	/**
	 * Points to the TB_TC_MANHOUR_POOL row whose time slot is taken.
	 */
	private Long manhourPoolId;

	private Long taskOrderId;

	/**
	 * Work order number stored as text, next to the numeric task-order id.
	 */
	private String woNbr;

	/**
	 * Staff id held as a String, as in the staff-skill queries.
	 */
	private String staffId;

	public Long getManefiPoolId() {
		return manefiPoolId;
	}

	public void setManefiPoolId(Long manefiPoolId) {
		this.manefiPoolId = manefiPoolId;
	}

	public Long getManhourPoolId() {
		return manhourPoolId;
	}

	public void setManhourPoolId(Long manhourPoolId) {
		this.manhourPoolId = manhourPoolId;
	}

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
}
