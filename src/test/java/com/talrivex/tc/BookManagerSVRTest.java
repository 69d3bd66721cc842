/*
 * Exercises the booking service against fixture data loaded by define(). Each test gets its
 * service from svr(), which first initialises the man-hour pool for work area 9201 so that
 * bookings have slots to occupy. Bookings are built as BookAbilityMVO rows by book() and filtered
 * by on(). used() sums the used counts of one day's pool slots, so assertions can check that
 * booking, moving and cancelling take and give back capacity. Steps inside a test depend on their
 * order, since each one reads the state the step before it left.
 */
package com.talrivex.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tc.service.ejb.BookManagerSVR;
import com.talrivex.tc.service.ejb.BookManagerSVRHome;
import com.talrivex.tc.service.ejb.ManHourPoolSVR;
import com.talrivex.tc.service.ejb.ManHourPoolSVRHome;
import com.talrivex.tc.vo.BookAbilityMVO;
import com.talrivex.tc.vo.ManhourPoolMVO;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.MaintAreaSVO;
import com.talrivex.tm.vo.MaintAreaStaffMVO;

/** 预约占用工时池，修改、取消放回；派单查询；维护区域 */
public class BookManagerSVRTest extends TcTestSupport {
	/**
	 * Loads fixtures, then initialises the pool for area 9201 with argument "7" before handing
	 * back the booking service. Without this step addToBook would have no slots to occupy.
	 * Repeating the initialisation per test is allowed; ManHourPoolSVRTest checks that a second
	 * run does not duplicate rows.
	 */
	private static BookManagerSVR svr() throws Exception {
		define();
		WorkAreaSVO area = new WorkAreaSVO();
		area.setWorkAreaId(Long.valueOf(9201));
		((ManHourPoolSVR) svr(ManHourPoolSVRHome.class)).manHourPoolInit(area, "7");
		return (BookManagerSVR) svr(BookManagerSVRHome.class);
	}

	/**
	 * Request for one staff member on one date in area 9201. The tests treat interval as the
	 * number of slot units consumed: booking T921 with 2, then T922 and T921 with 1 each, gives 2
	 * + 1 + 1 = 4 used.
	 */
	static BookAbilityMVO book(String staffId, Timestamp date, int interval) {
		BookAbilityMVO b = new BookAbilityMVO();
		b.setStaffId(staffId);
		b.setBookDate(date);
		b.setUseInterval(Integer.valueOf(interval));
		b.setMaintAreaId(Long.valueOf(9201));
		return b;
	}

	/**
	 * Filter by date and area only, so it matches bookings of every staff member. Callers add a
	 * staff id, state or work-order number to narrow it.
	 */
	private static BookAbilityMVO on(Timestamp date) {
		BookAbilityMVO b = new BookAbilityMVO();
		b.setBookDate(date);
		b.setMaintAreaId(Long.valueOf(9201));
		return b;
	}

	/**
	 * Adds up usedNum over the slot rows returned for area 9201 from the given date, giving the
	 * units booked that day. A slot whose usedNum is null would throw a NullPointerException at
	 * intValue().
	 */
	private static int used(BookManagerSVR svr, Timestamp date) throws Exception {
		AdvQueryMVO q = new AdvQueryMVO();
		q.setWorkAreaId(Long.valueOf(9201));
		q.setBeginDate(date);
		List slots = svr.queryManhourBookedInfo(q, new PagInfo()).getList();
		int used = 0;
		for (int i = 0; i < slots.size(); i++) {
			used += ((ManhourPoolMVO) slots.get(i)).getUsedNum().intValue();
		}
		return used;
	}

	@Test
	public void bookChangeCancel() throws Exception {
		BookManagerSVR svr = svr();
		Timestamp d = day(1);
		svr.addToBook(book("T921", d, 2));
		svr.addToBookList(Arrays.asList(new Object[] { book("T922", d, 1), book("T921", d, 1) }));
		List books = svr.queryToBookByVo(on(d));
		// Three booking rows exist for the day, and the first is expected to carry the staff name
		// joined in from the fixtures.
		assertEquals(3, books.size());
		assertEquals("TC甲", ((BookAbilityMVO) books.get(0)).getStaffName());
		PagInfo two = new PagInfo();
		two.setPageSize(2);
		// Page size 2 with three matches: the total count still reports 3 while the list holds
		// only 2.
		PagView page = svr.queryToBookInfo(on(d), two);
		assertEquals(3, page.getTotalCount());
		assertEquals(2, page.getList().size());
		assertEquals(4, used(svr, d));

		BookAbilityMVO first = (BookAbilityMVO) books.get(0);
		// The edit-init map returns the booking under bookAbility and the day's pool slots under
		// manhourPoolList, 4 of them here.
		Map init = svr.updateToBookInit(first);
		assertEquals(first.getTaskOrderId(), ((BookAbilityMVO) init.get("bookAbility")).getTaskOrderId());
		assertEquals(4, ((List) init.get("manhourPoolList")).size());
		// Moving a booking needs only its task order id and the new date. The old day drops from 3
		// bookings and 4 units to 2 and 2, so the moved booking held 2 units.
		BookAbilityMVO move = new BookAbilityMVO();
		move.setTaskOrderId(first.getTaskOrderId());
		move.setBookDate(day(2));
		svr.updateToBook(move);
		assertEquals(2, svr.queryToBookByVo(on(d)).size());
		assertEquals(2, used(svr, d));

		BookAbilityMVO a = (BookAbilityMVO) books.get(1), b = (BookAbilityMVO) books.get(2);
		a.setStartTime("14:00");
		b.setStartTime("14:00");
		// Giving both remaining bookings a 14:00 start keeps the day at 2 units, so a reschedule
		// within the day moves units rather than adding them.
		svr.updateToBookList(Arrays.asList(new Object[] { a, b }));
		assertEquals(2, used(svr, d));
		// Cancelling one single-unit booking takes the day from 2 units to 1. The cancelled row
		// stays queryable with state "0".
		svr.cancleBook(a);
		assertEquals(1, used(svr, d));
		BookAbilityMVO cancelled = on(d);
		cancelled.setState("0");
		assertEquals(a.getTaskOrderId(), ((BookAbilityMVO) svr.queryToBookByVo(cancelled).get(0)).getTaskOrderId());

		// 列表中一个占不到工时（T923的工区没有工时池），整个列表都不留
		BookAbilityMVO ok = book("T922", d, 1), bad = book("T923", d, 1);
		// The work-order number lets the check below confirm that the valid entry of the failed
		// list was not stored either, and used() stays at 1.
		ok.setWoNbr("TCWO-LIST");
		try {
			svr.addToBookList(Arrays.asList(new Object[] { ok, bad }));
			fail();
		} catch (AppException e) {
		}
		BookAbilityMVO byWo = new BookAbilityMVO();
		byWo.setWoNbr("TCWO-LIST");
		assertEquals(0, svr.queryToBookByVo(byWo).size());
		assertEquals(1, used(svr, d));
	}

	/** 员工当天的时段都占满时不能再预约 */
	@Test
	public void poolUsedUp() throws Exception {
		BookManagerSVR svr = svr();
		Timestamp d = day(3);
		// Four units are expected to fill every slot T921 has that day.
		svr.addToBook(book("T921", d, 4));
		BookAbilityMVO more = book("T921", d, 1);
		try {
			svr.addToBook(more);
			fail();
		} catch (AppException e) {
		}
		BookAbilityMVO who = on(d);
		who.setStaffId("T921");
		// The rejected booking left no row, so T921 still has only the first booking.
		assertEquals(1, svr.queryToBookByVo(who).size());
		// Capacity is per staff member, so T922 can still book the same date.
		svr.addToBook(book("T922", d, 1));
	}

	@Test
	public void staffTasks() throws Exception {
		BookManagerSVR svr = svr();
		svr.addToBook(book("T921", day(4), 1));
		svr.addToBook(book("T921", day(5), 1));
		BookAbilityMVO q = new BookAbilityMVO();
		q.setMaintAreaId(Long.valueOf(9201));
		q.setStaffId("T921");
		q.setBeginDate(day(4));
		q.setEndDate(day(5));
		// One booking on each of day 4 and day 5 gives two tasks in the range.
		assertEquals(2, svr.qryStaffTask(q).size());
		// Map with one entry per day and the task count as its value, here 1 each.
		Map perDay = svr.qryStaffDayTask(q);
		assertEquals(2, perDay.size());
		assertEquals(Integer.valueOf(1), perDay.values().iterator().next());
		// Without a maintenance area, the staff task query is rejected with AppException.
		q.setMaintAreaId(null);
		try {
			svr.qryStaffTask(q);
			fail();
		} catch (AppException e) {
		}
		BookAbilityMVO ability = new BookAbilityMVO();
		ability.setStaffId("T921");
		ability.setBookDate(day(4));
		// Lists the day's 4 slots for the staff member, and the first already holds the unit
		// booked above.
		List pools = svr.queryBookAbility(ability);
		assertEquals(4, pools.size());
		assertTrue(((ManhourPoolMVO) pools.get(0)).getUsedNum().intValue() == 1);
	}

	@Test
	public void maintAreas() throws Exception {
		BookManagerSVR svr = svr();
		MaintAreaSVO area = new MaintAreaSVO();
		area.setMaintAreaId(Long.valueOf(9202));
		// Fixtures make 9202 a child of 9201 named TC维护二, and 9201 has exactly one staff member.
		MaintAreaSVO found = svr.queryMaintArea(area);
		assertEquals("TC维护二", found.getMaintAreaName());
		assertEquals(Long.valueOf(9201), found.getParentId());
		BookAbilityMVO unit = new BookAbilityMVO();
		unit.setMaintAreaId(Long.valueOf(9201));
		List members = svr.maintAreaQuery(unit);
		assertEquals(1, members.size());
		assertEquals("TC甲", ((MaintAreaStaffMVO) members.get(0)).getStaffName());
	}
}
