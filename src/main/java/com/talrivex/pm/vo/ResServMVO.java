/*
 * Reusable-resource row plus the name of the tree node it hangs under, for lists.
 */
package com.talrivex.pm.vo;

/**
 * 重用资源的查询条件（名称为包含）及列表行（含树节点名称）
 */
public class ResServMVO extends ResServSVO {
	private static final long serialVersionUID = 1L;

	private String resServTreeName;

	public String getResServTreeName() {
		return resServTreeName;
	}

	public void setResServTreeName(String resServTreeName) {
		this.resServTreeName = resServTreeName;
	}
}
