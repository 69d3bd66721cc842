/*
 * Drives order handling from message to flow. IM4CRMSVR receives an order or card order,
 * SoProcessSVR parses the queued message into TB_SP_SO, and matching picks a template or starts
 * the flow. The tests read the effects from the tables through sql. Both beans are created once
 * per class, after startStubs, and all tests share them. Every test uses its own order number, so
 * rows written by one test are not read by another. The tests cover the split and the combined
 * real-time calls, rollback when no flow matches, and exception feedback to CRM.
 */
package com.talrivex.sp;

import static com.talrivex.im.IM4CRMSVRTest.order;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.IM4CRMSVR;
import com.talrivex.im.service.ejb.IM4CRMSVRHome;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.service.ejb.SoProcessSVR;
import com.talrivex.sp.service.ejb.SoProcessSVRHome;

public class SoProcessSVRTest extends EjbTestSupport {
	private static SoProcessSVR svr;

	private static IM4CRMSVR crm;

	@BeforeClass
	public static void setUp() throws Exception {
		startStubs();
		svr = ((SoProcessSVRHome) lookup(SoProcessSVRHome.JNDI_NAME, SoProcessSVRHome.class)).create();
		crm = ((IM4CRMSVRHome) lookup(IM4CRMSVRHome.JNDI_NAME, IM4CRMSVRHome.class)).create();
	}

	/**
	 * Builds the message reference that parseSo takes, using the message-center id stored under
	 * the given ask number. Pass null for a normal order and "RP" for the card order.
	 */
	private static InterMsgCenterSVO msg(String askNo, String msgType) throws Exception {
		InterMsgCenterSVO msg = new InterMsgCenterSVO();
		msg.setMsgId(sql("SELECT INTER_MSG_CENTER_ID FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=?", askNo).toString());
		msg.setMsgType(msgType);
		return msg;
	}

	@Test
	public void parsesAndMatchesOrdersAndCardOrders() throws Exception {
		crm.receiveSo(order("SOP1", "SOP1-S", "<ProdId>11</ProdId>"));
		SoMsgCenterSVO so = svr.parseSo(msg("SOP1", null));
		assertEquals("SOP1", so.getSoNbr());
		// After parsing, the order is expected in state 10 and its interface order row in state D.
		assertEquals("10", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "SOP1"));
		assertEquals("D", sql("SELECT STATE FROM TB_IM_INTER_SERVICE_ORDER WHERE SO_NBR=?", "SOP1"));
		svr.matchSo(so);
		assertEquals("1", sql("SELECT SO_TEMPL_ID FROM TB_SP_SO WHERE SO_NBR=?", "SOP1"));
		// Plain matchSo only records the template, 1 for this product; a null PROC_INST_ID shows
		// that it starts no process.
		assertNull(sql("SELECT PROC_INST_ID FROM TB_SP_SO WHERE SO_NBR=?", "SOP1"));

		crm.receiveRo("<ResOrder><RoNbr>SOP1C</RoNbr></ResOrder>");
		assertEquals("SOP1C", svr.parseSo(msg("SOP1C", "RP")).getSoNbr());
		assertEquals("RP", sql("SELECT SO_TYPE FROM TB_SP_SO WHERE SO_NBR=?", "SOP1C"));
		try {
			// The SysException may come from parseSo(null) or from matchSo. The test only checks
			// that the exception with this message reaches the caller.
			svr.matchSo(svr.parseSo(null));
			fail();
		} catch (SysException e) {
			assertEquals("系统调用ejb组件出现错误！", e.getErrMsg());
		}
	}

	@Test
	public void realTimeParseStartsTheFlowOrRollsAllBack() throws Exception {
		crm.receiveSo(order("SOP2", "SOP2-S", "<ProdId>11</ProdId>"));
		svr.realTimeParseSo(msg("SOP2", null));
		// realTimeParseSo parses and matches in one call. State 20, together with a first-step
		// work order in run state W, shows that the flow has started.
		assertEquals("20", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "SOP2"));
		assertEquals("W", sql("SELECT RUN_STS FROM TB_SP_WO WHERE SO_NBR=? AND STEP_ID='P_PLAIN_1'", "SOP2"));

		// Swapping PLAIN for NOFLOW in the order text gives an order type that matches no flow.
		crm.receiveSo(order("SOP3", "SOP3-S", "<ProdId>11</ProdId>").replace("PLAIN", "NOFLOW"));
		try {
			svr.realTimeParseSo(msg("SOP3", null));
			fail();
		} catch (AppException e) {
			assertEquals("订单SOP3的类型NOFLOW没有匹配的流程", e.getErrMsg());
		}
		assertNull(sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "SOP3"));
		// No TB_SP_SO row and a message flag still at 0 show that the parse was rolled back with
		// the failed match. The message can therefore be processed again.
		assertEquals("0", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=?", "SOP3"));

		SoMsgCenterSVO so = svr.parseSo(msg("SOP3", null));
		// Setting the type back to PLAIN between the split calls lets realTimeMatchSo find a flow
		// for the order that was parsed again.
		sql("UPDATE TB_SP_SO SET SO_TYPE='PLAIN' WHERE SO_NBR=?", "SOP3");
		svr.realTimeMatchSo(so);
		assertEquals("W", sql("SELECT RUN_STS FROM TB_SP_WO WHERE SO_NBR=? AND STEP_ID='P_PLAIN_1'", "SOP3"));
	}

	@Test
	public void feedBackRecordsTheExceptionAndNotifiesCrm() throws Exception {
		crm.receiveSo(order("SOP4", "SOP4-S", "<ProdId>11</ProdId>"));
		InterServiceOrderSVO iso = new InterServiceOrderSVO();
		iso.setSoNbr("SOP4");
		svr.feedBackSo(iso);
		InterSoExceptionSVO ex = new InterSoExceptionSVO();
		ex.setSoNbr("SOP4");
		ex.setExceptionDesc("地址不详");
		svr.feedBackSoNew(ex);
		// Each of the two feedback calls is expected to write one exception row in state F and one
		// outgoing OUT_CRM message with flag 1, which gives both counts of 2.
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_IM_INTER_SO_EXCEPTION WHERE SO_NBR=? AND STATE='F'", "SOP4"));
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='OUT_CRM' AND MSG_FLAG='1'", "SOP4"));
		iso.setSoNbr("SOP4X");
		try {
			svr.feedBackSo(iso);
			fail();
		} catch (AppException e) {
			assertEquals("接口服务订单SOP4X不存在", e.getErrMsg());
		}
	}
}
