/*
 * Adds nodeLevel to the FuncNodeSVO fields and inherits all other properties unchanged.
 */
package com.talrivex.sm.vo;

/**
 * 功能节点树的一行：节点和它在树中的层次（根为1）；作查询条件时给出系统和根节点
 */
public class FuncNodeTreeSVO extends FuncNodeSVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Integer wrapper, so it can be left null.
	 */
	private Integer nodeLevel;

	public Integer getNodeLevel() {
		return nodeLevel;
	}

	public void setNodeLevel(Integer nodeLevel) {
		this.nodeLevel = nodeLevel;
	}
}
