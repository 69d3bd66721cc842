/*
 * Tests the WTS return of a work order. IM4CRMSVRTest's newOrder and woOf provide an open first
 * work order. The reply reports the order state, the returned work order becomes run state C, and
 * the next step's work order appears in state W.
 */
package com.talrivex.im;

import static com.talrivex.im.IM4CRMSVRTest.newOrder;
import static com.talrivex.im.IM4CRMSVRTest.woOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.IM4WTSSVR;
import com.talrivex.im.service.ejb.IM4WTSSVRHome;
import com.talrivex.pub.exception.AppException;

public class IM4WTSSVRTest extends EjbTestSupport {
	/** WTS回单：工单已回单、流程推进；再回同一工单或报文没有工单号码时报错 */
	@Test
	public void wtsWorkOrderReturn() throws Exception {
		startStubs();
		IM4WTSSVR svr = ((IM4WTSSVRHome) lookup(IM4WTSSVRHome.JNDI_NAME, IM4WTSSVRHome.class)).create();
		newOrder("WTS1", "WTS1-S");
		String woNbr = woOf("WTS1", "P_PLAIN_1").getWoNbr();
		String xml = "<WorkOrder><WoNbr>" + woNbr + "</WoNbr></WorkOrder>";
		// The order stays at state 20, because only the first of its two steps has been returned.
		assertEquals("<Response><Result>0</Result><WoNbr>" + woNbr + "</WoNbr><SoState>20</SoState></Response>", svr.wtsWorkOrderReturn(xml));
		assertEquals("C", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", woNbr));
		assertEquals("W", sql("SELECT RUN_STS FROM TB_SP_WO WHERE SO_NBR='WTS1' AND STEP_ID='P_PLAIN_2'"));
		try {
			svr.wtsWorkOrderReturn(xml);
			fail();
		} catch (AppException e) {
			// 工单已不是待处理
		}
		try {
			svr.wtsWorkOrderReturn("<WorkOrder/>");
			fail();
		} catch (AppException e) {
			// 没有工单号码
		}
	}
}
