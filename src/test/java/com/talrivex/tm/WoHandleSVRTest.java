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
		startStubs();
		svr = ((WoHandleSVRHome) lookup(WoHandleSVRHome.JNDI_NAME, WoHandleSVRHome.class)).create();
	}

	/** 订单流程生成的订单soNbr在第一个环节的工单号码 */
	private static String firstWo(String soNbr) throws Exception {
		newOrder(soNbr, soNbr + "-S");
		return woOf(soNbr, "P_PLAIN_1").getWoNbr();
	}

	private static WoSVO wo(String woNbr, String staffId) {
		WoSVO wo = new WoSVO();
		wo.setWoNbr(woNbr);
		wo.setWoStaffId(staffId);
		return wo;
	}

	private static void assertCode(String code, GenericException e) {
		assertEquals(code, e.getErrCode());
	}

	/** tm-27/tm-28: lists and searches of the handling page and the mobile client; failures re-coded 300001/300002 */
	@Test
	public void listsAndSearches() throws Exception {
		String w = firstWo("WH1");
		WoQueryMVO q = new WoQueryMVO();
		q.setSoNbr("WH1");
		assertEquals(Integer.valueOf(1), svr.init(q, new PagInfo(), "woNbr").get("totalCount"));
		AdvQueryMVO adv = new AdvQueryMVO();
		adv.setSoNbr("WH1");
		assertEquals(w, ((WoSVO) ((List) svr.initHandle(adv, new PagInfo()).get("woList")).get(0)).getWoNbr());
		assertEquals(Integer.valueOf(1), svr.queryAdv(adv, new PagInfo(), "CREATE_DATE").get("totalCount"));
		List rows = svr.toExcel(adv, Arrays.asList(new String[] { "WO_NBR", "runSts" }), null, "P1");
		assertEquals(w, ((Map) rows.get(0)).get("WO_NBR"));
		assertEquals("W", ((Map) rows.get(0)).get("RUN_STS"));
		// 没人领取时在工区的待领取任务中，不在员工的任务中
		q.setSoNbr(null);
		q.setWoStaffId("WH1S");
		assertEquals(Integer.valueOf(0), svr.initMyTask4Mobile(q, null, "S").get("totalCount"));
		svr.fetchWo(wo(w, "WH1S"));
		assertEquals(w, ((WoSVO) ((List) svr.initMyTask4Mobile(q, null, "S").get("woList")).get(0)).getWoNbr());
		assertTrue(svr.buildMyTaskTree("WH1S").contains("name=\"待处理(1)\""));
		try {
			svr.init(q, null, "NO_SUCH_COLUMN");
			fail();
		} catch (GenericException e) {
			assertCode("300001", e);
			assertTrue(e.getErrMsg().startsWith("产生异常原因为:"));
		}
		try {
			svr.query4Mobile(q, null, "NO_SUCH_COLUMN");
			fail();
		} catch (GenericException e) {
			assertCode("300002", e);
		}
	}

	/** tm-32/tm-31: batch fetch widens to the suite and lists failures; another staff can't fetch; dispatch */
	@Test
	public void fetchAndDispatch() throws Exception {
		String w = firstWo("WH2");
		String other = firstWo("WH2B");
		sql("UPDATE TB_SP_WO SET SUITE_ID='WH2SUITE' WHERE WO_NBR IN (?,?)", w, other);
		List fails = svr.fetchBatWo(Arrays.asList(new WoSVO[] { wo(w, null), wo("WH2-NONE", null) }), "WH2S");
		assertEquals(1, fails.size());
		assertTrue((String) fails.get(0), ((String) fails.get(0)).contains("WH2-NONE"));
		assertEquals("WH2S", sql("SELECT WO_STAFF_ID FROM TB_SP_WO WHERE WO_NBR=?", other));
		assertEquals(Arrays.asList(new String[] { "WH2S" }), svr.compareWoStaffId(w + "," + other));
		try {
			svr.fetchWo(wo(w, "WH2T"));
			fail();
		} catch (AppException e) {
			assertTrue(e.getErrMsg().contains("已由WH2S领取"));
		}
		WoSVO d = wo(w, "WH2T");
		d.setWorkAreaId(Long.valueOf(92));
		svr.dispatchWo(d);
		AdvQueryMVO adv = new AdvQueryMVO();
		adv.setWorkAreaId(Long.valueOf(92));
		WoSVO listed = (WoSVO) ((List) svr.queryHandle(adv, null).get("woList")).get(0);
		assertEquals("D", listed.getBusiSts());
		assertEquals("WH2T", listed.getWoStaffId());
	}

	/** tm-29: the success return moves the order's flow on; the fail return keeps the reason, re-states the order and records the failure */
	@Test
	public void successAndFailReturn() throws Exception {
		String w = firstWo("WH3");
		Map form = svr.initReturnWo(Arrays.asList(new String[] { w }), "FAIL", new HashMap(), "C1");
		assertEquals(1, ((List) form.get("woList")).size());
		assertEquals(Boolean.FALSE, svr.judgeResFill(Arrays.asList(new String[] { w })).get(w));
		Map params = new HashMap();
		params.put("WO_NBR", w);
		params.put("STAFF_ID", "WH3S");
		assertEquals("20", svr.successReturn(params).get("soState"));
		assertEquals("C", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", w));
		String next = woOf("WH3", "P_PLAIN_2").getWoNbr();
		WoSVO fail = wo(next, "WH3S");
		try {
			svr.failReturn(fail);
			fail();
		} catch (AppException e) {
			assertEquals("W", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", next));
		}
		fail.setFailReasonId("FC_NOT_FIXED");
		fail.setRemarks("用户不在");
		svr.failReturn(fail);
		assertEquals("20", sql("SELECT WO_STATE FROM TB_SP_WO WHERE WO_NBR=?", next));
		assertEquals("FC_NOT_FIXED", sql("SELECT FAIL_REASON_ID FROM TB_SP_WO WHERE WO_NBR=?", next));
		assertEquals("用户不在", sql("SELECT FAIL_DESC FROM TB_SP_WO_FAIL WHERE WO_NBR=?", next));
		assertEquals("50", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR='WH3'"));
	}
}
