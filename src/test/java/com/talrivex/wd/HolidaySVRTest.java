/*
 * Exercises holiday days with their action logs, and the expression list, through a new bean per
 * svr() call. Each add, rename or disable of a day writes one log row with OBJ_TYPE WF_NWORK_DAY,
 * which logs() counts. The second test shows that a day and its log are written together and that
 * a duplicate date is refused. It also shows that a disable list with one unknown id changes
 * nothing.
 */
package com.talrivex.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.wd.service.ejb.HolidaySVR;
import com.talrivex.wd.service.ejb.HolidaySVRHome;
import com.talrivex.wm.vo.WfExpressSVO;
import com.talrivex.wm.vo.WfNworkDaySVO;

/** 节假日及操作日志，表达式 */
public class HolidaySVRTest extends WdTestSupport {
	private static HolidaySVR svr() throws Exception {
		return ((HolidaySVRHome) lookup(HolidaySVRHome.JNDI_NAME, HolidaySVRHome.class)).create();
	}

	/**
	 * A null date leaves the date unset; otherwise the day starts at midnight.
	 */
	private static WfNworkDaySVO day(String date, String name) {
		WfNworkDaySVO svo = new WfNworkDaySVO();
		svo.setNworkDate(date == null ? null : Timestamp.valueOf(date + " 00:00:00"));
		svo.setNworkDayName(name);
		return svo;
	}

	/**
	 * Builds a log for staff 7 with the given description.
	 */
	private static ActionLogSVO log(String desc) {
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(7));
		log.setActionDesc(desc);
		return log;
	}

	/**
	 * The count comes back from sql() and is cast to String before parsing, so a non-String result
	 * would throw ClassCastException.
	 */
	private static int logs(Object dayId) throws Exception {
		return Integer.parseInt((String) sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='WF_NWORK_DAY' AND OBJ_ID=?",
				String.valueOf(dayId)));
	}

	@Test
	public void holidaysWithLogs() throws Exception {
		HolidaySVR svr = svr();
		svr.addHoliday(day("2026-10-01", "国庆"), log("新增国庆"));
		List found = svr.findWfNworkDay(day("2026-10-01", null));
		assertEquals(1, found.size());
		WfNworkDaySVO d = (WfNworkDaySVO) found.get(0);
		assertEquals("国庆", d.getNworkDayName());
		assertEquals(1, logs(d.getNworkDayId()));

		WfNworkDaySVO change = new WfNworkDaySVO();
		change.setNworkDayId(d.getNworkDayId());
		change.setNworkDayName("国庆节");
		svr.updateHoliday(change, log("改名"));
		assertEquals("国庆节", ((WfNworkDaySVO) svr.findWfNworkDay(day("2026-10-01", null)).get(0)).getNworkDayName());

		// Disabling takes parallel lists of ids and logs; afterwards no valid day, with state 1,
		// is found on that date.
		svr.unable(Arrays.asList(new Object[] { d.getNworkDayId() }), Arrays.asList(new Object[] { log("取消") }));
		WfNworkDaySVO valid = day("2026-10-01", null);
		valid.setState("1");
		assertEquals(0, svr.findWfNworkDay(valid).size());
		// Three log rows in all: add, rename and disable.
		assertEquals(3, logs(d.getNworkDayId()));
	}

	/** 日期已是节假日时拒绝；日志写不进时节假日也不留；列表中有一个不存在时都不变 */
	@Test
	public void dayAndLogTogether() throws Exception {
		HolidaySVR svr = svr();
		// A null log is accepted on add.
		svr.addHoliday(day("2026-05-01", "劳动节"), null);
		try {
			svr.addHoliday(day("2026-05-01", "又一个"), null);
			fail();
		} catch (AppException e) {
		}
		// A 1001-character description makes the log insert throw SysException, and the find below
		// shows the day was not kept either.
		ActionLogSVO bad = log(new String(new char[1001]).replace('\0', 'x'));
		try {
			svr.addHoliday(day("2026-05-02", "调休"), bad);
			fail();
		} catch (SysException e) {
		}
		assertEquals(0, svr.findWfNworkDay(day("2026-05-02", null)).size());

		Long id = ((WfNworkDaySVO) svr.findWfNworkDay(day("2026-05-01", null)).get(0)).getNworkDayId();
		try {
			// Id -1 does not exist, so the whole call fails and the first day keeps state 1.
			svr.unable(Arrays.asList(new Object[] { id, Long.valueOf(-1) }), null);
			fail();
		} catch (AppException e) {
		}
		assertEquals("1", ((WfNworkDaySVO) svr.findWfNworkDay(day("2026-05-01", null)).get(0)).getState());
	}

	@Test
	public void expressions() throws Exception {
		// Expression 9002 is the only one with direction IN.
		define();
		assertEquals(2, svr().findExpress(new GenericVO()).size());
		WfExpressSVO in = new WfExpressSVO();
		in.setDirection("IN");
		List found = svr().findExpress(in);
		assertEquals(1, found.size());
		assertEquals("金额", ((WfExpressSVO) found.get(0)).getExpressName());
	}
}
