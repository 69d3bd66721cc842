/*
 * Bean for a branch row, placing it under a local net and an area.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 分局（表TB_SM_BRANCH的一行）
 */
public class BranchSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key.
	 */
	private Long branchId;

	private String branchName;

	/**
	 * The bean holds localNetId and areaId as independent fields; neither is derived from the
	 * other.
	 */
	private Long localNetId;

	private Long areaId;

	/**
	 * State kept as a String code, as in the other row beans.
	 */
	private String state;

	public Long getBranchId() {
		return branchId;
	}

	public void setBranchId(Long branchId) {
		this.branchId = branchId;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public Long getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(Long localNetId) {
		this.localNetId = localNetId;
	}

	public Long getAreaId() {
		return areaId;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
