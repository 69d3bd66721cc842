/*
 * Maps a work type key to a table name, as plain fields with getters and setters.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 工单类型对应的表名（表TB_SP_WORK_TYPE_TABLE_NAME的一行）
 */
public class WorkTypeTableNameSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long workTypeId;

	/**
	 * Only text; this class does not check that the table exists.
	 */
	private String tableName;

	private String state;

	public Long getWorkTypeId() {
		return workTypeId;
	}

	public void setWorkTypeId(Long workTypeId) {
		this.workTypeId = workTypeId;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
