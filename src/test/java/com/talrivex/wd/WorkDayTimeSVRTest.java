/*
 * Exercises the work-time-slot service by adding a morning and an afternoon slot and then moving
 * the afternoon slot. It checks that a start set after the stored end is refused, then disables
 * that slot so only the 08:30 slot stays in state "1".
 */
package com.talrivex.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.wd.service.ejb.WorkDayTimeSVR;
import com.talrivex.wd.service.ejb.WorkDayTimeSVRHome;
import com.talrivex.wd.vo.WfWorkDayTimeListMVO;

/** 工作时段 */
public class WorkDayTimeSVRTest extends WdTestSupport {
	/**
	 * Builds a request slot; callers pass null for the id on add, and null times where only the id
	 * matters.
	 */
	private static WfWorkDayTimeListMVO slot(Long id, String start, String end) {
		WfWorkDayTimeListMVO mvo = new WfWorkDayTimeListMVO();
		mvo.setWorkTimeId(id);
		mvo.setStartTime(start);
		mvo.setEndTime(end);
		return mvo;
	}

	@Test
	public void addFindUpdateUnable() throws Exception {
		WorkDayTimeSVR svr = ((WorkDayTimeSVRHome) lookup(WorkDayTimeSVRHome.JNDI_NAME, WorkDayTimeSVRHome.class)).create();
		svr.add(slot(null, "08:30", "12:00"));
		svr.add(slot(null, "13:30", "17:30"));
		WfWorkDayTimeListMVO valid = new WfWorkDayTimeListMVO();
		valid.setState("1");
		List all = svr.find(valid);
		assertEquals(2, all.size());
		// Takes the second row as the afternoon slot, which relies on find returning rows in the
		// order they were added.
		Long id = ((WfWorkDayTimeListMVO) all.get(1)).getWorkTimeId();

		svr.update(slot(id, "14:00", "18:00"));
		// updateInit receives an id-only slot and returns the stored row, which is used here to
		// read the saved times back.
		WfWorkDayTimeListMVO now = svr.updateInit(slot(id, null, null));
		assertEquals("14:00", now.getStartTime());
		assertEquals("18:00", now.getEndTime());

		// 开始不早于结束时拒绝，原值不变
		try {
			// Only the start is sent and the end is null, so the expected refusal means 19:00 is
			// compared with the stored end of 18:00.
			svr.update(slot(id, "19:00", null));
			fail();
		} catch (AppException e) {
		}
		assertEquals("14:00", svr.updateInit(slot(id, null, null)).getStartTime());

		// unable takes a list of slots and needs only the id in each one.
		svr.unable(Arrays.asList(new Object[] { slot(id, null, null) }));
		List left = svr.find(valid);
		assertEquals(1, left.size());
		assertEquals("08:30", ((WfWorkDayTimeListMVO) left.get(0)).getStartTime());
	}
}
