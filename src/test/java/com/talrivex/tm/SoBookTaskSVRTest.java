/*
 * Drives SoBookTaskSVR through the appointment life cycle of one staff member. Two appointments
 * are booked on one day, listed by staff, by day and by page, and one is moved, which leaves a
 * history row. A work order is then linked and an appointment is cancelled twice. The second test
 * books for another staff member and reads the order's address, an area's standard addresses and a
 * maintenance area. Each test uses its own staff and order numbers, and every svr() call looks up
 * and creates a new remote.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoBookMVO;
import com.talrivex.sp.vo.SoBookSVO;
import com.talrivex.tm.service.ejb.SoBookTaskSVR;
import com.talrivex.tm.service.ejb.SoBookTaskSVRHome;
import com.talrivex.tm.vo.MaintAreaSVO;

public class SoBookTaskSVRTest extends EjbTestSupport {
	/**
	 * Performs a fresh JNDI lookup and create on every call.
	 */
	private static SoBookTaskSVR svr() throws Exception {
		return ((SoBookTaskSVRHome) lookup(SoBookTaskSVRHome.JNDI_NAME, SoBookTaskSVRHome.class)).create();
	}

	/**
	 * Builds an unsaved appointment. The time must be in the Timestamp.valueOf form yyyy-mm-dd
	 * hh:mm:ss[.f…], or valueOf throws IllegalArgumentException.
	 */
	private static SoBookMVO book(String soNbr, String staffId, String time) {
		SoBookMVO mvo = new SoBookMVO();
		mvo.setSoNbr(soNbr);
		mvo.setStaffId(staffId);
		mvo.setBookDate(Timestamp.valueOf(time));
		return mvo;
	}

	/** two appointments of a staff, one moved (with history) and one cancelled */
	@Test
	public void appointments() throws Exception {
		SoBookTaskSVR svr = svr();
		Map first = svr.addSoBook(book("T19SOB1", "91908", "2030-05-06 09:00:00"));
		assertEquals("预约成功！", first.get("prompt"));
		Map second = svr.addSoBook(book("T19SOB2", "91908", "2030-05-06 14:00:00"));
		// The prompt counts the staff member's other appointments on that day, so the second
		// booking reports 1.
		assertEquals("预约成功，该员工当天另有1个预约！", second.get("prompt"));
		// The stored appointment comes back under "soBook" carrying its generated id, which the
		// later calls need.
		SoBookMVO a = (SoBookMVO) first.get("soBook");

		SoBookSVO staff = new SoBookSVO();
		staff.setStaffId("91908");
		// With no date set, both appointments are listed.
		assertEquals(2, svr.qryStaffTask(staff).size());
		staff.setBookDate(Timestamp.valueOf("2030-05-06 00:00:00"));
		Map day = svr.qryStaffDayTask(staff);
		assertEquals(2, ((List) day.get("bookList")).size());
		assertEquals("images/book_todo.gif", ((Map) ((List) day.get("bookList")).get(0)).get("img"));
		// dateCompare is expected to be 1 for the booked day. The first entry of the day list is
		// expected to carry the to-do image.
		assertEquals(Integer.valueOf(1), day.get("dateCompare"));
		// The date is cleared so that the paged query and the by-vo query cover all of the staff
		// member's appointments.
		staff.setBookDate(null);
		assertEquals(2, svr.querySoBookInfo(staff, new PagInfo()).getTotalCount());
		assertEquals(2, svr.querySoBookByVo(staff).size());

		assertEquals(a.getBookId(), ((SoBookMVO) svr.soBookUpdateInit(a).get("soBook")).getBookId());
		SoBookMVO move = book("T19SOB1", "91908", "2030-05-07 10:00:00");
		// The copied id ties the update to a's row. The order and staff are the same, and only the
		// time changes.
		move.setBookId(a.getBookId());
		svr.soBookUpdate(move);
		assertEquals(Timestamp.valueOf("2030-05-07 10:00:00").getTime(), svr.querySoBook(a).getBookDate().getTime());
		// The history holds one row, carrying the time from before the move.
		List his = svr.querySoBookHistInfo(a, new PagInfo()).getList();
		assertEquals(1, his.size());
		assertEquals(Timestamp.valueOf("2030-05-06 09:00:00").getTime(), ((SoBookMVO) his.get(0)).getBookDate().getTime());

		// The result is 0 while no work order is linked. After T19BK1 is inserted and set on the
		// appointment by SQL, it becomes 1.
		assertEquals(0, svr.queryWoIsComplate(a));
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR) VALUES ('T19BK1', 'T19SOB1')");
		sql("UPDATE TB_SP_SO_BOOK SET WO_NBR='T19BK1' WHERE BOOK_ID=?", a.getBookId());
		assertEquals(1, svr.queryWoIsComplate(a));

		// Cancelling sets the state to "0" and drops the appointment from the staff task list,
		// leaving only T19SOB2.
		svr.cancleBook(a);
		assertEquals("0", svr.querySoBook(a).getBookState());
		assertEquals(1, svr.qryStaffTask(staff).size());
		try {
			// A second cancel of the same appointment must fail with a message saying it is
			// already cancelled.
			svr.cancleBook(a);
			fail();
		} catch (AppException e) {
			assertTrue(e.getErrMsg().contains("已取消"));
		}
	}

	/** the appointment's address, the addresses of an area and a maintenance area */
	@Test
	public void addressesAndMaintArea() throws Exception {
		SoBookTaskSVR svr = svr();
		SoBookMVO a = (SoBookMVO) svr.addSoBook(book("T19SOB3", "91909", "2030-06-01 09:00:00")).get("soBook");
		// These rows are the order's own address for T19SOB3 and two standard addresses in area
		// 91910, which maintAreaQuery must return.
		sql("INSERT INTO TB_SP_SO_ADDR (ADDR_ID, SO_NBR, ADDR_NAME, STATE) VALUES (91901, 'T19SOB3', '人民路1号', '1')");
		sql("INSERT INTO TB_SP_STD_ADDR (STD_ADDR_ID, AREA_ID, ADDR_NAME, STATE) VALUES (91901, 91910, '人民路1号', '1'), (91902, 91910, '人民路3号', '1')");
		sql("INSERT INTO TB_SM_MAINT_AREA (MAINT_AREA_ID, MAINT_AREA_NAME, STATE) VALUES (91911, '城东维护区', '1')");
		// For a given appointment, maintAreaQueryInit returns the address row of its order.
		assertEquals("人民路1号", ((SoAddrSVO) svr.maintAreaQueryInit(a)).getAddrName());
		assertEquals(2, svr.maintAreaQuery("91910").size());
		MaintAreaSVO area = new MaintAreaSVO();
		area.setMaintAreaId(Long.valueOf(91911));
		assertEquals("城东维护区", svr.queryMaintArea(area).getMaintAreaName());
	}
}
