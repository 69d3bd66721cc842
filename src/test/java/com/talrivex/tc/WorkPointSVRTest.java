/*
 * Exercises the two record forms of a work point in WorkPointSVR. Full records go into work area
 * 9201 and base records into 9202. Each form is added, queried as a list and as a page, modified
 * and cancelled. The full-record test also cancels with an action log and counts the log row. The
 * base-record test shows that a cancel list containing a missing id cancels nothing. Neither test
 * calls define(). Each test filters on its own work area, so one test's rows never enter the
 * other's counts.
 */
package com.talrivex.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tc.service.ejb.WorkPointSVR;
import com.talrivex.tc.service.ejb.WorkPointSVRHome;
import com.talrivex.tc.vo.WorkPointBaseMVO;
import com.talrivex.tc.vo.WorkPointFullMVO;

/** 工作地点的完整信息和基本信息，作废时记日志 */
public class WorkPointSVRTest extends TcTestSupport {
	/**
	 * Builds an unsaved full record in work area 9201 with a fixed address and longitude; only the
	 * name differs between calls.
	 */
	private static WorkPointFullMVO full(String name) {
		WorkPointFullMVO m = new WorkPointFullMVO();
		m.setWorkPointName(name);
		m.setWorkAreaId(Long.valueOf(9201));
		m.setAddress("TC路1号");
		m.setLongitude(new BigDecimal("120.5"));
		return m;
	}

	@Test
	public void fullRecords() throws Exception {
		WorkPointSVR svr = (WorkPointSVR) svr(WorkPointSVRHome.class);
		WorkPointFullMVO a = full("TC点甲"), b = full("TC点乙");
		svr.addWorkPointFull(a);
		svr.addWorkPointFull(b);
		WorkPointFullMVO q = new WorkPointFullMVO();
		q.setWorkAreaId(Long.valueOf(9201));
		List found = svr.queryWorkPointFull(q);
		assertEquals(2, found.size());
		// The records are taken back from the query so that they carry the ids the service
		// assigned. The later get(0) check after renaming a relies on the list keeping the same
		// order.
		a = (WorkPointFullMVO) found.get(0);
		b = (WorkPointFullMVO) found.get(1);
		assertEquals("TC路1号", a.getAddress());
		PagInfo one = new PagInfo();
		one.setPageSize(1);
		// Even with a page size of 1, the total count still reports both rows.
		assertEquals(2, svr.queryWorkPointFull(q, one).getTotalCount());
		a.setWorkPointName("TC点甲改");
		svr.modWorkPointFull(a);
		assertEquals("TC点甲改", ((WorkPointFullMVO) svr.queryWorkPointFull(q).get(0)).getWorkPointName());

		// cancelWorkPointFull is called two ways. Here it takes a list of ids. Below, it takes a
		// list of records together with a parallel list of action logs. The log row counted
		// afterward is matched on the table name and on b's id as a string.
		svr.cancelWorkPointFull(Arrays.asList(new Object[] { a.getWorkPointId() }));
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(921));
		svr.cancelWorkPointFull(Arrays.asList(new Object[] { b }), Arrays.asList(new Object[] { log }));
		// Both records are cancelled, so the area query returns nothing.
		assertEquals(0, svr.queryWorkPointFull(q).size());
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_TC_WORK_POINT' AND OBJ_ID=?",
				String.valueOf(b.getWorkPointId())));
	}

	/** 作废列表中有一个不存在时都不作废 */
	@Test
	public void baseRecords() throws Exception {
		WorkPointSVR svr = (WorkPointSVR) svr(WorkPointSVRHome.class);
		WorkPointBaseMVO a = new WorkPointBaseMVO(), b = new WorkPointBaseMVO();
		a.setWorkPointName("TC基点甲");
		a.setWorkAreaId(Long.valueOf(9202));
		b.setWorkPointName("TC基点乙");
		b.setWorkAreaId(Long.valueOf(9202));
		svr.addWorkPointBase(a);
		svr.addWorkPointBase(b);
		WorkPointBaseMVO q = new WorkPointBaseMVO();
		q.setWorkAreaId(Long.valueOf(9202));
		List found = svr.queryWorkPointBase(q);
		assertEquals(2, found.size());
		a = (WorkPointBaseMVO) found.get(0);
		b = (WorkPointBaseMVO) found.get(1);
		// A PagInfo left at its defaults gives a page that holds both rows.
		assertEquals(2, svr.queryWorkPointBase(q, new PagInfo()).getList().size());
		b.setWorkPointName("TC基点乙改");
		svr.modWorkPointBase(b);
		assertEquals("TC基点乙改", ((WorkPointBaseMVO) svr.queryWorkPointBase(q).get(1)).getWorkPointName());

		try {
			// The id -1 has no row. The expected AppException and the unchanged count of 2 show
			// that a was not cancelled either.
			svr.cancelWorkPointBase(Arrays.asList(new Object[] { a.getWorkPointId(), Long.valueOf(-1) }), null);
			fail();
		} catch (AppException e) {
		}
		assertEquals(2, svr.queryWorkPointBase(q).size());
		// This time the cancel takes the record itself rather than its id, and only a goes,
		// leaving 1.
		svr.cancelWorkPointBase(Arrays.asList(new Object[] { a }));
		assertEquals(1, svr.queryWorkPointBase(q).size());
	}
}
