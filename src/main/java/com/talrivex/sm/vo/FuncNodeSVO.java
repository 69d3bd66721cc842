/*
 * Bean for one node of the function tree: id, parent, name, URL, owning system, ordering number
 * and state.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 功能节点（表TB_SM_FUNC_NODE的一行）
 */
public class FuncNodeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/**
	 * String key; parentId holds another node's funcNodeId.
	 */
	private String funcNodeId;

	private String parentId;

	private String funcNodeName;

	/**
	 * URL associated with the node.
	 */
	private String funcUrl;

	/**
	 * Id of the system that the node belongs to.
	 */
	private String systemId;

	/**
	 * Integer used for ordering; being a wrapper, it can be null.
	 */
	private Integer orderNbr;

	/** 1有效，0停用 */
	private String state;

	public String getFuncNodeId() {
		return funcNodeId;
	}

	public void setFuncNodeId(String funcNodeId) {
		this.funcNodeId = funcNodeId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getFuncNodeName() {
		return funcNodeName;
	}

	public void setFuncNodeName(String funcNodeName) {
		this.funcNodeName = funcNodeName;
	}

	public String getFuncUrl() {
		return funcUrl;
	}

	public void setFuncUrl(String funcUrl) {
		this.funcUrl = funcUrl;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public Integer getOrderNbr() {
		return orderNbr;
	}

	public void setOrderNbr(Integer orderNbr) {
		this.orderNbr = orderNbr;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
