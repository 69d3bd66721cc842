/*
 * Serves the cancellation review screen, which lists work orders with RUN_STS 'X' that have no row
 * yet in TB_TM_WO_CANCEL_CHECK. Each review action writes such a row, and that row removes the
 * work order from the pending list. Return and feedback both go through check(), which first
 * revalidates every listed work order with pending() and then inserts one row per order. Feedback
 * also posts a notification to the 'crm' interface for each work order. forwardToCRM notifies CRM
 * first and then updates or creates the review row with status 'C'. Reason lists come from
 * TB_SP_FAIL_REASON, filtered by the two type constants.
 */
package com.talrivex.tm.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.im.component.domain.InterfaceHttpDOM;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.ExchSVO;
import com.talrivex.sm.vo.WorkTypeSVO;
import com.talrivex.sp.vo.FailReasonSVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 撤单审核：订单撤单后待审核的工单（RUN_STS为X且未审核），退回、反馈客户、发送CRM
 */
public class WoCancelCheckDOM {
	/** 退回原因的类型 */
	public static final String RETURN_REASON = "CANCEL_RETURN";

	/** 反馈客户原因的类型 */
	public static final String FEEDBACK_REASON = "CANCEL_FEEDBACK";

	/** 查询页：本地网的区域areas、执行地点（交换区域）exchs、工单类型workTypes，及第一页pagView */
	public Map init(AdvQueryMVO mvo, PagInfo pif) throws AppException, SysException {
		// The work type query takes no parameters, so it lists active types across all local nets,
		// while areas and exchanges are limited to the caller's local net.
		Map map = new HashMap();
		Object[] localNet = new Object[] { mvo.getLocalNetId() };
		map.put("areas", GenericDAO.query("SELECT * FROM TB_SM_AREA WHERE LOCAL_NET_ID=? AND STATE='1' ORDER BY AREA_ID", localNet, AreaSVO.class));
		map.put("exchs", GenericDAO.query("SELECT * FROM TB_SM_EXCH WHERE LOCAL_NET_ID=? AND STATE='1' ORDER BY EXCH_ID", localNet, ExchSVO.class));
		map.put("workTypes", GenericDAO.query("SELECT * FROM TB_SM_WORK_TYPE WHERE STATE='1' ORDER BY WORK_TYPE_ID", null, WorkTypeSVO.class));
		// The first page uses the same filters as query(), so the screen opens already showing the
		// pending cancellations.
		map.put("pagView", query(mvo, pif));
		return map;
	}

	/** 待审核的撤单工单，可按订单号、本地网筛选，分页 */
	public PagView query(AdvQueryMVO mvo, PagInfo pif) throws AppException, SysException {
		List params = new ArrayList();
		// querySql appends to params while it builds the SQL. Java evaluates arguments left to
		// right, so params is filled before params.toArray() runs.
		return GenericDAO.queryPage(querySql(mvo, params), params.toArray(), WoSVO.class, pif);
	}

	public List findToExcel(AdvQueryMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		// Same filter and argument-order reliance as query(), but unpaged, for export.
		return GenericDAO.query(querySql(mvo, params), params.toArray(), WoSVO.class);
	}

	private String querySql(AdvQueryMVO mvo, List params) {
		// The NOT EXISTS clause is what takes a work order off the list: once check() or
		// forwardToCRM writes a review row for it, it no longer matches.
		StringBuffer sql = new StringBuffer("SELECT W.* FROM TB_SP_WO W WHERE W.RUN_STS='X'"
				+ " AND NOT EXISTS (SELECT 1 FROM TB_TM_WO_CANCEL_CHECK C WHERE C.WO_NBR=W.WO_NBR)");
		// An empty order number is treated like a missing one and adds no filter.
		if (mvo != null && mvo.getSoNbr() != null && mvo.getSoNbr().length() > 0) {
			sql.append(" AND W.SO_NBR=?");
			params.add(mvo.getSoNbr());
		}
		// Unlike the order number, only null skips this filter, and the value is bound in its
		// String.valueOf form.
		if (mvo != null && mvo.getLocalNetId() != null) {
			sql.append(" AND W.LOCAL_NET_ID=?");
			params.add(String.valueOf(mvo.getLocalNetId()));
		}
		return sql.append(" ORDER BY W.WO_NBR").toString();
	}

	/** 退回前：有效的退回原因reasons及列出的工单wos */
	public Map initModReason(List list) throws AppException, SysException {
		Map map = new HashMap();
		map.put("reasons", reasons(RETURN_REASON));
		// pending() throws on the first listed work order that is no longer awaiting review, so
		// the dialog cannot open for a stale selection.
		map.put("wos", pending(list));
		return map;
	}

	/** 退回：列出的每个工单（WoSVO，failReasonId为退回原因）由staffId退回；有一个不是待审核的工单时抛AppException */
	public void modWoAndQuery(List list, String staffId) throws AppException, SysException {
		// Status R marks the work orders as returned, and the staffId given here replaces any
		// woStaffId on the listed objects as the recorded reviewer.
		check(list, "R", staffId);
	}

	/** 反馈客户前：有效的反馈原因reasons及列出的工单wos */
	public HashMap initGoBackReason(List list) throws AppException, SysException {
		HashMap map = new HashMap();
		map.put("reasons", reasons(FEEDBACK_REASON));
		map.put("wos", pending(list));
		return map;
	}

	/** 反馈客户：列出的工单置为已反馈，并通知CRM */
	public void failReturn(List list) throws AppException, SysException {
		// A null staffId makes check() record each listed object's own woStaffId as the reviewer.
		List wos = check(list, "F", null);
		InterfaceHttpDOM http = new InterfaceHttpDOM();
		// pending() adds one entry per listed item in the same order, so index i pairs each stored
		// work order with the caller's object that carries its feedback reason.
		for (int i = 0; i < wos.size(); i++) {
			WoSVO wo = (WoSVO) wos.get(i);
			// The review rows are already inserted when sending starts, so a send that throws
			// leaves them written unless an enclosing transaction rolls them back.
			http.send("crm", wo.getSoNbr(), "<Notify><Type>FEEDBACK</Type><SoNbr>" + wo.getSoNbr() + "</SoNbr><WoNbr>" + wo.getWoNbr()
					+ "</WoNbr><ReasonId>" + ((WoSVO) list.get(i)).getFailReasonId() + "</ReasonId></Notify>");
		}
	}

	/** 派单接口的标准参数：工单的WoNbr、SoNbr、StepId、LocalNetId、RunSts */
	public Map initExpForwardInvoke(String orderId) throws AppException, SysException {
		// find() throws AppException when the work order is missing, so all five keys are always
		// present, although their values may be null.
		WoSVO wo = find(orderId);
		Map map = new HashMap();
		map.put("WoNbr", wo.getWoNbr());
		map.put("SoNbr", wo.getSoNbr());
		map.put("StepId", wo.getStepId());
		map.put("LocalNetId", wo.getLocalNetId());
		map.put("RunSts", wo.getRunSts());
		return map;
	}

	/** 完工返单的资源：工单wo及其处理记录handles（TB_SP_WO_HANDLE的HANDLE_DESC，按时间） */
	public Map initExpBackwardInvoke(String orderId) throws AppException, SysException {
		WoSVO wo = find(orderId);
		List handles = new ArrayList();
		// Handle descriptions are read into the remarks property through the REMARKS alias, and
		// handles sharing a HANDLE_DATE fall back to WO_HANDLE_ID order.
		List rows = GenericDAO.query("SELECT HANDLE_DESC AS REMARKS FROM TB_SP_WO_HANDLE WHERE WO_NBR=? ORDER BY HANDLE_DATE, WO_HANDLE_ID",
				new Object[] { wo.getWoNbr() }, WoSVO.class);
		for (int i = 0; i < rows.size(); i++) {
			handles.add(((WoSVO) rows.get(i)).getRemarks());
		}
		Map map = new HashMap();
		map.put("wo", wo);
		map.put("handles", handles);
		return map;
	}

	/** 编辑后发送CRM：通知CRM，工单置为已发送CRM，返回CRM中该订单的地址 */
	public String forwardToCRM(WoSVO svo) throws AppException, SysException {
		// Only the work order is re-read from the database; svo supplies the work order number and
		// the staff id recorded as reviewer.
		WoSVO wo = find(svo.getWoNbr());
		// CRM is notified before the review row is written, so a failing send leaves the review
		// state unchanged.
		new InterfaceHttpDOM().send("crm", wo.getSoNbr(), "<Notify><Type>FORWARD</Type><SoNbr>" + wo.getSoNbr() + "</SoNbr><WoNbr>"
				+ wo.getWoNbr() + "</WoNbr></Notify>");
		Object[] params = new Object[] { "C", svo.getWoStaffId(), new Timestamp(System.currentTimeMillis()), wo.getWoNbr() };
		// Update, then insert if nothing changed: an existing review row, such as one written by
		// check(), is overwritten with status C, and otherwise a new row is created. The params
		// array follows the placeholder order of both statements.
		if (GenericDAO.execute("UPDATE TB_TM_WO_CANCEL_CHECK SET CHECK_STS=?, STAFF_ID=?, CHECK_DATE=? WHERE WO_NBR=?", params) == 0) {
			GenericDAO.execute("INSERT INTO TB_TM_WO_CANCEL_CHECK (CHECK_STS, STAFF_ID, CHECK_DATE, WO_NBR) VALUES (?,?,?,?)", params);
		}
		return InterfaceHttpDOM.url("crm") + "?soNbr=" + wo.getSoNbr();
	}

	private List reasons(String type) throws SysException {
		// Only reasons with STATE '1' are offered.
		return GenericDAO.query("SELECT * FROM TB_SP_FAIL_REASON WHERE FAIL_REASON_TYPE=? AND STATE='1' ORDER BY FAIL_REASON_ID",
				new Object[] { type }, FailReasonSVO.class);
	}

	private WoSVO find(String woNbr) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM TB_SP_WO WHERE WO_NBR=?", new Object[] { woNbr }, WoSVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "工单" + woNbr + "不存在！");
		}
		return (WoSVO) list.get(0);
	}

	/** 列出的工单（WoSVO）须都是待审核的撤单工单 */
	private List pending(List list) throws AppException, SysException {
		List wos = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			String woNbr = ((WoSVO) list.get(i)).getWoNbr();
			// Uses the same pending condition as querySql but checks each work order at action
			// time, so the list the screen showed earlier is not relied on.
			List found = GenericDAO.query("SELECT W.* FROM TB_SP_WO W WHERE W.WO_NBR=? AND W.RUN_STS='X'"
					+ " AND NOT EXISTS (SELECT 1 FROM TB_TM_WO_CANCEL_CHECK C WHERE C.WO_NBR=W.WO_NBR)", new Object[] { woNbr }, WoSVO.class);
			// The first work order that is not pending aborts the whole call before check() writes
			// any row.
			if (found.isEmpty()) {
				throw new AppException("", "工单" + woNbr + "不是待审核的撤单工单！");
			}
			wos.add(found.get(0));
		}
		return wos;
	}

	/** 审核列出的工单：记下审核状态、原因、审核人 */
	private List check(List list, String checkSts, String staffId) throws AppException, SysException {
		// All work orders are validated up front, so one bad entry prevents every insert rather
		// than leaving the list half reviewed.
		List wos = pending(list);
		Timestamp now = new Timestamp(System.currentTimeMillis());
		for (int i = 0; i < list.size(); i++) {
			WoSVO wo = (WoSVO) list.get(i);
			String reason = wo.getFailReasonId();
			// A null or empty reason is stored as NULL; otherwise it must parse as a long, so "12"
			// becomes 12. A non-numeric reason throws NumberFormatException after the earlier rows
			// in the loop are inserted.
			GenericDAO.execute("INSERT INTO TB_TM_WO_CANCEL_CHECK (WO_NBR, CHECK_STS, FAIL_REASON_ID, STAFF_ID, CHECK_DATE) VALUES (?,?,?,?,?)",
					new Object[] { wo.getWoNbr(), checkSts, reason == null || reason.length() == 0 ? null : Long.valueOf(reason),
							staffId == null ? wo.getWoStaffId() : staffId, now });
		}
		// Returns the database copies from pending(), not the caller's objects.
		return wos;
	}
}
