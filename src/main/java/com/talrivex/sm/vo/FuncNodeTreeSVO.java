package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;

/**
 * 功能节点树的一行：节点和它在树中的层次（根为1）；作查询条件时给出系统和根节点
 */
public class FuncNodeTreeSVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	private String funcNodeId;

	private String parentId;

	private String funcNodeName;

	private String funcUrl;

	private String systemId;

	private Integer nodeLevel;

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

	public Integer getNodeLevel() {
		return nodeLevel;
	}

	public void setNodeLevel(Integer nodeLevel) {
		this.nodeLevel = nodeLevel;
	}
}
