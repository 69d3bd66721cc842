/*
 * Lists survey work orders, dispatches them and records feedback on them. Each one is a
 * TB_TM_WO_SURVEY row joined to its TB_SP_WO order to get the order number and handler. The list
 * shows states 10 and 20. Dispatch moves a row in 10 or 20 to 20 and writes the handler on the
 * order. Feedback moves only 20 to 30, which drops the row from the list. Both change methods
 * finish by rerunning query with the caller's criteria and paging, so the returned page reflects
 * the updates. querySql is shared by the paged and unpaged reads, so both apply the same filter
 * and ordering.
 */
package com.talrivex.tm.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.component.domain.WorkAreaDOM;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.tm.vo.WoSurveyMVO;

/**
 * 勘察工单：查询、派发（工单的处理人）和反馈
 */
public class WoSurveyDOM {
	/**
	 * Base select for every read. Callers append their own WHERE and ORDER BY, so this string must
	 * not contain a WHERE clause of its own.
	 */
	private static final String SELECT = "SELECT S.*, W.SO_NBR, W.WO_STAFF_ID FROM TB_TM_WO_SURVEY S JOIN TB_SP_WO W ON W.WO_NBR=S.WO_NBR";

	/** 查询页：本地网的工区workAreas及第一页勘察工单pagView */
	public HashMap init(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		HashMap map = new HashMap();
		WorkAreaSVO area = new WorkAreaSVO();
		area.setLocalNetId(mvo.getLocalNetId());
		// Without a local net no area lookup is made and an empty list is returned, so the page
		// still renders.
		map.put("workAreas", mvo.getLocalNetId() == null ? new ArrayList() : new WorkAreaDOM().findWorkAreas(area));
		map.put("pagView", query(mvo, pagInfo));
		return map;
	}

	/** 未反馈（待派发、已派发）的勘察工单，可按订单号筛选，分页 */
	public PagView query(AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(querySql(mvo, params), params.toArray(), WoSurveyMVO.class, pagInfo);
	}

	/** 同query，不分页（导出） */
	public List findToExcel(AdvQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(querySql(mvo, params), params.toArray(), WoSurveyMVO.class);
	}

	private String querySql(AdvQueryMVO mvo, List params) {
		// Appends each filter and adds its value to params in placeholder order, so the caller
		// must pass this same list to the DAO. Example: soNbr "S1" gives "... IN ('10','20') AND
		// W.SO_NBR=? ORDER BY S.WO_NBR" with params ["S1"].
		StringBuffer sql = new StringBuffer(SELECT).append(" WHERE S.SURVEY_STATE IN ('10','20')");
		// A null criteria object, a null order number or an empty order number means no order
		// filter.
		if (mvo != null && mvo.getSoNbr() != null && mvo.getSoNbr().length() > 0) {
			sql.append(" AND W.SO_NBR=?");
			params.add(mvo.getSoNbr());
		}
		return sql.append(" ORDER BY S.WO_NBR").toString();
	}

	/** 与工单样例相符的勘察工单 */
	public List findWo(WoSVO wo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(wo, "TB_SP_WO", params);
		// An empty example yields no condition, so every survey order is returned. Otherwise a
		// subquery on the matching TB_SP_WO numbers restricts the survey rows.
		return GenericDAO.query(SELECT + (where.length() == 0 ? "" : " WHERE S.WO_NBR IN (SELECT WO_NBR FROM TB_SP_WO WHERE " + where + ")")
				+ " ORDER BY S.WO_NBR", params.toArray(), WoSurveyMVO.class);
	}

	/** 工单号列表中的勘察工单 */
	public List findWoBat(List woIds) throws AppException, SysException {
		List result = new ArrayList();
		// Runs one query per item, and results keep the list order. An id with no survey row adds
		// nothing, and a repeated id adds its rows again.
		for (int i = 0; i < woIds.size(); i++) {
			result.addAll(GenericDAO.query(SELECT + " WHERE S.WO_NBR=?", new Object[] { woId(woIds.get(i)) }, WoSurveyMVO.class));
		}
		return result;
	}

	/** 工单号列表中各勘察工单的处理人：工单号对应处理人 */
	public HashMap findWoBatStaff(List woIds) throws AppException, SysException {
		HashMap map = new HashMap();
		List list = findWoBat(woIds);
		for (int i = 0; i < list.size(); i++) {
			WoSurveyMVO wo = (WoSurveyMVO) list.get(i);
			// Repeated order numbers collapse to a single key.
			map.put(wo.getWoNbr(), wo.getWoStaffId());
		}
		return map;
	}

	/** 派发：列表中每个工单（WoSVO，woStaffId为派给的员工）置为已派发，返回重新查询的一页 */
	public PagView modDispatchWoAndQuery(List idsList, AdvQueryMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		// One timestamp is taken for the whole batch, so every dispatched row gets the same date.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		for (int i = 0; i < idsList.size(); i++) {
			WoSVO wo = (WoSVO) idsList.get(i);
			// The staff check comes before any update for this item, so an item without staff is
			// rejected before its rows change.
			if (wo.getWoStaffId() == null || wo.getWoStaffId().length() == 0) {
				throw new AppException("", "工单" + wo.getWoNbr() + "没有指定派发的员工！");
			}
			// State 20 is accepted, so an order that is already dispatched can be dispatched again
			// to different staff. Zero updated rows means the order has no survey row or is
			// already at 30.
			if (GenericDAO.execute("UPDATE TB_TM_WO_SURVEY SET SURVEY_STATE='20', DISPATCH_DATE=? WHERE WO_NBR=? AND SURVEY_STATE IN ('10','20')",
					new Object[] { now, wo.getWoNbr() }) == 0) {
				throw new AppException("", "工单" + wo.getWoNbr() + "不是待派发的勘察工单！");
			}
			// Runs only after the state update matched, so a handler is only written on an order
			// whose survey row was in 10 or 20.
			GenericDAO.execute("UPDATE TB_SP_WO SET WO_STAFF_ID=? WHERE WO_NBR=?", new Object[] { wo.getWoStaffId(), wo.getWoNbr() });
		}
		return query(mvo, pagInfo);
	}

	/** 反馈：列表中已派发的工单由员工staffId反馈，返回重新查询的一页 */
	public PagView modFeedbackWoAndQuery(List statusIdsList, String staffId, AdvQueryMVO mvo, PagInfo pagInfo)
			throws AppException, SysException {
		Timestamp now = new Timestamp(System.currentTimeMillis());
		for (int i = 0; i < statusIdsList.size(); i++) {
			// Items may be order numbers or WoSVO objects.
			String woNbr = woId(statusIdsList.get(i));
			// Only state 20 qualifies. A pending order (10) or one already fed back (30) updates
			// nothing and raises the error.
			if (GenericDAO.execute("UPDATE TB_TM_WO_SURVEY SET SURVEY_STATE='30', FEEDBACK_STAFF_ID=?, FEEDBACK_DATE=? WHERE WO_NBR=? AND SURVEY_STATE='20'",
					new Object[] { staffId, now, woNbr }) == 0) {
				throw new AppException("", "工单" + woNbr + "不是已派发的勘察工单，不能反馈！");
			}
		}
		return query(mvo, pagInfo);
	}

	/** 列表项为工单号或工单 */
	static String woId(Object item) {
		// Any other item is turned into text, so a Long 123 gives "123" and a null item gives
		// "null".
		return item instanceof WoSVO ? ((WoSVO) item).getWoNbr() : String.valueOf(item);
	}
}
