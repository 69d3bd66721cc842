/*
 * Exercises the staff distribution service. It inserts staff, work-area and position rows directly
 * with SQL. It checks real-time versus latest position queries, both by area and by name, and
 * their error codes. It also uses plan and router fixtures from WorkPlanSVRTest to check routers
 * and plans looked up by maintenance staff.
 */
package com.talrivex.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.gis.service.ejb.StaffDistributionSVR;
import com.talrivex.gis.service.ejb.StaffDistributionSVRHome;
import com.talrivex.gis.service.ejb.WorkPlanSVR;
import com.talrivex.gis.service.ejb.WorkPlanSVRHome;
import com.talrivex.gis.vo.NetRouterMVO;
import com.talrivex.gis.vo.NetRouterSVO;
import com.talrivex.gis.vo.StaffPositionMVO;
import com.talrivex.gis.vo.WorkPlanRouterSVO;
import com.talrivex.gis.vo.WorkPlanSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;

/** 员工位置是移动终端上报的行，员工及其工区是sm的行 */
public class StaffDistributionSVRTest extends GisTestSupport {
	/**
	 * Inserts one position report with the latitude fixed at 30. The report time is minutesAgo
	 * before now, for example 20 gives now minus 1,200,000 ms.
	 */
	private static void position(long id, String staffId, double lon, long minutesAgo) throws Exception {
		sql("INSERT INTO TB_GIS_STAFF_POSITION (POSITION_ID, STAFF_ID, LONGITUDE, LATITUDE, REPORT_DATE) VALUES (?, ?, ?, 30, ?)",
				Long.valueOf(id), staffId, Double.valueOf(lon), new Timestamp(System.currentTimeMillis() - minutesAgo * 60000));
	}

	@Test
	public void realTimeAndLatestPositions() throws Exception {
		StaffDistributionSVR svr = (StaffDistributionSVR) svr(StaffDistributionSVRHome.class);
		sql("INSERT INTO TB_SM_STAFF (STAFF_ID, STAFF_NAME, STATE) VALUES ('91371', 'gis7张', '1')");
		sql("INSERT INTO TB_SM_STAFF (STAFF_ID, STAFF_NAME, STATE) VALUES ('91372', 'gis7李', '1')");
		sql("INSERT INTO TB_SM_STAFF_WORK_AREA (STAFF_ID, WORK_AREA_ID) VALUES ('91371', 91307)");
		sql("INSERT INTO TB_SM_STAFF_WORK_AREA (STAFF_ID, WORK_AREA_ID) VALUES ('91372', 91307)");
		// Staff 91371 last reported 120 minutes ago. Staff 91372 reported 20 and 5 minutes ago.
		position(913701, "91371", 120.1, 120);
		position(913702, "91372", 120.2, 20);
		position(913703, "91372", 120.3, 5);
		StaffPositionMVO inArea = new StaffPositionMVO();
		inArea.setWorkAreaId(Long.valueOf(91307));
		// Only one row is returned, 91372 at 120.3, which is its 5-minute-old report. The
		// 120-minute-old report keeps 91371 out.
		List realTime = svr.queryStaff(inArea);
		assertEquals(1, realTime.size());
		assertEquals(120.3, ((StaffPositionMVO) realTime.get(0)).getLongitude().doubleValue(), 1e-6);
		// The latest query has no such age limit: both staff appear, one row each, with 91371
		// first.
		List latest = svr.queryLatestStaff(inArea);
		assertEquals(2, latest.size());
		assertEquals("gis7张", ((StaffPositionMVO) latest.get(0)).getStaffName());

		StaffPositionMVO byName = new StaffPositionMVO();
		byName.setStaffName("gis7张");
		// By name, 91371 has no real-time row because his only report is old, but he does have a
		// latest row.
		assertEquals(0, svr.queryStaffByName(byName, new PagInfo()).getTotalCount());
		assertEquals(1, svr.queryLatestStaffByName(byName, new PagInfo()).getTotalCount());
		try {
			// An empty filter is rejected with AppException code 330001.
			svr.queryLatestStaffByName(new StaffPositionMVO(), new PagInfo());
			fail();
		} catch (AppException e) {
			assertEquals("330001", e.getErrCode());
		}
	}

	@Test
	public void routersAndPlansOfMaintainer() throws Exception {
		StaffDistributionSVR svr = (StaffDistributionSVR) svr(StaffDistributionSVRHome.class);
		WorkPlanSVR plans = (WorkPlanSVR) svr(WorkPlanSVRHome.class);
		// Both routers are in area 91308, but only the first is linked to the plan below.
		NetRouterSVO router = WorkPlanSVRTest.router("gis8路由", Long.valueOf(91308));
		WorkPlanSVRTest.router("gis8路由外", Long.valueOf(91308));
		WorkPlanSVO plan = WorkPlanSVRTest.plan(plans, "gis8计划", Long.valueOf(91308), "91308", null);
		WorkPlanRouterSVO link = new WorkPlanRouterSVO();
		link.setWorkPlanId(plan.getWorkPlanId());
		link.setNetRouterId(router.getNetRouterId());
		plans.addRouter(Arrays.asList(new Object[] { link }));

		NetRouterMVO ofStaff = new NetRouterMVO();
		ofStaff.setMaintStaffId("91308");
		// Filtering by maintenance staff returns only routers linked to that staff's plan.
		// Filtering by area returns both.
		List routers = svr.queryRouter(ofStaff);
		assertEquals(1, routers.size());
		assertEquals("gis8路由", ((NetRouterSVO) routers.get(0)).getNetRouterName());
		NetRouterMVO inArea = new NetRouterMVO();
		inArea.setWorkAreaId(Long.valueOf(91308));
		assertEquals(2, svr.queryRouter(inArea).size());

		WorkPlanSVO maintainer = new WorkPlanSVO();
		maintainer.setMaintStaffId("91308");
		List list = svr.queryWorkPlanByStaff(maintainer);
		assertEquals(1, list.size());
		assertEquals(plan.getWorkPlanId(), ((WorkPlanSVO) list.get(0)).getWorkPlanId());
		try {
			// An argument of another value class is refused with SysException code 330010.
			svr.queryWorkPlanByStaff(new StaffPositionMVO());
			fail();
		} catch (SysException e) {
			assertEquals("330010", e.getErrCode());
		}
	}
}
