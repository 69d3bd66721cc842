/*
 * Maintains values of resource properties through a GenericDAO keyed on resPrptyValueId; SELECT
 * joins in the property name for lists and lookups. A new value needs its property to be valid,
 * gets a sequence id and starts as VALID. Disabling sets STATE to INVALID, and each add, update
 * and disable is written to the action log.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.ResPrptyMVO;
import com.talrivex.pm.vo.ResPrptyValueMVO;
import com.talrivex.pm.vo.ResPrptyValueSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 资源属性取值维护（表TB_PM_RES_PRPTY_VALUE）。状态STATE：1有效，0无效；置无效的行不再列出
 */
public class ResPrptyValueDOM {
	private static final String VALUE = "TB_PM_RES_PRPTY_VALUE";

	/**
	 * This is an inner join, so a value whose property row is missing is never returned. The
	 * property's state is not filtered.
	 */
	private static final String SELECT = "SELECT V.*, P.RES_PRPTY_NAME FROM " + VALUE + " V JOIN "
			+ ResPrptyDOM.PRPTY + " P ON P.RES_PRPTY_ID=V.RES_PRPTY_ID";

	private GenericDAO dao = new GenericDAO(VALUE, ResPrptyValueSVO.class, new String[] { "resPrptyValueId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 有效取值（含属性名称）：按编号、属性、取值（含）过滤 */
	public List queryResPrptyValue(ResPrptyValueMVO mvo) throws AppException, SysException {
		StringBuffer sql = new StringBuffer(SELECT + " WHERE V.STATE=?");
		List params = new ArrayList();
		params.add(PmDomSupport.VALID);
		if (mvo != null) {
			PmDomSupport.and(sql, params, "V.RES_PRPTY_VALUE_ID=?", mvo.getResPrptyValueId());
			PmDomSupport.and(sql, params, "V.RES_PRPTY_ID=?", mvo.getResPrptyId());
			// Value text is matched as a substring, so "10" becomes "%10%".
			PmDomSupport.and(sql, params, "V.RES_PRPTY_VALUE LIKE ?", PmDomSupport.like(mvo.getResPrptyValue()));
		}
		return GenericDAO.query(sql + " ORDER BY V.RES_PRPTY_VALUE_ID", params.toArray(), ResPrptyValueMVO.class);
	}

	/** 按编号取一个取值（含属性名称） */
	public ResPrptyValueMVO queryResPrptyValueMVO(ResPrptyValueMVO mvo) throws AppException, SysException {
		// There is no state condition, so a disabled value can still be loaded by id. An empty
		// result throws AppException.
		List list = GenericDAO.query(SELECT + " WHERE V.RES_PRPTY_VALUE_ID=?", new Object[] { mvo.getResPrptyValueId() },
				ResPrptyValueMVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "资源属性取值不存在：" + mvo.getResPrptyValueId());
		}
		return (ResPrptyValueMVO) list.get(0);
	}

	/** 新增取值：所属资源属性须有效 */
	public void addResPrptyValue(ResPrptyValueMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// Checked before any id is drawn or any row is written.
		ResPrptyDOM.checkValid(mvo.getResPrptyId());
		mvo.setResPrptyValueId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_RES_PRPTY_VALUE")));
		mvo.setState(PmDomSupport.VALID);
		dao.add(mvo);
		actionLogDOM.addActionLog(log, "ADD", VALUE, String.valueOf(mvo.getResPrptyValueId()));
	}

	/** 修改页的内容：第一行为取值（ResPrptyValueMVO），其后为可选的有效资源属性（ResPrptyMVO） */
	public ReportBeanList updateResPrptyValueInit(ResPrptyValueMVO mvo) throws AppException, SysException {
		ReportBeanList list = new ReportBeanList();
		// The value comes first and throws if it is missing. The candidates are the valid
		// properties, with no further filter applied where the empty ResPrptyMVO's fields are
		// null.
		list.add(queryResPrptyValueMVO(mvo));
		list.addAll(new ResPrptyDOM().queryResPrpty(new ResPrptyMVO()));
		return list;
	}

	public void updateResPrptyValue(ResPrptyValueMVO mvo, ActionLogSVO log) throws AppException, SysException {
		PmDomSupport.mustHit(dao.update(mvo), "资源属性取值", mvo.getResPrptyValueId());
		actionLogDOM.addActionLog(log, "UPDATE", VALUE, String.valueOf(mvo.getResPrptyValueId()));
	}

	/** 取值（编号）置无效，按logList中同位置的日志记操作日志 */
	public void disableResPrptyValue(List idList, List logList) throws AppException, SysException {
		// A null idList does nothing. Processing stops at the first id that matches no row, and a
		// missing log at that position is passed as null.
		for (int i = 0; idList != null && i < idList.size(); i++) {
			ResPrptyValueSVO change = new ResPrptyValueSVO();
			change.setResPrptyValueId(PmDomSupport.id(idList.get(i)));
			change.setState(PmDomSupport.INVALID);
			PmDomSupport.mustHit(dao.update(change), "资源属性取值", change.getResPrptyValueId());
			ActionLogSVO log = logList != null && i < logList.size() ? (ActionLogSVO) logList.get(i) : null;
			actionLogDOM.addActionLog(log, "DISABLE", VALUE, String.valueOf(change.getResPrptyValueId()));
		}
	}
}
