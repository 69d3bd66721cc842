/*
 * Runs one ordered life cycle on the work-day service: it adds weekdays 1 and 2, lists rows in
 * state "1", changes and disables the first row, then checks two refusals. The second add for
 * weekday 2 is refused only because the earlier weekday-2 row is still in state "1". The last
 * count of one shows that a refused disable list leaves its valid entry unchanged.
 */
package com.talrivex.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.wd.service.ejb.WorkDaySVR;
import com.talrivex.wd.service.ejb.WorkDaySVRHome;
import com.talrivex.wm.vo.WfWorkDayTimeMVO;

/** 工作日设置 */
public class WorkDaySVRTest extends WdTestSupport {
	/**
	 * Sets only weekday and hours. New rows are later found by the state "1" filter, so the test
	 * relies on add giving them that state.
	 */
	private static WfWorkDayTimeMVO day(Integer weekDay, Double hours) {
		WfWorkDayTimeMVO mvo = new WfWorkDayTimeMVO();
		mvo.setWeekDay(weekDay);
		mvo.setWorkHours(hours);
		return mvo;
	}

	@Test
	public void addFindUpdateUnable() throws Exception {
		WorkDaySVR svr = ((WorkDaySVRHome) lookup(WorkDaySVRHome.JNDI_NAME, WorkDaySVRHome.class)).create();
		svr.add(day(Integer.valueOf(1), Double.valueOf(8)));
		svr.add(day(Integer.valueOf(2), Double.valueOf(8)));
		WfWorkDayTimeMVO valid = new WfWorkDayTimeMVO();
		valid.setState("1");
		List all = svr.find(valid);
		assertEquals(2, all.size());
		WfWorkDayTimeMVO first = (WfWorkDayTimeMVO) all.get(0);

		// The change carries only the id and the new hours; updateInit then reads the stored row
		// back by that id to confirm the hours were written.
		WfWorkDayTimeMVO change = new WfWorkDayTimeMVO();
		change.setWorkDayId(first.getWorkDayId());
		change.setWorkHours(Double.valueOf(7.5));
		svr.update(change);
		assertEquals(Double.valueOf(7.5), svr.updateInit(change).getWorkHours());

		// Disabling the first row drops the state "1" list from two rows to one.
		svr.unable(Arrays.asList(new Object[] { first }));
		assertEquals(1, svr.find(valid).size());

		// 同一星期不能有两个有效设置；列表中有一个不存在时都不变
		try {
			svr.add(day(Integer.valueOf(2), Double.valueOf(4)));
			fail();
		} catch (AppException e) {
		}
		// Id -1 matches no row, so the disable list mixes one existing row with one missing row.
		WfWorkDayTimeMVO missing = new WfWorkDayTimeMVO();
		missing.setWorkDayId(Long.valueOf(-1));
		try {
			svr.unable(Arrays.asList(new Object[] { svr.find(valid).get(0), missing }));
			fail();
		} catch (AppException e) {
		}
		// Still one row in state "1", so the existing row in the refused list was not disabled.
		assertEquals(1, svr.find(valid).size());
	}
}
