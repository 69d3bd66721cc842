/*
 * Exercises the work-report service. It adds a report against a plan, queries it with and without
 * paging, edits and disables it, and counts one audit row per step. It also checks that a report
 * against a disabled plan is refused and writes no row.
 */
package com.talrivex.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.gis.service.ejb.WorkPlanSVR;
import com.talrivex.gis.service.ejb.WorkPlanSVRHome;
import com.talrivex.gis.service.ejb.WorkReportSVR;
import com.talrivex.gis.service.ejb.WorkReportSVRHome;
import com.talrivex.gis.vo.WorkPlanSVO;
import com.talrivex.gis.vo.WorkReportMVO;
import com.talrivex.gis.vo.WorkReportSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.vo.ActionLogSVO;

public class WorkReportSVRTest extends GisTestSupport {
	@Test
	public void addQueryModifyUnable() throws Exception {
		WorkReportSVR svr = (WorkReportSVR) svr(WorkReportSVRHome.class);
		// The plan has no work area and no log, since only its id is needed.
		WorkPlanSVO plan = WorkPlanSVRTest.plan((WorkPlanSVR) svr(WorkPlanSVRHome.class), "gis12计划", null, "91312", null);
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(91312));
		WorkReportSVO report = new WorkReportSVO();
		report.setWorkPlanId(plan.getWorkPlanId());
		report.setStaffId("91312");
		report.setReportContent("巡检完成");
		svr.add(report, log);

		WorkReportMVO ofPlan = new WorkReportMVO();
		ofPlan.setWorkPlanId(plan.getWorkPlanId());
		List list = svr.query(ofPlan);
		assertEquals(1, list.size());
		// The paged query must agree with the list query: one report.
		assertEquals(1, svr.query(ofPlan, new PagInfo()).getTotalCount());
		WorkReportSVO saved = (WorkReportSVO) list.get(0);
		saved.setReportContent("巡检完成，更换光缆");
		svr.modify(saved, log);
		assertEquals("巡检完成，更换光缆", ((WorkReportSVO) svr.query(ofPlan).get(0)).getReportContent());

		// Ids and logs are parallel lists. After unable the plan has no listed reports, and add,
		// modify and unable each wrote an audit row.
		svr.unable(Arrays.asList(new Object[] { saved.getWorkReportId() }), Arrays.asList(new Object[] { log }));
		assertEquals(0, svr.query(ofPlan).size());
		assertEquals("3", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_GIS_WORK_REPORT' AND STAFF_ID=91312"));
	}

	/** 执行情况须属于有效的计划 */
	@Test
	public void reportNeedsValidPlan() throws Exception {
		WorkReportSVR svr = (WorkReportSVR) svr(WorkReportSVRHome.class);
		WorkPlanSVR plans = (WorkPlanSVR) svr(WorkPlanSVRHome.class);
		WorkPlanSVO plan = WorkPlanSVRTest.plan(plans, "gis12作废计划", null, "91312", null);
		// The plan is disabled with a null log list before the report is attempted.
		plans.unable(Arrays.asList(new Object[] { plan.getWorkPlanId() }), null);
		WorkReportSVO report = new WorkReportSVO();
		report.setWorkPlanId(plan.getWorkPlanId());
		try {
			svr.add(report, null);
			fail();
		} catch (AppException e) {
			// The failed add must leave no report row for that plan.
			assertEquals("0", sql("SELECT COUNT(*) FROM TB_GIS_WORK_REPORT WHERE WORK_PLAN_ID=?", plan.getWorkPlanId()));
		}
	}
}
