/*
 * Builds the tree string of active fault types in TB_SG_FAULTTYPE. Both public methods load every
 * active node through nodes() and differ only in the starting parent passed to TreeBean.buildTree.
 */
package com.talrivex.sg.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sg.vo.FaultTypeSVO;

/**
 * 故障分类树：有效故障分类按上级分类组成
 */
public class FaultTypeTreeDOM {
	/** 整棵故障分类树 */
	public String getFaultTypeTree() throws AppException, SysException {
		return TreeBean.buildTree(null, nodes());
	}

	/** svo的上级分类下的子树（未给上级时为顶层分类，即整棵树） */
	public String getFaultTypeTreeByPCId(FaultTypeSVO svo) throws AppException, SysException {
		// A parent id is passed as a String; for example, parentId 12 becomes "12", and a null
		// parentId stays null.
		return TreeBean.buildTree(svo.getParentId() == null ? null : String.valueOf(svo.getParentId()), nodes());
	}

	private List nodes() throws SysException {
		// The columns are aliased to fill TreeBean, and each node is tagged "faultType" below.
		List nodes = GenericDAO.query("SELECT FAULT_TYPE_ID ID, PARENT_ID, FAULT_TYPE_NAME NAME FROM TB_SG_FAULTTYPE"
				+ " WHERE STATE=? ORDER BY FAULT_TYPE_ID", new Object[] { "1" }, TreeBean.class);
		for (int i = 0; i < nodes.size(); i++) {
			((TreeBean) nodes.get(i)).setType("faultType");
		}
		return nodes;
	}
}
