/*
 * Holds one work type with a Long id, a name and a String state flag.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工作类型（表TB_SM_WORK_TYPE的一行）
 */
public class WorkTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long workTypeId;

	private String workTypeName;

	/**
	 * Compared as a String; the sibling tables in this package use "1" for active and "0" for
	 * disabled.
	 */
	private String state;

	public Long getWorkTypeId() {
		return workTypeId;
	}

	public void setWorkTypeId(Long workTypeId) {
		this.workTypeId = workTypeId;
	}

	public String getWorkTypeName() {
		return workTypeName;
	}

	public void setWorkTypeName(String workTypeName) {
		this.workTypeName = workTypeName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
