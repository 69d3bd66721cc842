/*
 * Maintains resource properties through a GenericDAO keyed on resPrptyId, and writes each add and
 * update to the action log. Lists show only rows with STATE VALID, while lookup by id ignores
 * state. Disabling sets STATE to INVALID instead of deleting. The static checkValid and the PRPTY
 * table name are used by the property-value, type-relation and reusable-resource classes.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.ResPrptyMVO;
import com.talrivex.pm.vo.ResPrptySVO;
import com.talrivex.pm.vo.ResPrptyValueMVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 资源属性维护（表TB_PM_RES_PRPTY）。状态STATE：1有效，0无效；置无效的行不再列出
 */
public class ResPrptyDOM {
	static final String PRPTY = "TB_PM_RES_PRPTY";

	private GenericDAO dao = new GenericDAO(PRPTY, ResPrptySVO.class, new String[] { "resPrptyId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 有效资源属性：按编号、名称（含）、类型过滤 */
	public List queryResPrpty(ResPrptyMVO mvo) throws AppException, SysException {
		StringBuffer sql = new StringBuffer("SELECT * FROM " + PRPTY + " WHERE STATE=?");
		List params = new ArrayList();
		params.add(PmDomSupport.VALID);
		if (mvo != null) {
			PmDomSupport.and(sql, params, "RES_PRPTY_ID=?", mvo.getResPrptyId());
			PmDomSupport.and(sql, params, "RES_PRPTY_NAME LIKE ?", PmDomSupport.like(mvo.getResPrptyName()));
			PmDomSupport.and(sql, params, "RES_PRPTY_TYPE=?", mvo.getResPrptyType());
		}
		return GenericDAO.query(sql + " ORDER BY RES_PRPTY_ID", params.toArray(), ResPrptyMVO.class);
	}

	/** 按编号取资源属性 */
	public ResPrptyMVO queryResPrptyMVO(ResPrptyMVO mvo) throws AppException, SysException {
		// There is no STATE condition here, so an invalid property can still be fetched by id. An
		// empty result throws AppException with that id.
		List list = GenericDAO.query("SELECT * FROM " + PRPTY + " WHERE RES_PRPTY_ID=?",
				new Object[] { mvo.getResPrptyId() }, ResPrptyMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "资源属性不存在：" + mvo.getResPrptyId());
		}
		return (ResPrptyMVO) list.get(0);
	}

	public void addResPrpty(ResPrptyMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// The id comes from a sequence and the state is forced to VALID before the insert; the new
		// id is then logged.
		mvo.setResPrptyId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_RES_PRPTY")));
		mvo.setState(PmDomSupport.VALID);
		dao.add(mvo);
		actionLogDOM.addActionLog(log, "ADD", PRPTY, String.valueOf(mvo.getResPrptyId()));
	}

	/** 修改页的内容：第一行为资源属性（ResPrptyMVO），其后为它的有效取值（ResPrptyValueMVO） */
	public ReportBeanList updateResPrptyInit(ResPrptyMVO mvo) throws AppException, SysException {
		ReportBeanList list = new ReportBeanList();
		// queryResPrptyMVO throws when the property is missing, so values are only queried for an
		// existing property. They are filtered by its id through ResPrptyValueDOM.
		list.add(queryResPrptyMVO(mvo));
		ResPrptyValueMVO values = new ResPrptyValueMVO();
		values.setResPrptyId(mvo.getResPrptyId());
		list.addAll(new ResPrptyValueDOM().queryResPrptyValue(values));
		return list;
	}

	public void updateResPrpty(ResPrptyMVO mvo, ActionLogSVO log) throws AppException, SysException {
		PmDomSupport.mustHit(dao.update(mvo), "资源属性", mvo.getResPrptyId());
		actionLogDOM.addActionLog(log, "UPDATE", PRPTY, String.valueOf(mvo.getResPrptyId()));
	}

	/** 资源属性（编号）置无效 */
	public void disableResPrpty(List idList, List timeList) throws AppException, SysException {
		// A null list does nothing. Each id gets a fresh object holding only the id and INVALID
		// state, and the loop stops at the first id that matches no row.
		for (int i = 0; idList != null && i < idList.size(); i++) {
			ResPrptySVO change = new ResPrptySVO();
			change.setResPrptyId(PmDomSupport.id(idList.get(i)));
			change.setState(PmDomSupport.INVALID);
			PmDomSupport.mustHit(dao.update(change), "资源属性", change.getResPrptyId());
		}
	}

	/** 资源属性须存在且有效 */
	static void checkValid(Long resPrptyId) throws AppException, SysException {
		// A count of zero raises the same AppException whether the row is missing or has STATE
		// INVALID.
		if (PmDomSupport.count("SELECT COUNT(*) FROM " + PRPTY + " WHERE RES_PRPTY_ID=? AND STATE=?", new Object[] {
				resPrptyId, PmDomSupport.VALID }) == 0) {
			throw new AppException("", "资源属性不存在或已无效：" + resPrptyId);
		}
	}
}
