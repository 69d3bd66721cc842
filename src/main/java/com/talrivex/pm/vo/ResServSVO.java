/*
 * Bean for one reusable resource, placed under a tree node through resServTreeId.
 */
package com.talrivex.pm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 重用资源（表TB_PM_RES_SERV的一行），挂在重用资源树的一个节点下，状态1有效0无效
 */
public class ResServSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long resServId;

	/**
	 * Id of the ResServTreeSVO node the resource hangs under.
	 */
	private Long resServTreeId;

	private String resServName;

	/**
	 * State is kept as a string code.
	 */
	private String state;

	public Long getResServId() {
		return resServId;
	}

	public void setResServId(Long resServId) {
		this.resServId = resServId;
	}

	public Long getResServTreeId() {
		return resServTreeId;
	}

	public void setResServTreeId(Long resServTreeId) {
		this.resServTreeId = resServTreeId;
	}

	public String getResServName() {
		return resServName;
	}

	public void setResServName(String resServName) {
		this.resServName = resServName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
