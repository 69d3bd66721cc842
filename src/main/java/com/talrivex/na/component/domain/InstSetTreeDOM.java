/*
 * Turns product rows and configuration item rows into tree strings through TreeBean.buildTree.
 * initProdTree hangs each active main product directly under the node it is given.
 * queryInstSetTree instead links one product's active items by their own parent ids and passes no
 * root id.
 */
package com.talrivex.na.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.na.vo.InstSetSVO;
import com.talrivex.na.vo.MainProductSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;

/**
 * 产品树和产品定义（安装配置项）树
 */
public class InstSetTreeDOM {
	/** 产品分类树：有效的主产品作为根节点treeBean的子节点 */
	public String initProdTree(TreeBean treeBean) throws AppException, SysException {
		// Only rows with state 1 become nodes, ordered by instance id.
		List products = GenericDAO.query("SELECT * FROM TB_NA_MAIN_PRODUCT WHERE STATE='1' ORDER BY INSTANCE_ID",
				null, MainProductSVO.class);
		// Every product node takes this id as its parent, giving a single level below that root.
		String rootId = treeBean.getId();
		List nodes = new ArrayList();
		for (int i = 0; i < products.size(); i++) {
			MainProductSVO product = (MainProductSVO) products.get(i);
			nodes.add(new TreeBean(product.getInstanceId(), rootId, product.getProductName(), "product"));
		}
		return TreeBean.buildTree(rootId, nodes);
	}

	/** 一个产品（folderId）的有效配置项，按上级配置项组成树 */
	public String queryInstSetTree(TreeBean treeBean, String folderId) throws AppException, SysException {
		List sets = GenericDAO.query("SELECT * FROM TB_NA_INST_SET WHERE FOLDER_ID=? AND STATE='1' ORDER BY ID",
				new Object[] { folderId }, InstSetSVO.class);
		List nodes = new ArrayList();
		for (int i = 0; i < sets.size(); i++) {
			InstSetSVO set = (InstSetSVO) sets.get(i);
			nodes.add(new TreeBean(set.getId(), set.getParentId(), set.getSetName(), "instSet"));
		}
		// Unlike initProdTree, no root id is passed here, so the links come from each row's
		// parentId.
		return TreeBean.buildTree(null, nodes);
	}
}
