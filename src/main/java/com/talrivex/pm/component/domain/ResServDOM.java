/*
 * Maintains reusable resources that hang under nodes of the reusable resource tree, plus the link
 * rows that attach resource properties to them. A resource is added with a sequence id and VALID
 * state, can be updated, and is disabled by setting STATE to INVALID; each of these changes writes
 * an action log entry. Property links are read, cleared and added by separate methods that write
 * no log, and only valid properties may be linked.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.ResPrptyMVO;
import com.talrivex.pm.vo.ResServMVO;
import com.talrivex.pm.vo.ResServPrptySVO;
import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pm.vo.ResServTreeSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 重用资源维护（表TB_PM_RES_SERV，挂在重用资源树的节点下）及其资源属性（表TB_PM_RES_SERV_PRPTY）。
 * 状态STATE：1有效，0无效；置无效的行不再列出
 */
public class ResServDOM {
	/**
	 * Package-visible because ResServTreeDOM counts and moves resources in this table.
	 */
	static final String SERV = "TB_PM_RES_SERV";

	private static final String SERV_PRPTY = "TB_PM_RES_SERV_PRPTY";

	private GenericDAO dao = new GenericDAO(SERV, ResServSVO.class, new String[] { "resServId" });

	private GenericDAO prptyDao = new GenericDAO(SERV_PRPTY, ResServPrptySVO.class, new String[] { "resServPrptyId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 重用资源树的有效节点（ResServTreeSVO） */
	public List getResServTreeList() throws AppException, SysException {
		// Filtered by the node's own STATE only. ResServTreeDOM builds its tree from this list.
		return GenericDAO.query("SELECT * FROM " + ResServTreeDOM.TREE + " WHERE STATE=? ORDER BY RES_SERV_TREE_ID",
				new Object[] { PmDomSupport.VALID }, ResServTreeSVO.class);
	}

	/** 有效重用资源（含树节点名称）：按编号、树节点、名称（含）过滤 */
	public List queryResServ(ResServMVO mvo) throws AppException, SysException {
		// The LEFT JOIN keeps resources whose tree node row is missing, with a null node name; the
		// node's state is not checked.
		StringBuffer sql = new StringBuffer("SELECT S.*, T.RES_SERV_TREE_NAME FROM " + SERV + " S LEFT JOIN "
				+ ResServTreeDOM.TREE + " T ON T.RES_SERV_TREE_ID=S.RES_SERV_TREE_ID WHERE S.STATE=?");
		List params = new ArrayList();
		params.add(PmDomSupport.VALID);
		if (mvo != null) {
			PmDomSupport.and(sql, params, "S.RES_SERV_ID=?", mvo.getResServId());
			PmDomSupport.and(sql, params, "S.RES_SERV_TREE_ID=?", mvo.getResServTreeId());
			PmDomSupport.and(sql, params, "S.RES_SERV_NAME LIKE ?", PmDomSupport.like(mvo.getResServName()));
		}
		return GenericDAO.query(sql + " ORDER BY S.RES_SERV_ID", params.toArray(), ResServMVO.class);
	}

	public void addResServ(ResServSVO svo, ActionLogSVO log) throws AppException, SysException {
		svo.setResServId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_RES_SERV")));
		svo.setState(PmDomSupport.VALID);
		dao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", SERV, String.valueOf(svo.getResServId()));
	}

	public void updateResServ(ResServSVO svo, ActionLogSVO log) throws AppException, SysException {
		PmDomSupport.mustHit(dao.update(svo), "重用资源", svo.getResServId());
		actionLogDOM.addActionLog(log, "UPDATE", SERV, String.valueOf(svo.getResServId()));
	}

	/** 重用资源（编号）置无效，按logList中同位置的日志记操作日志 */
	public void unableResServ(List idList, List logList) throws AppException, SysException {
		for (int i = 0; idList != null && i < idList.size(); i++) {
			ResServSVO change = new ResServSVO();
			change.setResServId(PmDomSupport.id(idList.get(i)));
			change.setState(PmDomSupport.INVALID);
			PmDomSupport.mustHit(dao.update(change), "重用资源", change.getResServId());
			ActionLogSVO log = logList != null && i < logList.size() ? (ActionLogSVO) logList.get(i) : null;
			// Logs are paired with ids by position, and a missing entry is passed as null. The
			// loop stops at the first id that matches no row.
			actionLogDOM.addActionLog(log, "UNABLE", SERV, String.valueOf(change.getResServId()));
		}
	}

	/** 重用资源已有的资源属性（ResPrptyMVO） */
	public List selResPrpty(String resServId) throws AppException, SysException {
		// The property's own state is not filtered, so a property disabled after being linked
		// still appears. resServId goes through PmDomSupport.id, so text that is not numeric
		// throws NumberFormatException.
		return GenericDAO.query("SELECT P.* FROM " + ResPrptyDOM.PRPTY + " P JOIN " + SERV_PRPTY
				+ " S ON S.RES_PRPTY_ID=P.RES_PRPTY_ID WHERE S.RES_SERV_ID=? ORDER BY S.RES_SERV_PRPTY_ID",
				new Object[] { PmDomSupport.id(resServId) }, ResPrptyMVO.class);
	}

	/** 重用资源还没有的有效资源属性（ResPrptyMVO） */
	public List selUnResPrpty(String resServId) throws AppException, SysException {
		// Together with selResPrpty, this splits the valid properties into those linked to the
		// resource and those not linked.
		return GenericDAO.query("SELECT * FROM " + ResPrptyDOM.PRPTY + " WHERE STATE=? AND RES_PRPTY_ID NOT IN"
				+ " (SELECT RES_PRPTY_ID FROM " + SERV_PRPTY + " WHERE RES_SERV_ID=?) ORDER BY RES_PRPTY_ID",
				new Object[] { PmDomSupport.VALID, PmDomSupport.id(resServId) }, ResPrptyMVO.class);
	}

	/** 清除重用资源的资源属性 */
	public void delResPrpty(String resServId) throws AppException, SysException {
		// Removes every link of the resource. Calling this and then addResPrpty replaces the
		// resource's whole property set.
		GenericDAO.execute("DELETE FROM " + SERV_PRPTY + " WHERE RES_SERV_ID=?", new Object[] { PmDomSupport.id(resServId) });
	}

	/** 给重用资源加上资源属性（ResServPrptySVO：重用资源、资源属性） */
	public void addResPrpty(List list) throws AppException, SysException {
		for (int i = 0; list != null && i < list.size(); i++) {
			ResServPrptySVO svo = (ResServPrptySVO) list.get(i);
			// Links are checked and inserted in list order. An invalid property stops the loop
			// after the earlier links have already been added.
			ResPrptyDOM.checkValid(svo.getResPrptyId());
			svo.setResServPrptyId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_RES_SERV_PRPTY")));
			prptyDao.add(svo);
		}
	}
}
