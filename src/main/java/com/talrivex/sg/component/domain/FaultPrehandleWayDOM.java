/*
 * Maintains fault pre-handling ways in TB_SG_PREHANDLEWAY through a GenericDAO keyed on
 * prehandleWayId, and builds the product catalogue tree from TB_PM_PROD_TREE, all on the caller's
 * current connection. Rows are not deleted here: unable sets state to 0, while add defaults state
 * to 1 and takes an ID from a sequence when none is given.
 */
package com.talrivex.sg.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sg.vo.FaultPrehandleWayMVO;
import com.talrivex.sg.vo.FaultPrehandleWaySVO;

/**
 * 故障预处理方式维护，及页面的产品目录树
 */
public class FaultPrehandleWayDOM {
	private static final String TABLE = "TB_SG_PREHANDLEWAY";

	/**
	 * The DAO maps FaultPrehandleWaySVO's fields, so add and update write only the columns of
	 * fields declared on that class.
	 */
	private GenericDAO dao = new GenericDAO(TABLE, FaultPrehandleWaySVO.class, new String[] { "prehandleWayId" });

	/** 产品目录树（pm维护的有效产品目录）：treeBean给出根节点（编号为空时是整棵树） */
	public String initProdCatTree(TreeBean treeBean) throws AppException, SysException {
		// Only product tree rows with STATE 1 are read; the aliases ID and NAME and the PARENT_ID
		// column fill TreeBean's id, name and parentId.
		List nodes = GenericDAO.query("SELECT PROD_TREE_ID ID, PARENT_ID, PROD_TREE_NAME NAME FROM TB_PM_PROD_TREE"
				+ " WHERE STATE=? ORDER BY PROD_TREE_ID", new Object[] { "1" }, TreeBean.class);
		// Every node gets the same type, which buildTree writes as the node's type attribute.
		for (int i = 0; i < nodes.size(); i++) {
			((TreeBean) nodes.get(i)).setType("prodCat");
		}
		// A null id builds the whole tree; otherwise only the subtree under that id is built,
		// without the root node itself.
		return TreeBean.buildTree(treeBean.getId(), nodes);
	}

	/** 按样例查询预处理方式 */
	public List find(FaultPrehandleWayMVO mvo) throws AppException, SysException {
		// exampleAnd reads the fields of the example's own class, so any MVO field that has a
		// table column can filter.
		return dao.findByVO(mvo);
	}

	/** 新增预处理方式，编号取序列，状态默认有效 */
	public void add(FaultPrehandleWayMVO mvo) throws AppException, SysException {
		if (mvo.getPrehandleWayId() == null) {
			mvo.setPrehandleWayId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SG_PREHANDLEWAY")));
		}
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个预处理方式的当前值 */
	public FaultPrehandleWayMVO updateInit(FaultPrehandleWayMVO mvo) throws AppException, SysException {
		// Reads into FaultPrehandleWayMVO rather than the DAO's SVO class, so fields that only the
		// MVO has are filled too.
		List list = GenericDAO.query("SELECT * FROM " + TABLE + " WHERE PREHANDLE_WAY_ID=?",
				new Object[] { mvo.getPrehandleWayId() }, FaultPrehandleWayMVO.class);
		return list.isEmpty() ? null : (FaultPrehandleWayMVO) list.get(0);
	}

	public void update(FaultPrehandleWayMVO mvo) throws AppException, SysException {
		dao.update(mvo);
	}

	/** 把列表中的预处理方式（FaultPrehandleWaySVO）置为无效 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			// Only the key and state are set, so update writes STATE alone and leaves the other
			// columns unchanged.
			FaultPrehandleWaySVO svo = new FaultPrehandleWaySVO();
			svo.setPrehandleWayId(((FaultPrehandleWaySVO) list.get(i)).getPrehandleWayId());
			svo.setState("0");
			dao.update(svo);
		}
	}
}
