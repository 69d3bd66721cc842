/*
 * Holds one authorised tree in two forms at once, as a node list and as a built string.
 */
package com.talrivex.sm.vo;

import com.talrivex.pub.vo.GenericVO;
import java.util.List;

/**
 * 一棵已授权的功能树：节点列表和组装好的树串
 */
public class FuncNodeTreeAllMVO extends GenericVO {
	private static final long serialVersionUID = 1L;

	/** 节点（FuncNodeSVO） */
	private List funcNodes;

	/** TreeBean.buildTree组装的树串 */
	private String treeXml;

	public List getFuncNodes() {
		return funcNodes;
	}

	public void setFuncNodes(List funcNodes) {
		this.funcNodes = funcNodes;
	}

	public String getTreeXml() {
		return treeXml;
	}

	public void setTreeXml(String treeXml) {
		this.treeXml = treeXml;
	}
}
