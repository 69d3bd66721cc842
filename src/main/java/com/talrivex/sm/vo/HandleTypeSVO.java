/*
 * Bean for a fault handling type row: id, name, description and state.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 故障处理类型（表TB_SM_HANDLE_TYPE的一行）
 */
public class HandleTypeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Row key.
	 */
	private Long handleTypeId;

	/**
	 * Display name.
	 */
	private String handleTypeName;

	/**
	 * Free-text description.
	 */
	private String handleTypeDesc;

	/**
	 * State kept as a String code.
	 */
	private String state;

	public Long getHandleTypeId() {
		return handleTypeId;
	}

	public void setHandleTypeId(Long handleTypeId) {
		this.handleTypeId = handleTypeId;
	}

	public String getHandleTypeName() {
		return handleTypeName;
	}

	public void setHandleTypeName(String handleTypeName) {
		this.handleTypeName = handleTypeName;
	}

	public String getHandleTypeDesc() {
		return handleTypeDesc;
	}

	public void setHandleTypeDesc(String handleTypeDesc) {
		this.handleTypeDesc = handleTypeDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
