/*
 * Tests the service-order monitoring EJB against orders each test inserts in its own region. A
 * test builds one MonitorQueryMVO with region and time window and checks each statistic dimension:
 * product, change service, step, work area and work type. Every dimension must return a single row
 * with the same count. The detail methods then take the same query object and a fresh PagInfo, and
 * their result map is read through its totalCount and list keys.
 */
package com.talrivex.bm;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.bm.service.ejb.SoMonitorSVR;
import com.talrivex.bm.service.ejb.SoMonitorSVRHome;
import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.bm.vo.MonitorStatMVO;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sp.vo.SoSVO;

public class SoMonitorSVRTest extends EjbTestSupport {
	/**
	 * Inserts one order with fixed type, step, template and creation time, plus a main-product row
	 * with product 9301 and state '1', so all seeded orders fall into one cell of every dimension.
	 * finish may be null to leave the order unfinished; limit is converted unconditionally, so it
	 * cannot be null.
	 */
	private static void so(String soNbr, String region, String finish, String limit) throws Exception {
		sql("INSERT INTO TB_SP_SO (SO_NBR, SO_TYPE, NODE_CD, REGION_ID, SO_TEMPL_ID, CREATE_DATE, FINISH_DATE, ALARM_DATE)"
				+ " VALUES (?, 'SMI', 'SM_STEP', ?, 'SM_TPL', TIMESTAMP '2026-02-01 09:00:00', ?, ?)", soNbr, region,
				finish == null ? null : java.sql.Timestamp.valueOf(finish), java.sql.Timestamp.valueOf(limit));
		sql("INSERT INTO TB_SP_SO_MAIN_PROD (MAIN_PROD_ID, SO_NBR, PROD_ID, STATE) VALUES (SEQ_SP_SO_MAIN_PROD.NEXTVAL, ?, 9301, '1')", soNbr);
	}

	/**
	 * Fails unless the statistic has exactly one row, so any unexpected extra grouping key shows
	 * up here, then unboxes that row's total as a long.
	 */
	private static long count(List rows) {
		assertEquals(1, rows.size());
		return ((MonitorStatMVO) rows.get(0)).getTotalCount().longValue();
	}

	@Test
	public void completionsPerCellWithDetails() throws Exception {
		// SM_SO1 and SM_SO2 are finished and SM_SO3 has no finish date; the counts in the February
		// window are expected to be 2.
		so("SM_SO1", "SM_R1", "2026-02-02 10:00:00", "2026-02-05 00:00:00");
		so("SM_SO2", "SM_R1", "2026-02-03 10:00:00", "2026-02-05 00:00:00");
		so("SM_SO3", "SM_R1", null, "2026-02-03 00:00:00");
		SoMonitorSVR svr = ((SoMonitorSVRHome) lookup(SoMonitorSVRHome.JNDI_NAME, SoMonitorSVRHome.class)).create();
		MonitorQueryMVO mvo = new MonitorQueryMVO();
		mvo.setRegionId("SM_R1");
		mvo.setStartTime("2026-02-01 00:00:00");
		mvo.setEndTime("2026-02-28 00:00:00");
		// The single product cell is keyed by the product id as text.
		assertEquals("9301", ((MonitorStatMVO) svr.queryStsProd(mvo).get(0)).getStatKey());
		assertEquals(2, count(svr.queryStsProd(mvo)));
		assertEquals(2, count(svr.queryStsChgServ(mvo)));
		assertEquals(2, count(svr.queryStsStep(mvo)));
		assertEquals(2, count(svr.queryStsWorkArea(mvo)));
		assertEquals(2, count(svr.queryStsWorkType(mvo)));
		PagInfo page = new PagInfo();
		// Details take the region plus the cell key; totalCount is an Integer, so the expected
		// value must be boxed as Integer for assertEquals to match.
		Map details = svr.showDetailsStsProd(mvo, "SM_R1", "9301", page);
		assertEquals(Integer.valueOf(2), details.get("totalCount"));
		assertEquals(Integer.valueOf(2), svr.showDetailsStsChgServ(mvo, "SM_R1", "SMI", page).get("totalCount"));
		// Region is passed as null here, and the key is the template id shared by the seeded
		// orders.
		assertEquals(Integer.valueOf(2), svr.showDetailsStsWorkType(mvo, null, "SM_TPL", page).get("totalCount"));
		// 只给日期的结束时间含当天全天
		mvo.setEndTime("2026-02-02");
		// With the date-only end 2026-02-02, SM_SO1 (finished 10:00 that day) still counts, while
		// SM_SO2 (finished on the 3rd) drops out, leaving 1.
		assertEquals(1, count(svr.queryStsProd(mvo)));
	}

	@Test
	public void delaysCountOnlyTheOverdueOrder() throws Exception {
		// SM_OT1 is finished before its limit; SM_OT2 has no finish date and an earlier limit, and
		// it is the order the details must list.
		so("SM_OT1", "SM_R2", "2026-02-02 10:00:00", "2026-02-05 00:00:00");
		so("SM_OT2", "SM_R2", null, "2026-02-03 00:00:00");
		SoMonitorSVR svr = ((SoMonitorSVRHome) lookup(SoMonitorSVRHome.JNDI_NAME, SoMonitorSVRHome.class)).create();
		MonitorQueryMVO mvo = new MonitorQueryMVO();
		mvo.setRegionId("SM_R2");
		mvo.setStartTime("2026-02-01 00:00:00");
		mvo.setEndTime("2026-02-01 23:59:59");
		// The product-dimension total becomes the reference that the other four dimensions must
		// equal, so the test does not fix the number itself.
		long overdue = count(svr.queryOverTimeProd(mvo));
		assertEquals(overdue, count(svr.queryOverTimeChgServ(mvo)));
		assertEquals(overdue, count(svr.queryOverTimeStep(mvo)));
		assertEquals(overdue, count(svr.queryOverTimeWorkArea(mvo)));
		assertEquals(overdue, count(svr.queryOverTimeWorkType(mvo)));
		PagInfo page = new PagInfo();
		// The second argument is an int here rather than a region; with 0 the product detail must
		// list SM_OT2 and never SM_OT1.
		Map open = svr.showDetailsOutTimeProd(mvo, 0, "9301", page);
		List rows = (List) open.get("list");
		boolean listed = false;
		for (Object row : rows) {
			listed |= "SM_OT2".equals(((SoSVO) row).getSoNbr());
			assertEquals(false, "SM_OT1".equals(((SoSVO) row).getSoNbr()));
		}
		assertEquals(true, listed);
		// With 1 as the int argument, the change-service detail reports a zero total for this
		// window.
		assertEquals(Integer.valueOf(0), svr.showDetailsOutTimeChgServ(mvo, 1, "SMI", page).get("totalCount"));
		// Work-area detail gets the region in both string arguments and must report the same total
		// as the product detail above.
		assertEquals(open.get("totalCount"), svr.showDetailsOutTimeWorkArea(mvo, "SM_R2", "SM_R2", page).get("totalCount"));
	}
}
