/*
 * Carries one maintenance body from TB_NA_MAINTAIN: an id, a name, a description and a state, as
 * plain Strings without validation.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 维护主体（表TB_NA_MAINTAIN的一行）
 */
public class MaintainSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String maintainId;

	/** 名称 */
	private String maintainName;

	/** 说明 */
	private String maintainDesc;

	/** 1有效，0无效 */
	private String state;

	/**
	 * MaintainMapSVO rows carry this id in their maintainId to point at this body.
	 */
	public String getMaintainId() {
		return maintainId;
	}

	public void setMaintainId(String maintainId) {
		this.maintainId = maintainId;
	}

	public String getMaintainName() {
		return maintainName;
	}

	public void setMaintainName(String maintainName) {
		this.maintainName = maintainName;
	}

	public String getMaintainDesc() {
		return maintainDesc;
	}

	public void setMaintainDesc(String maintainDesc) {
		this.maintainDesc = maintainDesc;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
