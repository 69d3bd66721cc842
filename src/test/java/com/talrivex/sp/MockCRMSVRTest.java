/*
 * mockCRM takes an order XML string and stores it as an inter-service order. It returns a map
 * whose "ISO" entry holds the stored order and whose "IMC" entry holds the message-center record.
 * The first test reads the order back with and without its XML column. The second sets system
 * config 80001 to Y so the real-time channel processes a second order, compares it with one sent
 * before the switch, and sets the config back to N in a finally block.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.IM4CRMSVRTest;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.sp.service.ejb.MockCRMSVR;
import com.talrivex.sp.service.ejb.MockCRMSVRHome;

public class MockCRMSVRTest extends EjbTestSupport {
	/**
	 * Each call looks up the home and creates a new bean instance, so the tests share no bean
	 * state.
	 */
	private static MockCRMSVR svr() throws Exception {
		return ((MockCRMSVRHome) lookup(MockCRMSVRHome.JNDI_NAME, MockCRMSVRHome.class)).create();
	}

	@Test
	public void mockOrderIsStoredWithAndWithoutClob() throws Exception {
		Map result = svr().mockCRM("<so><custName>模拟客户</custName></so>");
		InterServiceOrderSVO key = new InterServiceOrderSVO();
		key.setInterServiceOrderId(((InterServiceOrderSVO) result.get("ISO")).getInterServiceOrderId());
		List full = svr().findByVO(key);
		assertEquals("<so><custName>模拟客户</custName></so>", ((InterServiceOrderSVO) full.get(0)).getSoXml());
		// findByVONoClob returns the same row without the XML text: SO_NBR matches the full read
		// while soXml is null.
		List noClob = svr().findByVONoClob(key);
		assertEquals(((InterServiceOrderSVO) full.get(0)).getSoNbr(), ((InterServiceOrderSVO) noClob.get(0)).getSoNbr());
		assertNull(((InterServiceOrderSVO) noClob.get(0)).getSoXml());
	}

	@Test
	public void realTimeChannelParsesTheMockOrderWhenConfigIsY() throws Exception {
		// MOCKJ1 is sent before the config switch and serves as the control; the last assertion
		// expects it never reaches TB_SP_SO.
		svr().mockCRM(IM4CRMSVRTest.order("MOCKJ1", "MOCKJ1-S", "<ProdId>11</ProdId>"));
		sql("UPDATE TB_SM_SYS_CONFIG SET CUR_VALUE='Y' WHERE CONFIG_ID='80001'");
		try {
			// 实时通道经SPRealTimeMDB解析订单、启动流程；80001不为Y时的订单没有放入队列
			Map result = svr().mockCRM(IM4CRMSVRTest.order("MOCKJ2", "MOCKJ2-S", "<ProdId>11</ProdId>"));
			IM4CRMSVRTest.await("20", "SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "MOCKJ2");
			// The message-center record returned with MOCKJ2 must have MSG_FLAG "1".
			assertEquals("1", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE INTER_MSG_CENTER_ID=?",
					((InterMsgCenterSVO) result.get("IMC")).getInterMsgCenterId()));
			assertNull(sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "MOCKJ1"));
		} finally {
			// Runs even when an assertion fails, so later tests never see 80001 left at Y.
			sql("UPDATE TB_SM_SYS_CONFIG SET CUR_VALUE='N' WHERE CONFIG_ID='80001'");
		}
	}
}
