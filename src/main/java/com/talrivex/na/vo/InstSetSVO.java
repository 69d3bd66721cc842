/*
 * Carries one product setting from TB_NA_INST_SET. Settings nest: parentId holds the id of the
 * setting above, and folderId holds the product they belong to, so a tree can be rebuilt by
 * matching parentId to id.
 */
package com.talrivex.na.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 产品定义（安装配置项）（表TB_NA_INST_SET的一行）
 */
public class InstSetSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 编号 */
	private String id;

	/** 所属产品 */
	private String folderId;

	/** 上级配置项 */
	private String parentId;

	/** 配置项名 */
	private String setName;

	/** 配置值 */
	private String setValue;

	/** 1有效，0无效 */
	private String state;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFolderId() {
		return folderId;
	}

	public void setFolderId(String folderId) {
		this.folderId = folderId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getSetName() {
		return setName;
	}

	public void setSetName(String setName) {
		this.setName = setName;
	}

	/**
	 * The value is opaque text, stored without conversion.
	 */
	public String getSetValue() {
		return setValue;
	}

	public void setSetValue(String setValue) {
		this.setValue = setValue;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
