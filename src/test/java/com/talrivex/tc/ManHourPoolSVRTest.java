/*
 * Covers the man-hour pool service against fixture data: holiday checks, pool initialisation for a
 * work area, slot queries, and occupying slots for a task order or a work order. It also covers
 * editing a slot's capacity and clearing the pools. initUseAdjustClear runs as one sequence, and
 * each step asserts on the slot rows left by the step before.
 */
package com.talrivex.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tc.service.ejb.ManHourPoolSVR;
import com.talrivex.tc.service.ejb.ManHourPoolSVRHome;
import com.talrivex.tc.vo.ManefiPoolSVO;
import com.talrivex.tc.vo.ManhourPoolMVO;
import com.talrivex.tc.vo.ManhourPoolSVO;
import com.talrivex.tc.vo.TaskOrderSVO;
import com.talrivex.tm.vo.WoSVO;

/** 工时池的初始化、查询、占用、维护和清除；节假日判断 */
public class ManHourPoolSVRTest extends TcTestSupport {
	private static ManHourPoolSVR svr() throws Exception {
		define();
		return (ManHourPoolSVR) svr(ManHourPoolSVRHome.class);
	}

	/**
	 * Calendar months are zero-based, so m - 1 maps the usual month number. Hours, minutes and
	 * seconds are zeroed, but milliseconds keep the current value.
	 */
	private static Calendar date(int y, int m, int d) {
		Calendar c = Calendar.getInstance();
		c.set(y, m - 1, d, 0, 0, 0);
		return c;
	}

	/** 周日和wd的节假日是假日，平常的工作日不是 */
	@Test
	public void holidays() throws Exception {
		ManHourPoolSVR svr = svr();
		// 2031-06-01 is a Sunday, 06-03 a Tuesday and 06-04 a Wednesday, so only the inserted row
		// makes the 4th a holiday.
		sql("INSERT INTO WF_NWORK_DAY VALUES (9201, DATE '2031-06-04', 'TC节', '1')");
		assertTrue(svr.isHoliDay(date(2031, 6, 1)));
		assertFalse(svr.isHoliDay(date(2031, 6, 3)));
		assertTrue(svr.isHoliDay(date(2031, 6, 4)));
	}

	/**
	 * Work order booked at the given hour and minute of day(day). Seconds and milliseconds come
	 * from day(day) unchanged.
	 */
	private static WoSVO wo(int day, int hour, int minute) {
		Calendar c = Calendar.getInstance();
		c.setTime(day(day));
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		WoSVO wo = new WoSVO();
		wo.setWoNbr("TCWO-POOL");
		wo.setBookTime(new Timestamp(c.getTimeInMillis()));
		return wo;
	}

	@Test
	public void initUseAdjustClear() throws Exception {
		ManHourPoolSVR svr = svr();
		WorkAreaSVO area = new WorkAreaSVO();
		area.setWorkAreaId(Long.valueOf(9202));
		svr.manHourPoolInit(area, "3");
		// Initialising twice must not duplicate: 12 rows match 3 calendar-map entries × 4 slots
		// each.
		svr.manHourPoolInit(area, "3");
		ManhourPoolMVO q = new ManhourPoolMVO();
		q.setWorkAreaId(Long.valueOf(9202));
		List rows = svr.queryManhourList(q);
		assertEquals(12, rows.size());
		// A freshly initialised slot has a total of 1.
		assertEquals(Integer.valueOf(1), ((ManhourPoolSVO) rows.get(0)).getTotalNum());
		PagInfo five = new PagInfo();
		five.setPageSize(5);
		assertEquals(12, svr.queryManhourList(q, five).getTotalCount());
		Map calendar = svr.queryManhourCalendar(q);
		assertEquals(3, calendar.size());
		assertEquals(Integer.valueOf(4), calendar.values().iterator().next());

		StaffMVO staff = new StaffMVO();
		staff.setStaffId("T923");
		TaskOrderSVO to = new TaskOrderSVO();
		to.setTaskOrderId(Long.valueOf(99201));
		// With a total of 1 per slot, 2 units fill two slots, so the monitor reports 2 entries.
		// Row 4 is the 08:00 slot holding 1 unit.
		svr.manHourPoolUsedByTo(to, staff, day(1), Integer.valueOf(2));
		Map monitor = svr.manhourPoolMonitor(q);
		assertEquals(2, monitor.size());
		ManhourPoolSVO first = (ManhourPoolSVO) svr.queryManhourList(q).get(4);
		assertEquals("08:00", first.getStartTime());
		assertEquals(Integer.valueOf(1), first.getUsedNum());
		ManefiPoolSVO slot = new ManefiPoolSVO();
		slot.setManhourPoolId(first.getManhourPoolId());
		// The slot's staff rows link it to T923.
		assertEquals("T923", ((ManefiPoolSVO) svr.findManefiPoolByManhourPool(slot).get(0)).getStaffId());

		// 工单预约在10:30：占用10:00的时段，之后这个时段员工没有工时，14:30还有
		assertEquals("1", svr.isHaveTimeDo(wo(2, 10, 30), staff));
		svr.manHourPoolUsed(wo(2, 10, 30), to, staff);
		// isHaveTimeDo answers with the strings "1" and "0". After use, the slot covering 10:30 is
		// taken but 14:30 is still free, and the monitor rises to 3 entries.
		assertEquals("0", svr.isHaveTimeDo(wo(2, 10, 30), staff));
		assertEquals("1", svr.isHaveTimeDo(wo(2, 14, 30), staff));
		assertEquals(3, svr.manhourPoolMonitor(q).size());

		Map param = new HashMap();
		param.put("manhourPoolId", first.getManhourPoolId());
		// Edit init takes a map keyed by manhourPoolId and returns the slot's staff rows under
		// manefiPoolList.
		Map edit = svr.initUpdatePool(param);
		assertEquals(1, ((List) edit.get("manefiPoolList")).size());
		ManhourPoolMVO change = new ManhourPoolMVO();
		change.setManhourPoolId(first.getManhourPoolId());
		change.setTotalNum(Integer.valueOf(3));
		// Raising the total to 3 is stored. A total of 0 is rejected with AppException.
		svr.updateManhourPool(change);
		assertEquals(Integer.valueOf(3), ((ManhourPoolSVO) svr.queryManhourList(q).get(4)).getTotalNum());
		change.setTotalNum(Integer.valueOf(0));
		try {
			svr.updateManhourPool(change);
			fail();
		} catch (AppException e) {
		}

		// After clearing, area 9202 has no pool rows left.
		svr.manHourPoolClear();
		assertEquals(0, svr.queryManhourList(q).size());
	}
}
