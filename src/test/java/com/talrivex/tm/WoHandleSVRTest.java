/*
 * Integration tests for the work-order handling bean. Each test creates fresh orders through the
 * order flow, using order numbers no other test uses, so tests don't share rows. setUp starts the
 * stubs and creates one bean shared by all tests. Direct SQL prepares what a call needs, such as
 * work areas, fail reasons, message templates or step config, and then reads columns back to check
 * effects. try/fail/catch blocks check that a bad call raises the expected exception and that the
 * columns it would have changed keep their earlier values.
 */
package com.talrivex.tm;

import static com.talrivex.im.IM4CRMSVRTest.newOrder;
import static com.talrivex.im.IM4CRMSVRTest.woOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.vo.MsgReceiveQueueSVO;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.GenericException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sp.vo.SoAttachSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.service.ejb.WoHandleSVR;
import com.talrivex.tm.service.ejb.WoHandleSVRHome;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.PressWoSVO;
import com.talrivex.tm.vo.WoMVO;
import com.talrivex.tm.vo.WoQueryMVO;
import com.talrivex.tm.vo.WoSVO;

public class WoHandleSVRTest extends EjbTestSupport {
	private static WoHandleSVR svr;

	@BeforeClass
	public static void setUp() throws Exception {
		// Stubs are started before the bean is created, so every test runs with them in place.
		startStubs();
		svr = ((WoHandleSVRHome) lookup(WoHandleSVRHome.JNDI_NAME, WoHandleSVRHome.class)).create();
	}

	/** 订单流程生成的订单soNbr在第一个环节的工单号码 */
	private static String firstWo(String soNbr) throws Exception {
		// The flow is given soNbr plus "-S" as its second argument. The helper returns the work
		// order generated at step P_PLAIN_1.
		newOrder(soNbr, soNbr + "-S");
		return woOf(soNbr, "P_PLAIN_1").getWoNbr();
	}

	/**
	 * A null staff id leaves that field unset.
	 */
	private static WoSVO wo(String woNbr, String staffId) {
		WoSVO wo = new WoSVO();
		wo.setWoNbr(woNbr);
		wo.setWoStaffId(staffId);
		return wo;
	}

	/**
	 * Compares only the error code, so callers check the message separately when it matters.
	 */
	private static void assertCode(String code, GenericException e) {
		assertEquals(code, e.getErrCode());
	}

	/** lists and searches of the handling page and the mobile client; failures re-coded 300001/300002 */
	@Test
	public void listsAndSearches() throws Exception {
		String w = firstWo("WH1");
		WoQueryMVO q = new WoQueryMVO();
		q.setSoNbr("WH1");
		// The third argument names a column. With a valid one, the new order gives a totalCount of
		// Integer 1. An unknown one, as tried below, fails with code 300001.
		assertEquals(Integer.valueOf(1), svr.init(q, new PagInfo(), "woNbr").get("totalCount"));
		AdvQueryMVO adv = new AdvQueryMVO();
		adv.setSoNbr("WH1");
		assertEquals(w, ((WoSVO) ((List) svr.initHandle(adv, new PagInfo()).get("woList")).get(0)).getWoNbr());
		assertEquals(Integer.valueOf(1), svr.queryAdv(adv, new PagInfo(), "CREATE_DATE").get("totalCount"));
		// The requested names are "WO_NBR" and "runSts", yet each row map is keyed WO_NBR and
		// RUN_STS, so camel-case names come back as upper-case column keys.
		List rows = svr.toExcel(adv, Arrays.asList(new String[] { "WO_NBR", "runSts" }), null, "P1");
		assertEquals(w, ((Map) rows.get(0)).get("WO_NBR"));
		assertEquals("W", ((Map) rows.get(0)).get("RUN_STS"));
		// 没人领取时在工区的待领取任务中，不在员工的任务中
		q.setSoNbr(null);
		q.setWoStaffId("WH1S");
		// The order has not been fetched yet, so the staff's mobile task list is empty. After
		// fetchWo assigns it, the same query lists it.
		assertEquals(Integer.valueOf(0), svr.initMyTask4Mobile(q, null, "S").get("totalCount"));
		svr.fetchWo(wo(w, "WH1S"));
		assertEquals(w, ((WoSVO) ((List) svr.initMyTask4Mobile(q, null, "S").get("woList")).get(0)).getWoNbr());
		// The task tree is returned as text, and the pending node is expected to show a count of
		// 1.
		assertTrue(svr.buildMyTaskTree("WH1S").contains("name=\"待处理(1)\""));
		try {
			svr.init(q, null, "NO_SUCH_COLUMN");
			fail();
		} catch (GenericException e) {
			assertCode("300001", e);
			assertTrue(e.getErrMsg().startsWith("产生异常原因为:"));
		}
		try {
			// The mobile query reports the same kind of failure under its own code, 300002.
			svr.query4Mobile(q, null, "NO_SUCH_COLUMN");
			fail();
		} catch (GenericException e) {
			assertCode("300002", e);
		}
	}

	/** batch fetch widens to the suite and lists failures; another staff can't fetch; dispatch */
	@Test
	public void fetchAndDispatch() throws Exception {
		String w = firstWo("WH2");
		String other = firstWo("WH2B");
		String taken = firstWo("WH2C");
		// w and other share a suite, and taken already belongs to WH2X. The batch below names only
		// w and taken.
		sql("UPDATE TB_SP_WO SET SUITE_ID='WH2SUITE' WHERE WO_NBR IN (?,?)", w, other);
		sql("UPDATE TB_SP_WO SET WO_STAFF_ID='WH2X' WHERE WO_NBR=?", taken);
		// The batch fetch returns one failure text per order it could not take. Here that is only
		// taken, whose message names its current holder.
		List fails = svr.fetchBatWo(Arrays.asList(new WoSVO[] { wo(w, null), wo(taken, null) }), "WH2S");
		assertEquals(1, fails.size());
		assertTrue((String) fails.get(0), ((String) fails.get(0)).contains(taken + "已由WH2X领取"));
		// other was not in the batch but is now held by WH2S, so fetching w also took the rest of
		// its suite.
		assertEquals("WH2S", sql("SELECT WO_STAFF_ID FROM TB_SP_WO WHERE WO_NBR=?", other));
		// compareWoStaffId takes comma-separated numbers and returns the one distinct holder of
		// both orders.
		assertEquals(Arrays.asList(new String[] { "WH2S" }), svr.compareWoStaffId(w + "," + other));
		try {
			// A second staff cannot fetch an order that someone already holds.
			svr.fetchWo(wo(w, "WH2T"));
			fail();
		} catch (AppException e) {
			assertTrue(e.getErrMsg().contains("已由WH2S领取"));
		}
		WoSVO d = wo(w, "WH2T");
		d.setWorkAreaId(Long.valueOf(92));
		// Dispatch sets both the work area and the staff. Listing by area 92 then shows BUSI_STS D
		// and the new staff.
		svr.dispatchWo(d);
		AdvQueryMVO adv = new AdvQueryMVO();
		adv.setWorkAreaId(Long.valueOf(92));
		WoSVO listed = (WoSVO) ((List) svr.queryHandle(adv, null).get("woList")).get(0);
		assertEquals("D", listed.getBusiSts());
		assertEquals("WH2T", listed.getWoStaffId());
	}

	/** the success return moves the order's flow on; the fail return keeps the reason, re-states the order and records the failure */
	@Test
	public void successAndFailReturn() throws Exception {
		String w = firstWo("WH3");
		Map form = svr.initReturnWo(Arrays.asList(new String[] { w }), "FAIL", new HashMap(), "C1");
		assertEquals(1, ((List) form.get("woList")).size());
		// Before any resources exist, the resource-fill check maps the work order to FALSE.
		assertEquals(Boolean.FALSE, svr.judgeResFill(Arrays.asList(new String[] { w })).get(w));
		sql("INSERT INTO TB_SP_FAIL_REASON (FAIL_REASON_ID, FAIL_REASON_NAME, FAIL_REASON_TYPE, STATE) VALUES (-9131, '缺端口', 'RES', '1')");
		sql("INSERT INTO TB_SP_FAIL_REASON_RES (FAIL_REASON_ID, RES_SERV_ID) VALUES (-9131, -9131)");
		// Fail reason -9131 is of type RES and is linked to resource service -9131. Of the two
		// resource rows, only the one typed -9131 is expected in resList.
		sql("INSERT INTO TB_SP_SO_RES (SO_RES_ID, SO_NBR, RES_NAME, RES_TYPE) VALUES (-9131, 'WH3', 'PORT-1', '-9131'), (-9132, 'WH3', 'X', 'OTHER')");
		assertEquals(1, ((List) svr.getResListByFailReasonId(w, "-9131", null, null, null).get("resList")).size());
		// The fail-handling flag returned is the reason's type, RES.
		assertEquals("RES", svr.getFailReasionFailDoFlag(w, "-9131"));
		Map params = new HashMap();
		params.put("WO_NBR", w);
		params.put("STAFF_ID", "WH3S");
		// Success return takes a map keyed WO_NBR and STAFF_ID and reports soState 20. The work
		// order becomes C, and the flow creates the P_PLAIN_2 work order read next.
		assertEquals("20", svr.successReturn(params).get("soState"));
		assertEquals("C", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", w));
		String next = woOf("WH3", "P_PLAIN_2").getWoNbr();
		WoSVO fail = wo(next, "WH3S");
		try {
			// A fail return with no reason must throw, and the next work order stays W.
			svr.failReturn(fail);
			fail();
		} catch (AppException e) {
			assertEquals("W", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", next));
		}
		fail.setFailReasonId("FC_NOT_FIXED");
		fail.setRemarks("用户不在");
		// With a reason and remarks set, the work order goes to state 20 and keeps the reason id.
		// The remarks go to TB_SP_WO_FAIL, and the order moves to 50.
		svr.failReturn(fail);
		assertEquals("20", sql("SELECT WO_STATE FROM TB_SP_WO WHERE WO_NBR=?", next));
		assertEquals("FC_NOT_FIXED", sql("SELECT FAIL_REASON_ID FROM TB_SP_WO WHERE WO_NBR=?", next));
		assertEquals("用户不在", sql("SELECT FAIL_DESC FROM TB_SP_WO_FAIL WHERE WO_NBR=?", next));
		assertEquals("50", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR='WH3'"));
	}

	/** the mobile/OSS string interface lists, shows, claims, returns and parks orders */
	@Test
	public void stringInterface() throws Exception {
		String w = firstWo("WH4");
		// The string interface takes JSON text and returns JSON text, so these checks only look
		// for substrings.
		assertTrue(svr.initWoLists4MOS("{\"workAreaId\":null,\"staffId\":\"WH4S\"}").contains(w));
		// result 0 marks a successful claim. The second staff then gets result 1 and a message
		// naming WH4S.
		assertTrue(svr.fetchBatWo4MOS("{\"woNbrs\":\"" + w + "\",\"staffId\":\"WH4S\"}").contains("\"result\":\"0\""));
		String fail = svr.fetchBatWo4MOS("{\"woNbrs\":\"" + w + "\",\"staffId\":\"WH4T\"}");
		assertTrue(fail, fail.contains("\"result\":\"1\"") && fail.contains("已由WH4S领取"));
		assertTrue(svr.initWoList4MOS("{\"staffId\":\"WH4S\"}").contains(w));
		assertTrue(svr.query4MOS("{\"staffId\":\"WH4S\"}").contains("\"totalCount\":1"));
		// The detail answer for a claimed order offers FETCH as its action type.
		assertTrue(svr.initWoDetail4MOS("{\"woNbr\":\"" + w + "\"}").contains("\"actionType\":\"FETCH\""));
		assertTrue(svr.initReturnWo4MOS("{\"woNbr\":\"" + w + "\"}").contains("\"failReasons\":[]"));
		// Parking the order sets its BUSI_STS to L.
		svr.handleLater4MOS("{\"woNbrs\":\"" + w + "\",\"staffId\":\"WH4S\"}");
		assertEquals("L", sql("SELECT BUSI_STS FROM TB_SP_WO WHERE WO_NBR=?", w));
		assertTrue(svr.successReturn4MOS("{\"woNbr\":\"" + w + "\",\"staffId\":\"WH4S\"}").contains("\"soState\":\"20\""));
		String next = woOf("WH4", "P_PLAIN_2").getWoNbr();
		// After the success return, the process query for the old work order lists the new one.
		assertTrue(svr.queryProcess4MOS("{\"woNbr\":\"" + w + "\"}").contains(next));
		svr.failReturn4MOS("{\"woNbr\":\"" + next + "\",\"failReasonId\":\"R1\",\"remarks\":\"缺料\"}");
		assertEquals("20", sql("SELECT WO_STATE FROM TB_SP_WO WHERE WO_NBR=?", next));
		// totalCount 2 counts both of WH4's work orders, the first and the one created after the
		// success return.
		assertEquals(Integer.valueOf(2), svr.queryAdv4Oss(adv("WH4")).get("totalCount"));
		try {
			// Text that is not JSON raises AppException instead of being answered with a JSON
			// error.
			svr.query4MOS("not json");
			fail();
		} catch (AppException e) {
			assertTrue(e.getErrMsg().startsWith("请求不是JSON"));
		}
	}

	private static AdvQueryMVO adv(String soNbr) {
		AdvQueryMVO adv = new AdvQueryMVO();
		adv.setSoNbr(soNbr);
		return adv;
	}

	/** batches, merges, all-or-nothing booking, transfer */
	@Test
	public void batchBookAndResend() throws Exception {
		String w = firstWo("WH5");
		String w2 = firstWo("WH5B");
		List both = Arrays.asList(new WoSVO[] { wo(w, null), wo(w2, null) });
		// findWoBat returns both orders before they are batched. After addBat, both carry the same
		// BAT_ID.
		assertEquals(2, svr.findWoBat(both).size());
		svr.addBat(both);
		assertEquals(sql("SELECT BAT_ID FROM TB_SP_WO WHERE WO_NBR=?", w), sql("SELECT BAT_ID FROM TB_SP_WO WHERE WO_NBR=?", w2));
		// findWoBatByPK now finds none of them, while the "ALL" variant still returns both.
		assertEquals(0, svr.findWoBatByPK(both).size());
		assertEquals(2, svr.findWoBat(both, "ALL").size());
		try {
			// Batching orders that already have a batch must fail.
			svr.addBat(both);
			fail();
		} catch (AppException e) {
		}
		// Moving w2 into order WH5 makes findMergeWos group both work orders under the key WH5.
		sql("UPDATE TB_SP_WO SET SO_NBR='WH5' WHERE WO_NBR=?", w2);
		assertEquals(2, ((List) svr.findMergeWos(both).get("WH5")).size());
		WoSVO b1 = wo(w, "WH5S");
		// Only b1 gets a booking time.
		b1.setBookTime(Timestamp.valueOf("2026-12-20 09:00:00"));
		assertEquals(2, ((List) svr.initBookWo(both).get("woList")).size());
		try {
			// w2 has no booking time, so the whole call fails and w also keeps BOOK_TIME null: all
			// or nothing.
			svr.bookWo(Arrays.asList(new WoSVO[] { b1, wo(w2, "WH5S") }));
			fail();
		} catch (AppException e) {
			assertEquals(null, sql("SELECT BOOK_TIME FROM TB_SP_WO WHERE WO_NBR=?", w));
		}
		// Booked alone, w succeeds and its BUSI_STS becomes B.
		svr.bookWo(Arrays.asList(new WoSVO[] { b1 }));
		assertEquals("B", sql("SELECT BUSI_STS FROM TB_SP_WO WHERE WO_NBR=?", w));
		assertTrue(svr.initResendWo(both).containsKey("staffList"));
		// Resending assigns the new staff and raises REASGN_COUNT from its start value to 1.
		svr.resendWo(wo(w2, "WH5T"));
		assertEquals("WH5T", sql("SELECT WO_STAFF_ID FROM TB_SP_WO WHERE WO_NBR=?", w2));
		assertEquals("1", sql("SELECT REASGN_COUNT FROM TB_SP_WO WHERE WO_NBR=?", w2));
	}

	/** send to another area, answer urge orders, change maintenance area and department */
	@Test
	public void sendToPressAreaAndDept() throws Exception {
		String w = firstWo("WH6");
		sql("INSERT INTO TB_SM_WORK_AREA (WORK_AREA_ID, WORK_AREA_NAME, STATE) VALUES (91861, 'WH6A', '1'), (91862, 'WH6B', '1')");
		// isCanSendTo takes comma-separated numbers and is false as soon as one of them is
		// unknown.
		assertTrue(svr.isCanSendTo(w, "P1"));
		assertFalse(svr.isCanSendTo(w + ",WH6-NONE", "P1"));
		assertTrue(svr.initSendTo(Arrays.asList(new String[] { w })).containsKey("workAreas"));
		WoSVO to = wo(w, "WH6S");
		to.setWorkAreaId(Long.valueOf(91861));
		svr.sendTo(to);
		assertEquals("91861", sql("SELECT WORK_AREA_ID FROM TB_SP_WO WHERE WO_NBR=?", w));
		sql("INSERT INTO TB_TM_PRESS_WO (PRESS_WO_ID, WO_NBR) VALUES (-9186, ?)", w);
		PressWoSVO press = new PressWoSVO();
		press.setPressWoId(Long.valueOf(-9186));
		press.setReturnDesc("已联系用户");
		PressWoSVO none = new PressWoSVO();
		none.setPressWoId(Long.valueOf(-9187));
		try {
			// The list pairs an existing urge order with a missing one. The call fails, and -9186
			// keeps a null RETURN_STAFF_ID.
			svr.pressWoReturn(Arrays.asList(new PressWoSVO[] { press, none }), "WH6S");
			fail();
		} catch (AppException e) {
			assertEquals(null, sql("SELECT RETURN_STAFF_ID FROM TB_TM_PRESS_WO WHERE PRESS_WO_ID=-9186"));
		}
		svr.pressWoReturn(Arrays.asList(new PressWoSVO[] { press }), "WH6S");
		assertEquals("已联系用户", sql("SELECT RETURN_DESC FROM TB_TM_PRESS_WO WHERE PRESS_WO_ID=-9186"));
		// Maintenance area -9186 is mapped to work area 91862. modiMaintArea then moves the work
		// order to that work area.
		sql("INSERT INTO TB_SM_MAINT_AREA (MAINT_AREA_ID, MAINT_AREA_NAME, STATE) VALUES (-9186, 'WH6M', '1')");
		sql("INSERT INTO TB_SM_MAINT_WORK_AREA (MAINT_WORK_AREA_ID, MAINT_AREA_ID, WORK_AREA_ID) VALUES (-9186, -9186, 91862)");
		assertTrue(svr.initMaintArea(wo(w, null)).containsKey("maintAreas"));
		Map params = new HashMap();
		params.put("WO_NBR", w);
		params.put("MAINT_AREA_ID", "-9186");
		svr.modiMaintArea(params);
		assertEquals("91862", sql("SELECT WORK_AREA_ID FROM TB_SP_WO WHERE WO_NBR=?", w));
		sql("INSERT INTO TB_SM_SERV_DEPT (SERV_DEPT_ID, SERV_DEPT_NAME, STATE) VALUES ('WH6D', 'WH6D', '1')");
		assertTrue(svr.initServDept(wo(w, null)).containsKey("servDepts"));
		params.put("SERV_DEPT_ID", "WH6D");
		svr.modiServDept(params);
		assertEquals("WH6D", sql("SELECT SERV_DEPT_ID FROM TB_SP_WO WHERE WO_NBR=?", w));
		WoSVO dept = wo(w, null);
		dept.setServDeptId("WH6-NONE");
		try {
			// An unknown department makes chgServDept fail, and the department set just before
			// stays in place.
			svr.chgServDept(dept);
			fail();
		} catch (AppException e) {
			assertEquals("WH6D", sql("SELECT SERV_DEPT_ID FROM TB_SP_WO WHERE WO_NBR=?", w));
		}
	}

	/** look-ups, in-process data, delete decisions */
	@Test
	public void lookUpsAndInProcessData() throws Exception {
		String w = firstWo("WH7");
		assertEquals("WH7", ((SoSVO) svr.initWoDetail(w).get("so")).getSoNbr());
		assertEquals("WH7", svr.findWoInfoByWoNbr(wo(w, null)).getSoNbr());
		assertEquals(w, ((WoSVO) svr.findWoInfo4Manhour(java.util.Collections.singletonMap("WO_NBR", w)).get("wo")).getWoNbr());
		// The bandwidth is stored on the order's circuit, but querySpeed is given the work order
		// number.
		sql("INSERT INTO TB_SP_SO_CIRCUIT (CIRCUIT_ID, SO_NBR, BANDWIDTH) VALUES (-9187, 'WH7', '100M')");
		assertEquals("100M", svr.querySpeed(w).get("BANDWIDTH"));
		// The work order is put in area 91871, which is linked to exchange -9187, so the exchange
		// list for this work order has one entry.
		sql("UPDATE TB_SP_WO SET WORK_AREA_ID=91871 WHERE WO_NBR=?", w);
		sql("INSERT INTO TB_SM_EXCH (EXCH_ID, EXCH_NAME) VALUES (-9187, 'WH7E')");
		sql("INSERT INTO TB_SM_WORK_AREA_EXCH (WORK_AREA_EXCH_ID, WORK_AREA_ID, EXCH_ID) VALUES (-9187, 91871, -9187)");
		assertEquals(1, svr.getExchList(null, new String[] { w }).size());
		sql("UPDATE TB_SP_WO SET WO_STAFF_ID='WH7S' WHERE WO_NBR=?", w);
		com.talrivex.sm.vo.StaffWorkAreaSVO swa = new com.talrivex.sm.vo.StaffWorkAreaSVO();
		swa.setStaffId("WH7S");
		assertEquals(1, svr.getStaffWoTask(swa).size());
		// The same number appears twice in the comma list, and PRINT_COUNT ends at 2, so each
		// entry counts.
		svr.addPrintCount(w + "," + w);
		assertEquals("2", sql("SELECT PRINT_COUNT FROM TB_SP_WO WHERE WO_NBR=?", w));
		SoAttachSVO a = new SoAttachSVO();
		a.setSoNbr("WH7");
		a.setAttachName("现场照片");
		SoAttachSVO bad = new SoAttachSVO();
		bad.setSoNbr("WH7");
		try {
			// bad has no attachment name. The whole list fails, and no row for WH7 is kept, not
			// even a's.
			svr.addSoAttach(Arrays.asList(new SoAttachSVO[] { a, bad }));
			fail();
		} catch (GenericException e) {
			assertEquals("0", sql("SELECT COUNT(*) FROM TB_SP_SO_ATTACH WHERE SO_NBR='WH7'"));
		}
		a.setAttachId(null);
		svr.addSoAttach(Arrays.asList(new SoAttachSVO[] { a }));
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SP_SO_ATTACH WHERE SO_NBR='WH7'"));
		WoSVO addr = wo(w, null);
		addr.setRemarks("一号楼三层");
		// The SoSVO is empty, yet the new address row belongs to WH7, taken from the work order.
		// The return value is the new ADDR_ID as text.
		String addrId = svr.addrRecordForCPN(new SoSVO(), addr);
		assertEquals("WH7", sql("SELECT SO_NBR FROM TB_SP_SO_ADDR WHERE ADDR_ID=?", Long.valueOf(addrId)));
		// For a plain work order both checks return 0, and isDelete also appends the number after
		// a colon. For the carbon copy below, isDelete returns 1.
		assertEquals("0", svr.showIsOrDelete(Arrays.asList(new String[] { w })));
		assertEquals("0:" + w, svr.isDelete(Arrays.asList(new String[] { w })));
	}

	/** carbon copies and their answers; edits of work orders */
	@Test
	public void carbonCopiesAndEdits() throws Exception {
		String w = firstWo("WH8");
		WoSVO to = wo(null, "WH8C");
		svr.carbonCopyWo(Arrays.asList(new WoSVO[] { wo(w, null) }), to);
		// The copy is found as the work order of type CC whose MAIN_WO_NBR is w.
		String cc = (String) sql("SELECT WO_NBR FROM TB_SP_WO WHERE MAIN_WO_NBR=? AND WO_TYPE='CC'", w);
		// Only the staff the copy was sent to may answer it. An answer from anyone else fails
		// below.
		assertTrue(svr.valiRetCcWoAuth(cc, "WH8C"));
		assertFalse(svr.valiRetCcWoAuth(cc, "WH8X"));
		assertEquals("1", svr.isDelete(Arrays.asList(new String[] { cc })));
		assertTrue(svr.findRelatedWos(w).size() >= 1);
		try {
			svr.carbonCopyWoReturn(Arrays.asList(new WoSVO[] { wo(cc, null) }), "WH8X");
			fail();
		} catch (AppException e) {
		}
		// Answered by its recipient, the copy's RUN_STS becomes C.
		svr.carbonCopyWoReturn(Arrays.asList(new WoSVO[] { wo(cc, null) }), "WH8C");
		assertEquals("C", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", cc));
		WoSVO mod = wo(w, null);
		mod.setPriority("2");
		svr.modWo(mod);
		assertEquals("2", sql("SELECT PRIORITY FROM TB_SP_WO WHERE WO_NBR=?", w));
		mod.setPriority("3");
		try {
			// The second work order does not exist, so the call fails. The first keeps priority 2
			// even though 3 was requested.
			svr.waitReturnWo(Arrays.asList(new WoSVO[] { mod, wo("WH8-NONE", null) }));
			fail();
		} catch (AppException e) {
			assertEquals("2", sql("SELECT PRIORITY FROM TB_SP_WO WHERE WO_NBR=?", w));
		}
		com.talrivex.tm.vo.WoHandleSVO handle = new com.talrivex.tm.vo.WoHandleSVO();
		handle.setStaffId("WH8S");
		handle.setHandleDesc("批量修改");
		// The batch edit applies priority 3 and writes one handle row carrying the given
		// description.
		svr.modifyWoList(Arrays.asList(new WoSVO[] { mod }), handle);
		assertEquals("3", sql("SELECT PRIORITY FROM TB_SP_WO WHERE WO_NBR=?", w));
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SP_WO_HANDLE WHERE WO_NBR=? AND HANDLE_DESC='批量修改'", w));
	}

	/** 员工及其电话、短信模板和事件类型的催办规则 */
	private static void messageConfig(String staffId, String phone, String eventType, long templateId) throws Exception {
		// MERGE with KEY inserts the row or replaces it by key, so calling this twice for one
		// staff keeps a single staff row. The template id also serves as the rule id, and the
		// template text has a {WO_NBR} placeholder.
		sql("MERGE INTO TB_SM_STAFF (STAFF_ID, STAFF_CODE, STAFF_NAME, PHONE, STATE) KEY (STAFF_ID) VALUES (?, ?, ?, ?, '1')", staffId, staffId,
				staffId, phone);
		sql("MERGE INTO TB_NM_MSG_TEMPLATE (MSG_TEMPLATE_ID, TEMPLATE_NAME, TEMPLATE_CONTENT, STATE) KEY (MSG_TEMPLATE_ID) VALUES (?, ?, ?, '1')",
				Long.valueOf(templateId), eventType, eventType + "：工单{WO_NBR}请处理");
		sql("MERGE INTO TB_NM_MSG_SEND_RULE (MSG_SEND_RULE_ID, RULE_NAME, EVENT_TYPE, MSG_TEMPLATE_ID, STATE) KEY (MSG_SEND_RULE_ID) "
				+ "VALUES (?, ?, ?, ?, '1')", Long.valueOf(templateId), eventType, eventType, Long.valueOf(templateId));
	}

	/** messages built from nm's templates and notify configs, sent through the SMS gateway and recorded in TB_NM_MSG */
	@Test
	public void messages() throws Exception {
		String w = firstWo("WH9");
		String w2 = firstWo("WH9B");
		messageConfig("WH9S", "13900009181", "WH9EV", -9191);
		messageConfig("WH9S", "13900009181", "DELAY_FIX", -9192);
		sql("INSERT INTO TB_NM_NOTIFY_CONFIG (NOTIFY_CFG_ID, NOTIFY_NBR, STATE) VALUES (-9190, '13900009180', '1')");
		sql("UPDATE TB_SP_WO SET WO_STAFF_ID='WH9S' WHERE WO_NBR=?", w);
		WoMVO mvo = new WoMVO();
		mvo.setWoNbr(w);
		mvo.setEventType("WH9EV");
		// The placeholder is filled with the work order number, and both message builders give the
		// same text.
		assertEquals("WH9EV：工单" + w + "请处理", svr.createMsg(mvo));
		assertEquals("WH9EV：工单" + w + "请处理", svr.createMsgForSend(mvo));
		// The current handler's contact number is read from the staff row of the work order's
		// staff.
		assertEquals("13900009181", svr.getCurrentUserConNbr(w));
		// A null message and a blank number are both passed without error. Only the third call
		// should send anything.
		svr.sendMsg(null);
		MsgSVO msg = new MsgSVO();
		msg.setToNbr(" ");
		svr.sendMsg(msg);
		msg.setToNbr(w + "," + w2);
		msg.setEventType("WH9EV");
		// Two comma-separated work orders give two TB_NM_MSG rows, both addressed to WH9S. Each
		// carries the notify number from TB_NM_NOTIFY_CONFIG, type STEP and SEND_STS 1.
		svr.sendMsg(msg);
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_NM_MSG WHERE WO_NBR IN (?,?) AND TO_OBJECT_ID='WH9S' AND NOTIFY_NBR='13900009180' "
				+ "AND EVENT_TYPE='WH9EV' AND MSG_TYPE='STEP' AND SEND_STS='1'", w, w2));
		assertEquals("WH9EV：工单" + w2 + "请处理", sql("SELECT MSG_CONTENT FROM TB_NM_MSG WHERE WO_NBR=?", w2));
		// The delay message goes to the staff's own phone under the DELAY_FIX rule.
		svr.delayFixOutMsg(wo(w, null));
		assertEquals("13900009181", sql("SELECT TO_NBR FROM TB_NM_MSG WHERE WO_NBR=? AND EVENT_TYPE='DELAY_FIX'", w));
	}

	/** port change from the receive queue, port-adjust form, rate change in one commit */
	@Test
	public void portsAndRateChange() throws Exception {
		String w = firstWo("WH11");
		sql("INSERT INTO TB_IM_MSG_RECEIVE_QUEUE (MSG_RECEIVE_QUEUE_ID, WO_NBR, MSG_CONTENT, QUEUE_STATE) VALUES (-9111, ?, 'PORT-7', '0')", w);
		MsgReceiveQueueSVO queue = new MsgReceiveQueueSVO();
		queue.setMsgReceiveQueueId(Long.valueOf(-9111));
		// The returned map holds only woNbr. The queue content becomes a PORT resource of WH11,
		// and the queue row moves from 0 to 1.
		Map res = svr.woChgRes(queue);
		assertEquals(1, res.size());
		assertEquals(w, res.get("woNbr"));
		assertEquals("PORT", sql("SELECT RES_TYPE FROM TB_SP_SO_RES WHERE SO_NBR='WH11' AND RES_NAME='PORT-7'"));
		assertEquals("1", sql("SELECT QUEUE_STATE FROM TB_IM_MSG_RECEIVE_QUEUE WHERE MSG_RECEIVE_QUEUE_ID=-9111"));
		// With the port recorded, the resource-fill check now maps the work order to TRUE, where
		// it was FALSE in the fail-return test.
		assertEquals(Boolean.TRUE, svr.judgeResFill(Arrays.asList(new String[] { w })).get(w));
		assertEquals("U1", svr.woInitChgRes(new com.talrivex.sp.vo.StepSpecPrptySVO(), "U1").get("userId"));
		Map params = new HashMap();
		params.put("WO_NBR", w);
		params.put("REQUEST_TYPE", "RATE");
		params.put("RES_NAME", "50M");
		try {
			// With no STAFF_ID, the rate change fails and REQUEST_TYPE stays null.
			svr.handleRateWo(params);
			fail();
		} catch (AppException e) {
			assertEquals(null, sql("SELECT REQUEST_TYPE FROM TB_SP_WO WHERE WO_NBR=?", w));
		}
		params.put("STAFF_ID", "WH11S");
		// With a staff set, one call records the request type, sets BUSI_STS D and adds a 50M
		// resource row.
		assertEquals("RATE", svr.handleRateWo(params).get("requestType"));
		assertEquals("D", sql("SELECT BUSI_STS FROM TB_SP_WO WHERE WO_NBR=?", w));
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SP_SO_RES WHERE SO_NBR='WH11' AND RES_NAME='50M'"));
	}

	/**
	 * Every event starts from BUSI_STS B and RUN_STS W. Only the press type and the priority vary.
	 */
	private static WoMVO event(String woNbr, String pressType, String priority) {
		WoMVO mvo = new WoMVO();
		mvo.setWoNbr(woNbr);
		mvo.setPressType(pressType);
		mvo.setPriority(priority);
		mvo.setBusiSts("B");
		mvo.setRunSts("W");
		return mvo;
	}

	/** timed pre-alarm, alarm and booking events; a failing event still commits its count; a missing step config is 5500005 */
	@Test
	public void timedEvents() throws Exception {
		String w = firstWo("WH10");
		messageConfig("WH10S", "13900009101", "P", -9101);
		// These step, work mode, net and area values are what the step config inserted later has
		// to match before BOOK can succeed.
		sql("UPDATE TB_SP_WO SET WO_STAFF_ID='WH10S', STEP_ID='WH10ACT', WORK_MODE='M', LOCAL_NET_ID='WH10N', AREA_ID='WH10A', BUSI_STS='B' "
				+ "WHERE WO_NBR=?", w);
		// The pre-alarm event P raises PRE_ALARM_COUNT to 1 and sends a message built from the
		// template configured for event type P.
		svr.woEventsHandle(event(w, "P", "1"));
		assertEquals("1", sql("SELECT PRE_ALARM_COUNT FROM TB_SP_WO WHERE WO_NBR=?", w));
		assertEquals("P：工单" + w + "请处理", sql("SELECT MSG_CONTENT FROM TB_NM_MSG WHERE WO_NBR=? AND EVENT_TYPE='P'", w));
		// Two alarms with priorities 2 and 5 leave ALARM_COUNT at 2 and the stored priority at 3.
		svr.woEventsHandle(event(w, "A", "2"));
		svr.woEventsHandle(event(w, "A", "5"));
		assertEquals("2", sql("SELECT ALARM_COUNT FROM TB_SP_WO WHERE WO_NBR=?", w));
		assertEquals("3", sql("SELECT PRIORITY FROM TB_SP_WO WHERE WO_NBR=?", w));
		// 短信网关拒收（号码无效）：事件失败，预警次数仍加1并提交
		sql("UPDATE TB_SM_STAFF SET PHONE='WH10-BAD' WHERE STAFF_ID='WH10S'");
		try {
			// The phone is now invalid, so sending fails. The check below still finds
			// PRE_ALARM_COUNT at 2, so the increment was committed despite the error.
			svr.woEventsHandle(event(w, "P", "1"));
			fail();
		} catch (AppException e) {
			assertEquals("2", sql("SELECT PRE_ALARM_COUNT FROM TB_SP_WO WHERE WO_NBR=?", w));
		}
		try {
			// No step config exists yet, so BOOK fails with 5500005 and BUSI_STS stays B.
			svr.woEventsHandle(event(w, "BOOK", "1"));
			fail();
		} catch (AppException e) {
			assertEquals("5500005", e.getErrCode());
			assertEquals("B", sql("SELECT BUSI_STS FROM TB_SP_WO WHERE WO_NBR=?", w));
		}
		// Adds the activity, its time limits of 24 and 12 hours, a step bound to it, and a step
		// config matching the work order's net and area with OVER_FETCH Y.
		sql("INSERT INTO WF_ACTIVITY (ACTIVITY_ID, PROC_ID, ACTIVITY_NAME, ACTIVITY_TYPE) VALUES ('WH10ACT', 'WH10P', 'WH10', 'TASK')");
		sql("INSERT INTO WF_ACTIVITY_TIME_LIMIT (ACTIVITY_ID, LIMIT_HOURS, PRE_LIMIT_HOURS) VALUES ('WH10ACT', 24, 12)");
		sql("INSERT INTO TB_SP_STEP (STEP_ID, STEP_NAME, ACTIVITY_ID) VALUES (-9101, 'WH10', 'WH10ACT')");
		sql("INSERT INTO TB_SP_STEP_CONFIG (STEP_CONFIG_ID, STEP_ID, LOCAL_NET_ID, AREA_ID, STS, OVER_FETCH) "
				+ "VALUES (-9101, -9101, 'WH10N', 'WH10A', 'A', 'Y')");
		// REASGN_COUNT is set to 3 so the reset to 0 below can be seen.
		sql("UPDATE TB_SP_WO SET REASGN_COUNT=3 WHERE WO_NBR=?", w);
		// BOOK now moves BUSI_STS from B to N and RUN_STS from W to P. It resets REASGN_COUNT and
		// sets an alarm date later than the pre-alarm date. It also logs a handle row for staff
		// 999999999 with action 400131 whose text lists both state changes.
		svr.woEventsHandle(event(w, "BOOK", "1"));
		assertEquals("N", sql("SELECT BUSI_STS FROM TB_SP_WO WHERE WO_NBR=?", w));
		assertEquals("P", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", w));
		assertEquals("0", sql("SELECT REASGN_COUNT FROM TB_SP_WO WHERE WO_NBR=?", w));
		assertEquals("true", sql("SELECT ALARM_DATE > PRE_ALARM_DATE FROM TB_SP_WO WHERE WO_NBR=?", w));
		assertTrue(((String) sql("SELECT HANDLE_DESC FROM TB_SP_WO_HANDLE WHERE WO_NBR=? AND STAFF_ID='999999999' AND ACTION_TYPE='400131'", w))
				.startsWith("[WO BUSI_STS B->N,[WO RUN_STS W->P,[WoHandleSVRBean.woEventsHandle]"));
		// 订单流程的工单（环节即流程活动，没有工作模式）：转出后待派发
		String plain = firstWo("WH10B");
		// This work order comes straight from the order flow, with no work mode, and after BOOK it
		// ends with RUN_STS D.
		svr.woEventsHandle(event(plain, "BOOK", "1"));
		assertEquals("D", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", plain));
	}
}
