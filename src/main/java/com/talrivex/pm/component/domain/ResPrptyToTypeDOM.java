/*
 * Assigns resource properties to business types through a GenericDAO on the relation table; SELECT
 * joins in the property name for lists and lookups. Adds and updates first require the property to
 * be valid (ResPrptyDOM.checkValid). They then reject a second valid relation for the same
 * business type and property (checkRepeat). Relations can be disabled or physically deleted, and
 * each add, update, delete and disable writes an action log entry.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.ResPrptyMVO;
import com.talrivex.pm.vo.ResPrptyToTypeMVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.sp.vo.ResPrptyToTypeSVO;

/**
 * 业务类型-资源属性关系（表TB_SP_RES_PRPTY_TO_TYPE）：给业务类型分配资源属性。
 * 状态STATE：1有效，0无效；置无效的行不再列出
 */
public class ResPrptyToTypeDOM {
	private static final String TO_TYPE = "TB_SP_RES_PRPTY_TO_TYPE";

	/**
	 * This is an inner join, so a relation whose property row is gone is not returned by queries
	 * built on it.
	 */
	private static final String SELECT = "SELECT T.*, P.RES_PRPTY_NAME FROM " + TO_TYPE + " T JOIN "
			+ ResPrptyDOM.PRPTY + " P ON P.RES_PRPTY_ID=T.RES_PRPTY_ID";

	private GenericDAO dao = new GenericDAO(TO_TYPE, ResPrptyToTypeSVO.class, new String[] { "resPrptyToTypeId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 有效的关系（含属性名称）：按编号、业务类型、资源属性过滤 */
	public List queryResPrptyToType(ResPrptyToTypeMVO mvo) throws AppException, SysException {
		// STATE here is the relation's own state; the joined property's state is not filtered.
		StringBuffer sql = new StringBuffer(SELECT + " WHERE T.STATE=?");
		List params = new ArrayList();
		params.add(PmDomSupport.VALID);
		if (mvo != null) {
			PmDomSupport.and(sql, params, "T.RES_PRPTY_TO_TYPE_ID=?", mvo.getResPrptyToTypeId());
			PmDomSupport.and(sql, params, "T.BUSI_TYPE=?", mvo.getBusiType());
			PmDomSupport.and(sql, params, "T.RES_PRPTY_ID=?", mvo.getResPrptyId());
		}
		return GenericDAO.query(sql + " ORDER BY T.RES_PRPTY_TO_TYPE_ID", params.toArray(), ResPrptyToTypeMVO.class);
	}

	/** 还未分配给mvo的业务类型的有效资源属性（ResPrptyMVO） */
	public List queryUnResPrptyToType(ResPrptyToTypeMVO mvo) throws AppException, SysException {
		// Returns valid properties not yet held by a valid relation for mvo's business type, so
		// mvo must not be null. Disabled relations do not keep a property out of this list.
		return GenericDAO.query("SELECT * FROM " + ResPrptyDOM.PRPTY + " WHERE STATE=? AND RES_PRPTY_ID NOT IN"
				+ " (SELECT RES_PRPTY_ID FROM " + TO_TYPE + " WHERE BUSI_TYPE=? AND STATE=?) ORDER BY RES_PRPTY_ID",
				new Object[] { PmDomSupport.VALID, mvo.getBusiType(), PmDomSupport.VALID }, ResPrptyMVO.class);
	}

	/** 按编号取一个关系（含属性名称） */
	public ResPrptyToTypeMVO queryResPrptyToTypeMVO(ResPrptyToTypeMVO mvo) throws AppException, SysException {
		List list = GenericDAO.query(SELECT + " WHERE T.RES_PRPTY_TO_TYPE_ID=?",
				new Object[] { mvo.getResPrptyToTypeId() }, ResPrptyToTypeMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "业务类型-资源属性关系不存在：" + mvo.getResPrptyToTypeId());
		}
		return (ResPrptyToTypeMVO) list.get(0);
	}

	/** 给业务类型分配一个有效资源属性，已分配的不能重复分配 */
	public void addResPrptyToType(ResPrptyToTypeMVO mvo, ActionLogSVO log) throws AppException, SysException {
		ResPrptyDOM.checkValid(mvo.getResPrptyId());
		// Runs before the new id is set. When mvo carries no id, checkRepeat's self-exclusion
		// clause is skipped and every valid relation for the pair counts.
		checkRepeat(mvo);
		mvo.setResPrptyToTypeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_RES_PRPTY_TO_TYPE")));
		mvo.setState(PmDomSupport.VALID);
		dao.add(mvo);
		actionLogDOM.addActionLog(log, "ADD", TO_TYPE, String.valueOf(mvo.getResPrptyToTypeId()));
	}

	/** 修改页的内容：第一行为关系（ResPrptyToTypeMVO），其后为该业务类型还可分配的资源属性（ResPrptyMVO） */
	public ReportBeanList updateResPrptyToTypeInit(ResPrptyToTypeMVO mvo) throws AppException, SysException {
		ReportBeanList list = new ReportBeanList();
		// The stored row is passed on, so the candidate list uses the stored business type. When
		// this relation is valid, the property it already holds is excluded.
		ResPrptyToTypeMVO stored = queryResPrptyToTypeMVO(mvo);
		list.add(stored);
		list.addAll(queryUnResPrptyToType(stored));
		return list;
	}

	public void updateResPrptyToType(ResPrptyToTypeMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// Uniqueness is only checked again when a key field is given, and a missing field is taken
		// from the stored row. For example, if relation 5 sends only resPrptyId 9 and its stored
		// busiType is "A", the check counts valid relations with busiType "A", property 9 and an
		// id other than 5.
		if (mvo.getResPrptyId() != null || mvo.getBusiType() != null) {
			if (mvo.getResPrptyId() != null) {
				ResPrptyDOM.checkValid(mvo.getResPrptyId());
			}
			ResPrptyToTypeMVO stored = queryResPrptyToTypeMVO(mvo);
			ResPrptyToTypeMVO target = new ResPrptyToTypeMVO();
			target.setResPrptyToTypeId(mvo.getResPrptyToTypeId());
			target.setBusiType(mvo.getBusiType() == null ? stored.getBusiType() : mvo.getBusiType());
			target.setResPrptyId(mvo.getResPrptyId() == null ? stored.getResPrptyId() : mvo.getResPrptyId());
			checkRepeat(target);
		}
		PmDomSupport.mustHit(dao.update(mvo), "业务类型-资源属性关系", mvo.getResPrptyToTypeId());
		actionLogDOM.addActionLog(log, "UPDATE", TO_TYPE, String.valueOf(mvo.getResPrptyToTypeId()));
	}

	public void delResPrptyToType(ResPrptyToTypeMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// Physically removes the row, unlike disableResPrptyToType, which only sets STATE to
		// INVALID.
		PmDomSupport.mustHit(dao.delete(mvo), "业务类型-资源属性关系", mvo.getResPrptyToTypeId());
		actionLogDOM.addActionLog(log, "DELETE", TO_TYPE, String.valueOf(mvo.getResPrptyToTypeId()));
	}

	/** 关系（编号）置无效，按logList中同位置的日志记操作日志 */
	public void disableResPrptyToType(List idList, List logList) throws AppException, SysException {
		for (int i = 0; idList != null && i < idList.size(); i++) {
			ResPrptyToTypeSVO change = new ResPrptyToTypeSVO();
			change.setResPrptyToTypeId(PmDomSupport.id(idList.get(i)));
			change.setState(PmDomSupport.INVALID);
			PmDomSupport.mustHit(dao.update(change), "业务类型-资源属性关系", change.getResPrptyToTypeId());
			// Logs are paired with ids by position. When logList is null or shorter, null is
			// passed as the log for that id.
			ActionLogSVO log = logList != null && i < logList.size() ? (ActionLogSVO) logList.get(i) : null;
			actionLogDOM.addActionLog(log, "DISABLE", TO_TYPE, String.valueOf(change.getResPrptyToTypeId()));
		}
	}

	/** 同一业务类型下已有该资源属性的有效关系（不含自身）时报错 */
	private void checkRepeat(ResPrptyToTypeSVO svo) throws AppException, SysException {
		StringBuffer sql = new StringBuffer("SELECT COUNT(*) FROM " + TO_TYPE
				+ " WHERE STATE=? AND BUSI_TYPE=? AND RES_PRPTY_ID=?");
		List params = new ArrayList();
		params.add(PmDomSupport.VALID);
		params.add(svo.getBusiType());
		params.add(svo.getResPrptyId());
		// For a new relation the id is null and this clause is skipped. For an existing relation
		// it excludes the row itself, so an unchanged relation is not counted as its own
		// duplicate.
		PmDomSupport.and(sql, params, "RES_PRPTY_TO_TYPE_ID<>?", svo.getResPrptyToTypeId());
		if (PmDomSupport.count(sql.toString(), params.toArray()) > 0) {
			throw new AppException("", "该业务类型已分配此资源属性：" + svo.getResPrptyId());
		}
	}
}
