/*
 * Bean for an organisation department row: id, name, parent, exchange, local net and state, all
 * held as Strings.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 组织部门（表TB_SM_ORG_DEPT的一行）
 */
public class OrgDeptSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key, held as a String.
	 */
	private String orgDeptId;

	private String orgDeptName;

	/**
	 * Parent department id, of the same String type as orgDeptId.
	 */
	private String parentId;

	/**
	 * Held as a String here, while ExchSVO.exchId is a Long, so comparing the two requires a
	 * conversion.
	 */
	private String exchId;

	/**
	 * Also a String, unlike the Long LocalNetSVO.localNetId.
	 */
	private String localNetId;

	/**
	 * State kept as a String code.
	 */
	private String state;

	public String getOrgDeptId() {
		return orgDeptId;
	}

	public void setOrgDeptId(String orgDeptId) {
		this.orgDeptId = orgDeptId;
	}

	public String getOrgDeptName() {
		return orgDeptName;
	}

	public void setOrgDeptName(String orgDeptName) {
		this.orgDeptName = orgDeptName;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getExchId() {
		return exchId;
	}

	public void setExchId(String exchId) {
		this.exchId = exchId;
	}

	public String getLocalNetId() {
		return localNetId;
	}

	public void setLocalNetId(String localNetId) {
		this.localNetId = localNetId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
