/*
 * Holds one service department row with its local network, area and active flag. Every field, the
 * ids included, is a String.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 业务职能部门（表TB_SM_SERV_DEPT的一行）
 */
public class ServDeptSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * String key. RuleAreaSVO.servDeptId and StaffSVO.servDeptId use the same String type to point
	 * at it.
	 */
	private String servDeptId;

	private String servDeptName;

	private String localNetId;

	private String areaId;

	/** 1有效，0停用 */
	private String state;

	public String getServDeptId() {
		return servDeptId;
	}

	public void setServDeptId(String servDeptId) {
		this.servDeptId = servDeptId;
	}

	public String getServDeptName() {
		return servDeptName;
	}

	public void setServDeptName(String servDeptName) {
		this.servDeptName = servDeptName;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getAreaId() {
		return areaId;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
