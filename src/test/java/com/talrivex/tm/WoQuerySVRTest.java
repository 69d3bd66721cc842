/*
 * Exercises the order query service on four orders of local net 9193 and their fault rows. The
 * bean and the seed rows are created once in setUp and used by all tests. Each test reads totals
 * from the pagView entry of the returned maps and checks single columns with sql(). The fault test
 * moves orders in and out of the delayed and bide queries and checks each move by the change in
 * those counts.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.nm.vo.MsgMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tm.service.ejb.WoQuerySVR;
import com.talrivex.tm.service.ejb.WoQuerySVRHome;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.FaultWoMVO;
import com.talrivex.tm.vo.GjWoMVO;
import com.talrivex.tm.vo.WoHandleCustomSVO;
import com.talrivex.tm.vo.WoSVO;

public class WoQuerySVRTest extends EjbTestSupport {
	/**
	 * Set once in setUp and reused by every test.
	 */
	private static WoQuerySVR svr;

	@BeforeClass
	public static void setUp() throws Exception {
		svr = ((WoQuerySVRHome) lookup(WoQuerySVRHome.JNDI_NAME, WoQuerySVRHome.class)).create();
		// T19Q1 and T19Q2 share state T19 and differ in run status; T19Q3 and T19Q4 have no state.
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WO_STATE, RUN_STS, LOCAL_NET_ID) VALUES ('T19Q1', 'T19SOQ1', 'T19', 'W', '9193'),"
				+ " ('T19Q2', 'T19SOQ2', 'T19', 'C', '9193'), ('T19Q3', 'T19SOQ3', NULL, 'W', '9193'), ('T19Q4', 'T19SOQ4', NULL, 'W', '9193')");
		// Fault type and fix status differ per order, so each fault query below picks a known
		// subset. For example, the delayed query finds one order and the fix query two.
		sql("INSERT INTO TB_TM_FAULT_WO (WO_NBR, FAULT_TYPE, FIX_STS, STD_ADDR_ID) VALUES ('T19Q1', 'R', 'N', 91901), ('T19Q2', 'C', 'S', 91901),"
				+ " ('T19Q3', 'D', 'B', 91902), ('T19Q4', 'D', 'N', 91902)");
	}

	private static AdvQueryMVO localNet() {
		AdvQueryMVO mvo = new AdvQueryMVO();
		mvo.setLocalNetId(Long.valueOf(9193));
		return mvo;
	}

	/**
	 * Reads the total count of the PagView stored under pagView. If that entry is missing, the
	 * call on the null value throws NullPointerException.
	 */
	private static int total(Map map) {
		return ((PagView) map.get("pagView")).getTotalCount();
	}

	/** the query forms, and whether an order's resources may change */
	@Test
	public void queries() throws Exception {
		WoHandleCustomSVO tab = new WoHandleCustomSVO();
		tab.setWoState("T19");
		// Only the two orders with state T19 match this filter.
		assertEquals(2, svr.query(tab).size());
		assertEquals(4, svr.query(localNet(), new PagInfo()).getTotalCount());
		assertEquals(4, total(svr.init(localNet(), new PagInfo())));
		// find returns 2 of the 4 orders of the local net, while query and init count all four.
		assertEquals(2, svr.find(localNet()).size());
		AdvQueryMVO so = new AdvQueryMVO();
		so.setSoNbr("T19SOQ1");
		assertEquals(2, svr.getWoListBySoNbr(so).size());
		assertEquals(2, svr.getWoListByLocalNet(localNet(), Arrays.asList(new Object[] { "T19Q1", "T19Q2" })).size());
		// The two orders share state T19 but differ in run status, fault type and fix status; the
		// service allows the resource change for T19Q1 only.
		assertTrue(svr.isCanResChange("T19Q1"));
		assertFalse(svr.isCanResChange("T19Q2"));
	}

	/** suspended orders resume, short orders are accepted and released, a waiting repair is transferred */
	@Test
	public void faultOrders() throws Exception {
		assertEquals(1, total(svr.queryRepair(localNet(), new PagInfo())));
		assertEquals(2, total(svr.queryFix(localNet(), new PagInfo())));
		// Only T19Q2 counts as delayed. Cancelling the delay removes it from this query, and a
		// second cancel fails with the not-a-delayed-fault-order message.
		assertEquals(1, total(svr.initDelayFix(localNet(), new PagInfo())));
		svr.delayFixCancel("T19Q2");
		assertEquals(0, total(svr.initDelayFix(localNet(), new PagInfo())));
		try {
			svr.delayFixCancel("T19Q2");
			fail();
		} catch (AppException e) {
			assertEquals("工单T19Q2不是延期的故障工单！", e.getErrMsg());
		}

		// T19Q3 is the only order in the bide query. Confirming it with a staff id removes it from
		// the query and writes the staff id; cancelling puts it back.
		assertEquals(1, total(svr.bideFixQuery(localNet(), new PagInfo())));
		WoSVO wo = new WoSVO();
		wo.setWoNbr("T19Q3");
		wo.setWoStaffId("91912");
		svr.bideConfirm(wo);
		assertEquals(0, total(svr.bideFixQuery(localNet(), new PagInfo())));
		assertEquals("91912", sql("SELECT WO_STAFF_ID FROM TB_SP_WO WHERE WO_NBR='T19Q3'"));
		svr.bideFixCancel("T19Q3");
		assertEquals("T19Q3", ((FaultWoMVO) ((PagView) svr.bideFixQuery(localNet(), new PagInfo()).get("pagView")).getList().get(0)).getWoNbr());

		wo.setWoNbr("T19Q1");
		wo.setWoStaffId("91913");
		// The transfer rewrites the staff id of the waiting repair order T19Q1.
		svr.waitRepairTransferTo(wo);
		assertEquals("91913", sql("SELECT WO_STAFF_ID FROM TB_SP_WO WHERE WO_NBR='T19Q1'"));
	}

	/** a key order's status is committed; the messages of an order come a page at a time */
	@Test
	public void keyOrdersAndMessages() throws Exception {
		sql("INSERT INTO TB_TM_GJ_WO (WO_NBR, GJ_STS) VALUES ('T19Q4', '10')");
		GjWoMVO cond = new GjWoMVO();
		cond.setSoNbr("T19SOQ4");
		List list = svr.initGJWo(cond);
		assertEquals("10", ((GjWoMVO) list.get(0)).getGjSts());
		// The object read back from initGJWo is changed and passed to updateSTS, and rereading
		// shows that status 20 was stored.
		GjWoMVO change = (GjWoMVO) list.get(0);
		change.setGjSts("20");
		svr.updateSTS(change);
		assertEquals("20", ((GjWoMVO) svr.initGJWo(cond).get(0)).getGjSts());

		// Two messages for T19Q4 with a page size of 1 give a total of 2 but one row on the page.
		sql("INSERT INTO TB_NM_MSG (MSG_ID, WO_NBR, MSG_TYPE, SEND_STS) VALUES (91901, 'T19Q4', 'STEP', '1'), (91902, 'T19Q4', 'STEP', '0')");
		MsgMVO msg = new MsgMVO();
		msg.setWoNbr("T19Q4");
		PagInfo page = new PagInfo();
		page.setPageSize(1);
		Map map = svr.queryMsg(msg, page);
		assertEquals(2, total(map));
		assertEquals(1, ((PagView) map.get("pagView")).getList().size());
	}
}
