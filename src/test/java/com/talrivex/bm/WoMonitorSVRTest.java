/*
 * Tests the work-order monitoring EJB on one order that has two work orders in work area 9402. The
 * distribution statistics count both work orders, while the overtime statistics count only the one
 * still open after its alarm time. Each statistic must come back as a single row. The detail calls
 * read the cell key from the query object's statKey and take an explicit start and end time.
 */
package com.talrivex.bm;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.bm.service.ejb.WoMonitorSVR;
import com.talrivex.bm.service.ejb.WoMonitorSVRHome;
import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.bm.vo.MonitorStatMVO;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.tm.vo.WoSVO;

public class WoMonitorSVRTest extends EjbTestSupport {
	/**
	 * Fails unless the statistic has exactly one row, then returns that row's total as a long.
	 */
	private static long count(List rows) {
		assertEquals(1, rows.size());
		return ((MonitorStatMVO) rows.get(0)).getTotalCount().longValue();
	}

	@Test
	public void distributionAndOvertimeWithDetails() throws Exception {
		// The order carries only type and creation date; the product row added next gives the
		// product dimension its key 9401.
		sql("INSERT INTO TB_SP_SO (SO_NBR, SO_TYPE, CREATE_DATE) VALUES ('WM_SO', 'WMI', TIMESTAMP '2026-03-01 08:00:00')");
		sql("INSERT INTO TB_SP_SO_MAIN_PROD (MAIN_PROD_ID, SO_NBR, PROD_ID, STATE) VALUES (SEQ_SP_SO_MAIN_PROD.NEXTVAL, 'WM_SO', 9401, '1')");
		// WM_WO1 finishes at 10:00, well before its alarm at midnight of the next day.
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WO_STATE, WORK_AREA_ID, WO_TYPE, CREATE_DATE, FINISH_DATE, ALARM_DATE)"
				+ " VALUES ('WM_WO1', 'WM_SO', '10', 9402, 'WM_T', TIMESTAMP '2026-03-01 09:00:00', TIMESTAMP '2026-03-01 10:00:00', TIMESTAMP '2026-03-02 00:00:00')");
		// WM_WO2 has no finish and an alarm at 12:00 the same day, making it the single overtime
		// work order counted below.
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WO_STATE, WORK_AREA_ID, WO_TYPE, CREATE_DATE, ALARM_DATE)"
				+ " VALUES ('WM_WO2', 'WM_SO', '10', 9402, 'WM_T', TIMESTAMP '2026-03-01 09:30:00', TIMESTAMP '2026-03-01 12:00:00')");
		WoMonitorSVR svr = ((WoMonitorSVRHome) lookup(WoMonitorSVRHome.JNDI_NAME, WoMonitorSVRHome.class)).create();
		MonitorQueryMVO vo = new MonitorQueryMVO();
		// The region filter is set to the work area id as text.
		vo.setRegionId("9402");
		vo.setStartTime("2026-03-01 00:00:00");
		vo.setEndTime("2026-03-01 23:59:59");
		assertEquals(2, count(svr.queryStsProd(vo)));
		assertEquals("WMI", ((MonitorStatMVO) svr.queryStsChgServ(vo).get(0)).getStatKey());
		assertEquals(2, count(svr.queryStsStep(vo)));
		assertEquals(2, count(svr.queryStsWorkArea(vo)));
		assertEquals(2, count(svr.queryStsWorkType(vo)));
		assertEquals(1, count(svr.queryOutTimeWorkArea(vo)));
		assertEquals(1, count(svr.queryOutTimeWorkType(vo)));
		assertEquals(1, count(svr.queryOutTimeProd(vo)));
		assertEquals(1, count(svr.queryOutTimeChgServ(vo)));
		assertEquals(1, count(svr.queryOutTimeStep(vo)));

		PagInfo page = new PagInfo();
		// statKey must be set before each detail call, since the detail methods take no key
		// argument.
		vo.setStatKey("9401");
		assertEquals(Integer.valueOf(2), svr.showDetailsStsProd(vo, "2026-03-01 00:00:00", "2026-03-01 23:59:59", page).get("totalCount"));
		// Starting the range at 09:15 excludes WM_WO1, created at 09:00, so the total drops from 2
		// to 1.
		assertEquals(Integer.valueOf(1), svr.showDetailsStsProd(vo, "2026-03-01 09:15:00", "2026-03-01 23:59:59", page).get("totalCount"));
		Map late = svr.showDetailsOutTimeProd(vo, "2026-03-01 00:00:00", "2026-03-01 23:59:59", page);
		assertEquals("WM_WO2", ((WoSVO) ((List) late.get("list")).get(0)).getWoNbr());
		vo.setStatKey("WM_T");
		// Both time arguments are null here, and the work-type detail still reports 1 for WM_T.
		assertEquals(Integer.valueOf(1), svr.showDetailsOutTimeWorkType(vo, null, null, page).get("totalCount"));
	}
}
