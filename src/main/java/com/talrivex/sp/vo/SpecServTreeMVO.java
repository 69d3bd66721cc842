/*
 * Carries one directory-tree node with plain getters and setters and no logic of its own. The tree
 * shape comes only from parentId pointing at another node's specServTreeId.
 */
package com.talrivex.sp.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 专长服务目录树节点（表TB_SP_SPEC_SERV_TREE的一行）：二级目录及其下的三级目录，按优先级排序
 */
public class SpecServTreeMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private Long specServTreeId;

	/**
	 * A null here is simply stored; nothing in this class tells a top-level node from a child.
	 */
	private Long parentId;

	private String specServTreeName;

	/**
	 * A boxed Integer, so an unset priority is null rather than zero, and any sorting must handle
	 * that.
	 */
	private Integer priority;

	private String state;

	public Long getSpecServTreeId() {
		return specServTreeId;
	}

	public void setSpecServTreeId(Long specServTreeId) {
		this.specServTreeId = specServTreeId;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public String getSpecServTreeName() {
		return specServTreeName;
	}

	public void setSpecServTreeName(String specServTreeName) {
		this.specServTreeName = specServTreeName;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
