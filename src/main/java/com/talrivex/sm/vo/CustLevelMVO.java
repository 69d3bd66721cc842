/*
 * Bean for a customer level row that serves both as query criteria and as form data: id, name,
 * description and state.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 客户级别（表TB_SM_CUST_LEVEL的一行），维护页面的查询和表单模型
 */
public class CustLevelMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key.
	 */
	private Long custLevelId;

	/**
	 * Display name of the level.
	 */
	private String custLevelName;

	/**
	 * Free-text description.
	 */
	private String custLevelDesc;

	/**
	 * State kept as a String code.
	 */
	private String state;

	public Long getCustLevelId() {
		return custLevelId;
	}

	public void setCustLevelId(Long custLevelId) {
		this.custLevelId = custLevelId;
	}

	public String getCustLevelName() {
		return custLevelName;
	}

	public void setCustLevelName(String custLevelName) {
		this.custLevelName = custLevelName;
	}

	public String getCustLevelDesc() {
		return custLevelDesc;
	}

	public void setCustLevelDesc(String custLevelDesc) {
		this.custLevelDesc = custLevelDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
