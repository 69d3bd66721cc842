/*
 * Plain data bean for one column row, with getters and setters only.
 */
package com.talrivex.tm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 处理页签tabCode列表的列（表TB_TM_TAB_COLUMN的一行）：columnCode为工单表的列
 */
public class TabColumnSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long tabColumnId;

	private String tabCode;

	/**
	 * A column name of the work order table, held as text.
	 */
	private String columnCode;

	private String columnName;

	/**
	 * Numeric sort key held as a Long, so it is null when unset.
	 */
	private Long sortNo;

	public Long getTabColumnId() {
		return tabColumnId;
	}

	public void setTabColumnId(Long tabColumnId) {
		this.tabColumnId = tabColumnId;
	}

	public String getTabCode() {
		return tabCode;
	}

	public void setTabCode(String tabCode) {
		this.tabCode = tabCode;
	}

	public String getColumnCode() {
		return columnCode;
	}

	public void setColumnCode(String columnCode) {
		this.columnCode = columnCode;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public Long getSortNo() {
		return sortNo;
	}

	public void setSortNo(Long sortNo) {
		this.sortNo = sortNo;
	}
}
