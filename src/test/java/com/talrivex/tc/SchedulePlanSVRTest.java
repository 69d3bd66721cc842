/*
 * Exercises the scheduling service: time-slice specs, holidays, monthly working-day slices,
 * schedule plans with copy and status changes, staff-to-work-area links and maintenance-area
 * resources. Each test loads fixtures through svr() and walks one entity through add, query,
 * modify and cancel, checking a query after each step. Slice specs are HH:MM-HH:MM ranges joined
 * by commas. Fixture spec 9201 has the four slices 08:00-10:00 to 16:00-18:00. resources() reuses
 * MaintAreaDeviceSVRTest.device to create a device through the device service before reading it
 * here.
 */
package com.talrivex.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.StaffWorkAreaMVO;
import com.talrivex.tc.service.ejb.MaintAreaDeviceSVR;
import com.talrivex.tc.service.ejb.MaintAreaDeviceSVRHome;
import com.talrivex.tc.service.ejb.SchedulePlanSVR;
import com.talrivex.tc.service.ejb.SchedulePlanSVRHome;
import com.talrivex.tc.vo.HolidayMVO;
import com.talrivex.tc.vo.MaintAreaDeviceMVO;
import com.talrivex.tc.vo.SchedulePlanMVO;
import com.talrivex.tc.vo.TimesliceSpecMVO;
import com.talrivex.tc.vo.WorkDayMVO;

/** 预占窗口方案、节假日、月历、排班计划、员工工区、维护区域资源 */
public class SchedulePlanSVRTest extends TcTestSupport {
	private static SchedulePlanSVR svr() throws Exception {
		define();
		return (SchedulePlanSVR) svr(SchedulePlanSVRHome.class);
	}

	/**
	 * Name-and-slices value object. With slices null it serves as a name filter in find().
	 */
	private static TimesliceSpecMVO spec(String name, String slices) {
		TimesliceSpecMVO m = new TimesliceSpecMVO();
		m.setTimesliceSpecName(name);
		m.setTimeslices(slices);
		return m;
	}

	/**
	 * First spec matching the name, or null when there is none. The cancel checks below rely on
	 * that null.
	 */
	private static TimesliceSpecMVO find(SchedulePlanSVR svr, String name) throws Exception {
		List list = svr.queryTimesliceSpec(spec(name, null));
		return list.isEmpty() ? null : (TimesliceSpecMVO) list.get(0);
	}

	/**
	 * Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form, so day must be yyyy-mm-dd.
	 */
	private static Timestamp date(String day) {
		return Timestamp.valueOf(day + " 00:00:00");
	}

	/** 作废时同位置的日志同时写入；时段格式不对时拒绝 */
	@Test
	public void timesliceSpecs() throws Exception {
		SchedulePlanSVR svr = svr();
		svr.addTimesliceSpec(spec("TC早班", "08:00-12:00"));
		// Several ranges are separated by commas without spaces, and the string is read back
		// exactly as given.
		svr.addTimesliceSpec(spec("TC晚班", "18:00-20:00,20:00-22:00"));
		TimesliceSpecMVO early = find(svr, "TC早班"), late = find(svr, "TC晚班");
		assertEquals("18:00-20:00,20:00-22:00", late.getTimeslices());
		// At least 3 specs: the two just added plus the fixture spec 9201.
		assertTrue(svr.queryTimesliceSpec(new TimesliceSpecMVO()).size() >= 3);
		assertTrue(svr.queryTimesliceSpec(new TimesliceSpecMVO(), new PagInfo()).getTotalCount() >= 3);
		early.setTimesliceSpecName("TC早班改");
		// Renaming keeps the spec id, as the lookup by the new name shows.
		svr.modTimesliceSpec(early);
		assertEquals(early.getTimesliceSpecId(), find(svr, "TC早班改").getTimesliceSpecId());
		try {
			// A slice string not in HH:MM-HH:MM form is rejected with AppException.
			svr.addTimesliceSpec(spec("TC坏", "8点到12点"));
			fail();
		} catch (AppException e) {
		}

		// One overload takes spec objects, the other takes ids plus log rows. After either call
		// find() returns null, and the count below expects exactly one log row for the late spec's
		// id under object type TB_TC_TIMESLICE_SPEC.
		svr.cancelTimesliceSpec(Arrays.asList(new Object[] { early }));
		ActionLogSVO log = new ActionLogSVO();
		log.setActionDesc("作废晚班");
		svr.cancelTimesliceSpec(Arrays.asList(new Object[] { late.getTimesliceSpecId() }), Arrays.asList(new Object[] { log }));
		assertEquals(null, find(svr, "TC早班改"));
		assertEquals(null, find(svr, "TC晚班"));
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_TC_TIMESLICE_SPEC' AND OBJ_ID=?",
				String.valueOf(late.getTimesliceSpecId())));
	}

	@Test
	public void holidays() throws Exception {
		SchedulePlanSVR svr = svr();
		HolidayMVO h = new HolidayMVO();
		h.setNworkDate(date("2031-07-01"));
		h.setNworkDayName("TC假");
		svr.addHoliday(h);
		HolidayMVO q = new HolidayMVO();
		q.setNworkDate(date("2031-07-01"));
		h = (HolidayMVO) svr.queryHoliday(q).get(0);
		assertEquals(1, svr.queryHoliday(q, new PagInfo()).getTotalCount());
		h.setNworkDayName("TC假改");
		svr.modHoliday(h);
		assertEquals("TC假改", ((HolidayMVO) svr.queryHoliday(q).get(0)).getNworkDayName());
		// Holidays are looked up by date and cancelled by id.
		svr.cancelHoliday(Arrays.asList(new Object[] { h.getNworkDayId() }));
		assertEquals(0, svr.queryHoliday(q).size());
	}

	/** 按月设置后每天有工作时间，节假日取节假日方案；月历中的日子按它判断节假日 */
	@Test
	public void workDays() throws Exception {
		SchedulePlanSVR svr = svr();
		svr.addTimesliceSpec(spec("TC节日班", "09:00-11:00"));
		WorkDayMVO month = new WorkDayMVO();
		month.setWorkYear(Integer.valueOf(2031));
		month.setWorkMonth(Integer.valueOf(8));
		month.setDefaultTimesliceId(Long.valueOf(9201));
		month.setHolidayTimesliceId(find(svr, "TC节日班").getTimesliceSpecId());
		// The list mixes a day number (15) and a date (2031-08-16), and both act as holidays. Day
		// 16 gets the holiday spec's slices, and isHoliday reports the 15th but not the 17th.
		svr.SetWorkDayTime(month, Arrays.asList(new Object[] { Integer.valueOf(15), date("2031-08-16") }));
		Map days = ((WorkDayMVO) svr.queryWorkDayTimeslice(month)).getDayTimeslices();
		// August has 31 days, one map entry each keyed by day number. Day 1 takes the default spec
		// 9201's four slices.
		assertEquals(31, days.size());
		assertEquals("08:00-10:00,10:00-12:00,14:00-16:00,16:00-18:00", days.get(Integer.valueOf(1)));
		assertEquals("09:00-11:00", days.get(Integer.valueOf(16)));
		WorkDayMVO d = new WorkDayMVO();
		d.setWorkDate(date("2031-08-15"));
		assertTrue(svr.isHoliday(d));
		d.setWorkDate(date("2031-08-17"));
		assertFalse(svr.isHoliday(d));

		WorkDayMVO add = new WorkDayMVO();
		add.setWorkDate(date("2031-09-01"));
		add.setTimesliceSpecId(Long.valueOf(9201));
		svr.addWorkDay(add);
		try {
			// A second work day for the same date is rejected with AppException.
			svr.addWorkDay(add);
			fail();
		} catch (AppException e) {
		}
		WorkDayMVO q = new WorkDayMVO();
		q.setWorkDate(date("2031-09-01"));
		add = (WorkDayMVO) svr.queryWorkDay(q).get(0);
		assertEquals(1, svr.queryWorkDay(q, new PagInfo()).getTotalCount());
		add.setHolidayFlag("1");
		// modWorkDay stores the changed holiday flag.
		svr.modWorkDay(add);
		assertEquals("1", ((WorkDayMVO) svr.queryWorkDay(q).get(0)).getHolidayFlag());
		svr.cancelWorkDay(Arrays.asList(new Object[] { add.getWorkDayId() }));
		assertEquals(0, svr.queryWorkDay(q).size());
	}

	@Test
	public void schedulePlans() throws Exception {
		SchedulePlanSVR svr = svr();
		SchedulePlanMVO plan = new SchedulePlanMVO();
		plan.setPlanCode("TCP2");
		plan.setPlanName("TC夜间排班");
		plan.setWorkAreaId(Long.valueOf(9202));
		plan.setTimesliceSpecId(Long.valueOf(9201));
		plan.setBeginDate(date("2031-01-01"));
		plan.setEndDate(date("2031-12-31"));
		svr.addSchedulePlan(plan);
		SchedulePlanMVO byCode = new SchedulePlanMVO();
		byCode.setPlanCode("TCP2");
		// querySchedulePlan returns a map of plans, here one, with the work area name joined in.
		Map map = svr.querySchedulePlan(byCode);
		assertEquals(1, map.size());
		plan = (SchedulePlanMVO) map.values().iterator().next();
		assertEquals("TC工区二", plan.getWorkAreaName());
		assertEquals(1, svr.querySchedulePlan(byCode, new PagInfo()).getTotalCount());

		SchedulePlanMVO copy = new SchedulePlanMVO();
		copy.setSchedulePlanId(plan.getSchedulePlanId());
		copy.setPlanCode("TCP3");
		// A copy needs only the source plan id and a new code. Name and spec id come from the
		// source plan.
		svr.copySchedulePlan(copy);
		SchedulePlanMVO code3 = new SchedulePlanMVO();
		code3.setPlanCode("TCP3");
		SchedulePlanMVO copied = (SchedulePlanMVO) svr.querySchedulePlanList(code3).get(0);
		assertEquals("TC夜间排班", copied.getPlanName());
		assertEquals(Long.valueOf(9201), copied.getTimesliceSpecId());
		SchedulePlanMVO quick = new SchedulePlanMVO();
		quick.setPlanName("夜间");
		// The name filter matches a part of a name, so "夜间" finds both the original and the copy.
		assertEquals(2, svr.querySchedulePlanLists(quick).size());
		SchedulePlanMVO info = (SchedulePlanMVO) svr.querySchedulePlanInfo(code3).get(0);
		// The info query joins in the spec name, and querySchedulePlanTimeslice returns that
		// spec's slice string.
		assertEquals("TC四段", info.getTimesliceSpecName());
		assertEquals("08:00-10:00,10:00-12:00,14:00-16:00,16:00-18:00",
				((TimesliceSpecMVO) svr.querySchedulePlanTimeslice(copied)).getTimeslices());

		copied.setPlanSts("0");
		// Status has its own update call. The later modify, with a null work area name, leaves
		// status "0" in place.
		svr.updateSchedulePlanSts(copied);
		copied.setPlanName("TC夜间排班副本");
		copied.setWorkAreaName(null);
		svr.modSchedulePlan(copied);
		info = (SchedulePlanMVO) svr.querySchedulePlanList(code3).get(0);
		assertEquals("0", info.getPlanSts());
		assertEquals("TC夜间排班副本", info.getPlanName());
		// cancelSchedulePlan accepts ids alone or ids with a second argument, here null.
		svr.cancelSchedulePlan(Arrays.asList(new Object[] { plan.getSchedulePlanId() }), null);
		svr.cancelSchedulePlan(Arrays.asList(new Object[] { copied.getSchedulePlanId() }));
		assertEquals(0, svr.querySchedulePlan(byCode).size());
		assertEquals(0, svr.querySchedulePlanList(code3).size());
	}

	@Test
	public void staffWorkAreas() throws Exception {
		SchedulePlanSVR svr = svr();
		StaffSVO staff = new StaffSVO();
		staff.setStaffId("T921");
		String tree = svr.initStaffWorkAreaTree(new TreeBean(), staff);
		// For T921 the tree text must contain maintenance area TC维护二 and, after it, work area
		// TC工区二. The assert message prints the tree on failure.
		assertTrue(tree, tree.indexOf("TC维护二") > 0 && tree.indexOf("TC工区二") > tree.indexOf("TC维护二"));
		StaffMVO who = new StaffMVO();
		who.setStaffName("TC乙");
		assertEquals("T922", ((StaffSVO) svr.findStaffMember(who).get(0)).getStaffId());

		StaffWorkAreaMVO link = new StaffWorkAreaMVO();
		link.setStaffId("T922");
		// Work area id is a String on this value object, unlike the Long ids used elsewhere.
		link.setWorkAreaId("9202");
		svr.addStaffWorkAreaByVo(link);
		StaffWorkAreaMVO q = new StaffWorkAreaMVO();
		q.setStaffId("T922");
		q.setWorkAreaId("9202");
		link = (StaffWorkAreaMVO) svr.queryStaffWorkArea(q).get(0);
		assertEquals("TC工区二", link.getWorkAreaName());
		link.setDispFlag("1");
		svr.modStaffWorkArea(link);
		assertEquals("1", ((StaffWorkAreaMVO) svr.queryStaffWorkArea(q).get(0)).getDispFlag());
		// Deletes by link id and staff id. A second delete of the same link fails with
		// AppException.
		svr.delStaffWorkAreaByVo(link.getStaffWorkAreaId(), "T922");
		assertEquals(0, svr.queryStaffWorkArea(q).size());
		try {
			svr.delStaffWorkAreaByVo(link.getStaffWorkAreaId(), "T922");
			fail();
		} catch (AppException e) {
		}
	}

	@Test
	public void resources() throws Exception {
		SchedulePlanSVR svr = svr();
		MaintAreaDeviceMVO dev = MaintAreaDeviceSVRTest.device(9202, "TCDEV2");
		dev.setResName("TC分纤盒组");
		((MaintAreaDeviceSVR) svr(MaintAreaDeviceSVRHome.class)).add(dev);
		StaffSVO staff = new StaffSVO();
		staff.setStaffId("T921");
		String tree = svr.initResTree(new TreeBean(), staff);
		// The device added through the device service appears in the resource tree after TC维护二.
		assertTrue(tree, tree.indexOf("TC分纤盒组") > tree.indexOf("TC维护二"));
		List page = svr.queryRes(MaintAreaDeviceSVRTest.device(9202, "TCDEV2"), new PagInfo()).getList();
		assertEquals(1, page.size());
		dev = (MaintAreaDeviceMVO) page.get(0);
		dev.setMaintAreaId(Long.valueOf(9201));
		// modRes moves the resource to area 9201, where the count query then finds it.
		svr.modRes(dev);
		assertEquals(1, svr.queryRes(MaintAreaDeviceSVRTest.device(9201, "TCDEV2"), new PagInfo()).getTotalCount());
	}
}
