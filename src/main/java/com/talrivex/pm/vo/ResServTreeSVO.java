/*
 * Bean for one node of the reusable-resource tree; parentId holds another node's resServTreeId.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 重用资源树节点（表TB_PM_RES_SERV_TREE的一行），状态1有效0无效
 */
public class ResServTreeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long resServTreeId;

	/**
	 * Id of the node this one sits under.
	 */
	private Long parentId;

	private String resServTreeName;

	/**
	 * State is kept as a string code.
	 */
	private String state;

	public Long getResServTreeId() {
		return resServTreeId;
	}

	public void setResServTreeId(Long resServTreeId) {
		this.resServTreeId = resServTreeId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getResServTreeName() {
		return resServTreeName;
	}

	public void setResServTreeName(String resServTreeName) {
		this.resServTreeName = resServTreeName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
