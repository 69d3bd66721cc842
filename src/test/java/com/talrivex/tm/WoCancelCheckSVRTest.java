/*
 * setUp starts the stubs, creates one shared remote, and seeds four orders in local net 9192
 * together with two fail reasons of types CANCEL_RETURN and CANCEL_FEEDBACK. Three orders belong
 * to T19SOC1, and of those T19CC3 has run state W. The fourth, T19CC4, belongs to T19SOC4.
 * queryReturnAndFeedBack uses T19CC1 to T19CC3, and interfaceParamsAndForward uses only T19CC4, so
 * both tests can share the data without touching each other's rows.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tm.service.ejb.WoCancelCheckSVR;
import com.talrivex.tm.service.ejb.WoCancelCheckSVRHome;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;

public class WoCancelCheckSVRTest extends EjbTestSupport {
	/**
	 * Set once in setUp and shared by both tests.
	 */
	private static WoCancelCheckSVR svr;

	@BeforeClass
	public static void setUp() throws Exception {
		startStubs();
		svr = ((WoCancelCheckSVRHome) lookup(WoCancelCheckSVRHome.JNDI_NAME, WoCancelCheckSVRHome.class)).create();
		// Only the two X rows of T19SOC1 count as pending, which is why the queries below expect a
		// total of 2.
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, STEP_ID, RUN_STS, LOCAL_NET_ID) VALUES ('T19CC1', 'T19SOC1', 'S1', 'X', '9192'),"
				+ " ('T19CC2', 'T19SOC1', 'S2', 'X', '9192'), ('T19CC3', 'T19SOC1', 'S3', 'W', '9192'), ('T19CC4', 'T19SOC4', 'S1', 'X', '9192')");
		sql("INSERT INTO TB_SP_FAIL_REASON (FAIL_REASON_ID, FAIL_REASON_NAME, FAIL_REASON_TYPE, STATE) VALUES"
				+ " (91901, '客户取消', 'CANCEL_RETURN', '1'), (91902, '已联系客户', 'CANCEL_FEEDBACK', '1')");
	}

	private static AdvQueryMVO cond(String soNbr) {
		AdvQueryMVO mvo = new AdvQueryMVO();
		mvo.setSoNbr(soNbr);
		mvo.setLocalNetId(Long.valueOf(9192));
		return mvo;
	}

	private static WoSVO wo(String woNbr, String reasonId) {
		WoSVO wo = new WoSVO();
		wo.setWoNbr(woNbr);
		wo.setFailReasonId(reasonId);
		return wo;
	}

	/** pending cancelled orders are returned in one commit or fed back to CRM; a non-pending order rolls back the list */
	@Test
	public void queryReturnAndFeedBack() throws Exception {
		Map init = svr.init(cond("T19SOC1"), new PagInfo());
		assertEquals(2, ((PagView) init.get("pagView")).getTotalCount());
		assertEquals(2, svr.findToExcel(cond("T19SOC1")).size());
		// One reason is expected here, and likewise from initGoBackReason below. Each of the two
		// seeded reasons has its own type.
		assertEquals(1, ((List) svr.initModReason(Arrays.asList(new Object[] { wo("T19CC1", null) })).get("reasons")).size());

		try {
			// T19CC3 is not pending, so the whole call fails and T19CC1 remains in the list.
			svr.modWoAndQuery(Arrays.asList(new Object[] { wo("T19CC1", "91901"), wo("T19CC3", "91901") }), "91907");
			fail();
		} catch (AppException e) {
			assertEquals(2, svr.query(cond("T19SOC1"), new PagInfo()).getTotalCount());
		}
		svr.modWoAndQuery(Arrays.asList(new Object[] { wo("T19CC1", "91901") }), "91907");
		// After T19CC1 is returned, T19CC2 is the first order left.
		assertEquals("T19CC2", ((WoSVO) svr.query(cond("T19SOC1"), new PagInfo()).getList().get(0)).getWoNbr());

		assertEquals(1, ((List) svr.initGoBackReason(Arrays.asList(new Object[] { wo("T19CC2", null) })).get("reasons")).size());
		// Feeding back T19CC2 empties the list and writes one interface message with flag 1 for
		// T19SOC1.
		svr.failReturn(Arrays.asList(new Object[] { wo("T19CC2", "91902") }));
		assertEquals(0, svr.query(cond("T19SOC1"), new PagInfo()).getTotalCount());
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO='T19SOC1' AND MSG_FLAG='1'"));
	}

	/** interface parameters of an order, and forwarding to CRM */
	@Test
	public void interfaceParamsAndForward() throws Exception {
		// The parameter map uses the key "SoNbr" and must give T19CC4's sales order.
		assertEquals("T19SOC4", svr.initExpForwardInvoke("T19CC4").get("SoNbr"));
		sql("INSERT INTO TB_SP_WO_HANDLE (WO_HANDLE_ID, WO_NBR, RUN_STS, HANDLE_DESC, HANDLE_DATE) VALUES (91901, 'T19CC4', 'C', '已完工', CURRENT_TIMESTAMP)");
		// The handle list is expected to carry only the handle description of each row.
		assertEquals(Arrays.asList(new Object[] { "已完工" }), svr.initExpBackwardInvoke("T19CC4").get("handles"));
		String uri = svr.forwardToCRM(wo("T19CC4", null));
		// The returned URI must end with the CRM path carrying the order's sales number. The
		// cancel-check row of T19CC4 must then be in state C.
		assertTrue(uri, uri.endsWith("/crm?soNbr=T19SOC4"));
		assertEquals("C", sql("SELECT CHECK_STS FROM TB_TM_WO_CANCEL_CHECK WHERE WO_NBR='T19CC4'"));
	}
}
