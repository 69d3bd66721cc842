/*
 * Holds one attribute-value combination: id, name and state, with plain accessors.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 属性值组合（表TB_SP_GROUP_SPEC的一行），状态1有效0无效
 */
public class GroupSpecSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Referenced as groupSpecId by the collaboration-rule, product and package link types.
	 */
	private Long groupSpecId;

	private String groupSpecName;

	private String state;

	public Long getGroupSpecId() {
		return groupSpecId;
	}

	public void setGroupSpecId(Long groupSpecId) {
		this.groupSpecId = groupSpecId;
	}

	public String getGroupSpecName() {
		return groupSpecName;
	}

	public void setGroupSpecName(String groupSpecName) {
		this.groupSpecName = groupSpecName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
