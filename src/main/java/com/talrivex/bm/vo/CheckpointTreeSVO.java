/*
 * Holds one node of the checkpoint directory: its id, its parent's id, a name and a sort number
 * among siblings. Nodes form a tree only through parentId, and nothing here checks for cycles or a
 * missing parent.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 巡检点目录（表TB_BM_CHECKPOINT_TREE的一行），同一上级下按SORT_NO排序
 */
public class CheckpointTreeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long treeId;

	private Long parentId;

	private String treeName;

	private Long sortNo;

	public Long getTreeId() {
		return treeId;
	}

	public void setTreeId(Long treeId) {
		this.treeId = treeId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getTreeName() {
		return treeName;
	}

	public void setTreeName(String treeName) {
		this.treeName = treeName;
	}

	public Long getSortNo() {
		return sortNo;
	}

	public void setSortNo(Long sortNo) {
		this.sortNo = sortNo;
	}
}
