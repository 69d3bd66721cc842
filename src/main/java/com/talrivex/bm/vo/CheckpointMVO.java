/*
 * Carries one checkpoint row together with the name of its directory; the directory name is the
 * one field that does not belong to the checkpoint table itself. It has getters and setters only,
 * and ordering within a directory relies on sortNo, which stays null if never set.
 */
package com.talrivex.bm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 巡检点（表TB_BM_CHECKPOINT的一行，查询时带目录名），同一目录下按SORT_NO排序
 */
public class CheckpointMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long checkpointId;

	/** 所在目录 */
	private Long treeId;

	private String checkpointName;

	/** 所属网络 */
	private String networkId;

	private Long sortNo;

	/** 1有效，0无效 */
	private String state;

	/**
	 * Name of the directory given by treeId, filled by the joined query rather than taken from the
	 * checkpoint row.
	 */
	private String treeName;

	public Long getCheckpointId() {
		return checkpointId;
	}

	public void setCheckpointId(Long checkpointId) {
		this.checkpointId = checkpointId;
	}

	public Long getTreeId() {
		return treeId;
	}

	public void setTreeId(Long treeId) {
		this.treeId = treeId;
	}

	public String getCheckpointName() {
		return checkpointName;
	}

	public void setCheckpointName(String checkpointName) {
		this.checkpointName = checkpointName;
	}

	public String getNetworkId() {
		return networkId;
	}

	public void setNetworkId(String networkId) {
		this.networkId = networkId;
	}

	public Long getSortNo() {
		return sortNo;
	}

	public void setSortNo(Long sortNo) {
		this.sortNo = sortNo;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getTreeName() {
		return treeName;
	}

	public void setTreeName(String treeName) {
		this.treeName = treeName;
	}
}
