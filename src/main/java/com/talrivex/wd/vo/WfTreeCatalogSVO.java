/*
 * One node of the flow catalogue tree; the same bean serves as a result row and, with treeType and
 * columnId filled in, as the query naming which node to expand, while childCount tells whether a
 * node has children without loading them.
 */
package com.talrivex.wd.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 快递单流程目录树的节点：流程分类（WF_CATALOG）或流程（WF_EXP_FLOW）
 */
public class WfTreeCatalogSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** CATALOG流程分类，FLOW流程；查询时为空表示两种都查 */
	private String treeType;

	/** 节点编号（分类编号或流程流水号）；查询时为要展开的节点，空表示顶层 */
	private String columnId;

	/**
	 * Display text: a catalogue name or a flow name, as treeType says.
	 */
	private String columnName;

	private String parentId;

	/** 子节点数（分类下的分类和流程，流程下的时限段） */
	private Integer childCount;

	public String getTreeType() {
		return treeType;
	}

	public void setTreeType(String treeType) {
		this.treeType = treeType;
	}

	public String getColumnId() {
		return columnId;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public Integer getChildCount() {
		return childCount;
	}

	public void setChildCount(Integer childCount) {
		this.childCount = childCount;
	}
}
