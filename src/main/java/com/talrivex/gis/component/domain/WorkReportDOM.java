/*
 * Keeps work reports tied to work plans. add checks that the plan is still active before taking a
 * sequence id, and modify is the single write path for edits and abolishing, logging UNABLE or
 * MODIFY according to the new state. Both query forms share sql, so lists and pages hold only
 * active reports in WORK_REPORT_ID order.
 */
package com.talrivex.gis.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import com.talrivex.gis.vo.WorkReportMVO;
import com.talrivex.gis.vo.WorkReportSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 维护计划执行情况（TB_GIS_WORK_REPORT）：须属于一个有效的维护计划；新增、修改、作废记操作日志
 */
public class WorkReportDOM {
	static final String TABLE = "TB_GIS_WORK_REPORT";

	private GenericDAO dao = new GenericDAO(TABLE, WorkReportSVO.class, new String[] { "workReportId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 样例条件下的有效执行情况 */
	public List query(WorkReportMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		return dao.query(sql(mvo, params), params.toArray());
	}

	public PagView query(WorkReportMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(sql(mvo, params), params.toArray(), WorkReportSVO.class, pagInfo);
	}

	/** 新增：编号取序列，状态有效，未给执行时间时为当前时间 */
	public void add(WorkReportSVO svo, ActionLogSVO actionLogSvo) throws AppException, SysException {
		// The null check short-circuits, so a missing plan id fails without a query; a plan whose
		// state is not 1 is rejected as well.
		if (svo.getWorkPlanId() == null || GenericDAO.queryValue("SELECT WORK_PLAN_ID FROM " + WorkPlanDOM.TABLE
				+ " WHERE WORK_PLAN_ID=? AND STATE='1'", new Object[] { svo.getWorkPlanId() }) == null) {
			throw new AppException("", "维护计划不存在或已作废：" + svo.getWorkPlanId());
		}
		// The check comes before the sequence call, so rejected reports consume no id.
		svo.setWorkReportId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_GIS_WORK_REPORT")));
		svo.setState("1");
		if (svo.getExecDate() == null) {
			svo.setExecDate(new Timestamp(System.currentTimeMillis()));
		}
		dao.add(svo);
		actionLogDOM.addActionLog(actionLogSvo, "ADD", TABLE, String.valueOf(svo.getWorkReportId()));
	}

	/** 作废unableList中的各执行情况（编号），otherList中对应的操作日志为模板记日志 */
	public void unable(List unableList, List otherList) throws AppException, SysException {
		for (int i = 0; i < unableList.size(); i++) {
			WorkReportSVO svo = new WorkReportSVO();
			svo.setWorkReportId(Long.valueOf(String.valueOf(unableList.get(i)).trim()));
			svo.setState("0");
			// Missing entries in otherList leave a null template, so two ids with one log give the
			// second a null. An unknown id throws after earlier ones have already been updated.
			modify(svo, otherList != null && i < otherList.size() ? (ActionLogSVO) otherList.get(i) : null);
		}
	}

	public void modify(WorkReportSVO svo, ActionLogSVO actionLogSvo) throws AppException, SysException {
		if (dao.update(svo) == 0) {
			throw new AppException("", "执行情况不存在：" + svo.getWorkReportId());
		}
		// For example, state "0" logs UNABLE, while state "1" or null logs MODIFY.
		actionLogDOM.addActionLog(actionLogSvo, "0".equals(svo.getState()) ? "UNABLE" : "MODIFY", TABLE,
				String.valueOf(svo.getWorkReportId()));
	}

	private static String sql(WorkReportMVO mvo, List params) throws SysException {
		String where = GenericDAO.exampleAnd(mvo, TABLE, params);
		return "SELECT * FROM " + TABLE + " WHERE STATE='1'" + (where.length() == 0 ? "" : " AND " + where)
				+ " ORDER BY WORK_REPORT_ID";
	}
}
