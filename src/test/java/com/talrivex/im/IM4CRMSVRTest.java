/*
 * Tests the bean that takes orders from CRM, using stubs and direct SQL checks. Orders are built
 * as XML by order() and passed to receiveSo or the related calls, and each outcome is read back
 * from the TB_* tables through sql(). newOrder and woOf are static so other test classes can reuse
 * them to get a parsed order and its first work order. await polls a query while the
 * message-driven bean finishes its work. The crm and wo beans are created once in setUp and
 * shared. One test sets config 80001 to 'y' and puts it back to 'N' in a finally block.
 */
package com.talrivex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.IM4CRMSVR;
import com.talrivex.im.service.ejb.IM4CRMSVRHome;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sp.service.ejb.SoProcessSVR;
import com.talrivex.sp.service.ejb.SoProcessSVRHome;
import com.talrivex.sp.service.ejb.WoProcessSVR;
import com.talrivex.sp.service.ejb.WoProcessSVRHome;
import com.talrivex.tm.vo.WoSVO;

public class IM4CRMSVRTest extends EjbTestSupport {
	private static IM4CRMSVR crm;

	private static WoProcessSVR wo;

	@BeforeClass
	public static void setUp() throws Exception {
		// Stubs are started before the beans are looked up; the completion notice in the first
		// test reaches CRM through them.
		startStubs();
		crm = ((IM4CRMSVRHome) lookup(IM4CRMSVRHome.JNDI_NAME, IM4CRMSVRHome.class)).create();
		wo = ((WoProcessSVRHome) lookup(WoProcessSVRHome.JNDI_NAME, WoProcessSVRHome.class)).create();
	}

	/** 普通订单报文：服务号码servId，prods为产品元素 */
	public static String order(String soNbr, String servId, String prods) {
		// The three parts are joined as given. prods is raw XML such as "<ProdId>11</ProdId>", and
		// an empty string gives an order with no products.
		return "<ServiceOrder><SoNbr>" + soNbr + "</SoNbr><SoType>PLAIN</SoType><ServId>" + servId + "</ServId>"
				+ prods + "</ServiceOrder>";
	}

	/** 收到的普通订单（不经JMS）解析、启动流程，返回其消息中心编号；订单有第一张工单 */
	public static InterMsgCenterSVO newOrder(String soNbr, String servId) throws Exception {
		// Looks up its own bean instead of using the crm field, because IM4WFSSVRTest and
		// IM4WTSSVRTest call this method without running this class's setUp.
		IM4CRMSVR crm = ((IM4CRMSVRHome) lookup(IM4CRMSVRHome.JNDI_NAME, IM4CRMSVRHome.class)).create();
		// Receipt only records the message here; the parse that creates the order and its first
		// work order is started directly on the next lines.
		crm.receiveSo(order(soNbr, servId, "<ProdId>11</ProdId>"));
		InterMsgCenterSVO msg = new InterMsgCenterSVO();
		// Reads back the message center id that receiveSo created for this order number, matched
		// by ASK_NO and type SO.
		msg.setMsgId(sql("SELECT INTER_MSG_CENTER_ID FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='SO'", soNbr)
				.toString());
		((SoProcessSVRHome) lookup(SoProcessSVRHome.JNDI_NAME, SoProcessSVRHome.class)).create().realTimeParseSo(msg);
		return msg;
	}

	/** 订单在环节stepId的工单 */
	public static WoSVO woOf(String soNbr, String stepId) throws Exception {
		WoSVO svo = new WoSVO();
		// The query gives null when the order has no work order at that step yet, for example
		// P_PLAIN_2 before P_PLAIN_1 is returned.
		svo.setWoNbr((String) sql("SELECT WO_NBR FROM TB_SP_WO WHERE SO_NBR=? AND STEP_ID=?", soNbr, stepId));
		return svo;
	}

	/** 等消息驱动Bean处理完：SQL的值等于expected（最多10秒） */
	public static void await(String expected, String sql, Object... params) throws Exception {
		Object value = null;
		// Polls at most 100 times, 100 ms apart, which is about 10 seconds. The assignment inside
		// the condition keeps the last value read, so on timeout the assertion reports it.
		// expected.equals(value) also copes with a null result.
		for (int i = 0; i < 100 && !expected.equals(value = sql(sql, params)); i++) {
			Thread.sleep(100);
		}
		assertEquals(expected, value);
	}

	@Test
	public void receivedOrderIsParsedThroughJmsAndCompletedByItsReturns() throws Exception {
		// The setting applies to this test only; the finally block restores 'N' even when an
		// assertion fails.
		sql("UPDATE TB_SM_SYS_CONFIG SET CUR_VALUE='y' WHERE CONFIG_ID='80001'");
		try {
			String result = crm.receiveSo(order("CRMT1", "CRMT1-S", "<Products><ProdId>11</ProdId><ProdId>12</ProdId></Products>"));
			assertTrue(result, result.contains("<Result>0</Result>"));
			// SO_STATE 20 is the parsed, open state. Returning the first work order keeps the
			// order at 20, and returning the second brings it to 50, when the workflow instance
			// also shows PS_COMPLETE.
			await("20", "SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "CRMT1");
			// Two ProdId elements give two main-product rows, and MSG_FLAG 1 marks the message as
			// handled.
			assertEquals("2", sql("SELECT COUNT(*) FROM TB_SP_SO_MAIN_PROD WHERE SO_NBR=?", "CRMT1"));
			assertEquals("1", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='SO'", "CRMT1"));
			// woOf for P_PLAIN_2 runs only after the first return, because that work order does
			// not exist before it.
			assertEquals("20", wo.realTimeReturnWo(woOf("CRMT1", "P_PLAIN_1")));
			assertEquals("50", wo.realTimeReturnWo(woOf("CRMT1", "P_PLAIN_2")));
			assertEquals("50", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "CRMT1"));
			assertEquals("PS_COMPLETE", sql("SELECT I.STATE FROM WF_PROC_INST I JOIN TB_SP_SO S ON S.PROC_INST_ID=I.PROC_INST_ID WHERE S.SO_NBR=?", "CRMT1"));
			// 竣工通知经替身服务器发给CRM，并记入消息中心
			assertEquals("1", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='OUT_CRM'", "CRMT1"));

			// 没有产品的订单：SPRealTimeMDB解析失败，回滚后按exceptionProc更新消息
			crm.receiveSo(order("CRMT2", "CRMT2-S", ""));
			// The failed parse leaves flag 2, a call count of 1 and the error text in REMARKS. The
			// rollback leaves no TB_SP_SO row, hence the null state.
			await("2", "SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='SO'", "CRMT2");
			assertEquals("1", sql("SELECT MSG_CALL_COUNT FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='SO'", "CRMT2"));
			assertEquals("订单CRMT2没有产品", sql("SELECT REMARKS FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='SO'", "CRMT2"));
			assertNull(sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "CRMT2"));
		} finally {
			sql("UPDATE TB_SM_SYS_CONFIG SET CUR_VALUE='N' WHERE CONFIG_ID='80001'");
		}
	}

	@Test
	public void receivesResendsAndOtherMessagesWithoutJms() throws Exception {
		// With config 80001 at 'N', the order is accepted with Result 0 but not parsed: its
		// message keeps flag 0 and the stored order keeps state N.
		assertTrue(crm.receiveSo(order("CRMT3", "CRMT3-S", "<ProdId>11</ProdId>")).contains("<Result>0</Result>"));
		// The pause gives any asynchronous handling time to run, so the unchanged flag shows that
		// none took place.
		Thread.sleep(300);
		assertEquals("0", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='SO'", "CRMT3"));
		assertEquals("N", sql("SELECT STATE FROM TB_IM_INTER_SERVICE_ORDER WHERE SO_NBR=?", "CRMT3"));
		// Receiving the same order number again answers Result 1. reReceiveSo accepts it and adds
		// a second SO message, which makes the count 2.
		assertTrue(crm.receiveSo(order("CRMT3", "CRMT3-S", "")).contains("<Result>1</Result>"));
		assertTrue(crm.reReceiveSo(order("CRMT3", "CRMT3-S", "<ProdId>11</ProdId>")).contains("<Result>0</Result>"));
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='SO'", "CRMT3"));
		// reReceiveSo answers Result 1 for an order with an empty service number and no products,
		// without throwing.
		assertTrue(crm.reReceiveSo(order("CRMT3X", "", "")).contains("<Result>1</Result>"));
		// Roll-back and resource orders are recorded under types ROLL and RP, each keyed by its
		// own number.
		crm.receiveRollSo("<RollOrder><SoNbr>CRMT3R</SoNbr></RollOrder>");
		crm.receiveRo("<ResOrder><RoNbr>CRMT3C</RoNbr></ResOrder>");
		assertEquals("ROLL", sql("SELECT MSG_TYPE FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=?", "CRMT3R"));
		assertEquals("RP", sql("SELECT MSG_TYPE FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=?", "CRMT3C"));
		try {
			// Truncated XML throws AppException with a format-error message instead of returning a
			// Result element.
			crm.receiveSo("<ServiceOrder><SoNbr>");
			fail();
		} catch (AppException e) {
			assertTrue(e.getErrMsg(), e.getErrMsg().startsWith("报文格式错误"));
		}
	}

	@Test
	public void feasibilityChecksFollowTheOrder() throws Exception {
		// isAllowChangeSo answers -1 for an unknown order, 2 for an order received but not parsed,
		// 1 for a parsed open order, and 0 once the order is cancelled.
		assertEquals("-1", crm.isAllowChangeSo("CRMT4X"));
		crm.receiveSo(order("CRMT4A", "CRMT4A-S", "<ProdId>11</ProdId>"));
		assertEquals("2", crm.isAllowChangeSo("CRMT4A"));
		newOrder("CRMT4", "CRMT4-S");
		assertEquals("1", crm.isAllowChangeSo("CRMT4"));
		assertEquals("1", crm.isAllowCancelSo("CRMT4"));
		assertEquals("1", crm.isAllowGroupChangeAsk("CRMT4"));
		crm.cancelSoAndRelaSo("CRMT4");
		assertEquals("0", crm.isAllowChangeSo("CRMT4"));
		assertEquals("0", crm.isAllowCancelSo("CRMT4"));
	}

	@Test
	public void cancelLocksRelatedOrdersAndUnlockDelayAndNoticesActOnThem() throws Exception {
		// Both orders share service number CRMT5-S. Cancelling CRMT5 lists both, puts CRMT5B in
		// state 70 with lock code 1000, and sets its work order to run state X.
		newOrder("CRMT5", "CRMT5-S");
		newOrder("CRMT5B", "CRMT5-S");
		assertTrue(crm.cancelSoAndRelaSo("CRMT5").contains("CRMT5,CRMT5B"));
		assertEquals("70", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "CRMT5B"));
		assertEquals("1000", sql("SELECT LOCK_CODE FROM TB_SP_SO WHERE SO_NBR=?", "CRMT5B"));
		assertEquals("X", sql("SELECT RUN_STS FROM TB_SP_WO WHERE SO_NBR=?", "CRMT5B"));
		// Cancelling the same order a second time answers Result 1.
		assertTrue(crm.cancelSoAndRelaSo("CRMT5").contains("<Result>1</Result>"));
		// unLockSo resets the lock code to 0000 and answers Result 0; a second unlock answers
		// Result 1.
		assertTrue(crm.unLockSo("CRMT5").contains("<Result>0</Result>"));
		assertEquals("0000", sql("SELECT LOCK_CODE FROM TB_SP_SO WHERE SO_NBR=?", "CRMT5"));
		assertTrue(crm.unLockSo("CRMT5").contains("<Result>1</Result>"));

		// Type D stores the DelayDate given, and type R clears DELAY_DATE back to null.
		crm.delayOrRefreshSo("<Delay><SoNbr>CRMT5</SoNbr><Type>D</Type><DelayDate>2026-03-01 08:00:00</DelayDate></Delay>");
		// Compared by prefix, so any fraction digits after the seconds in the value's string form
		// do not matter.
		assertTrue(sql("SELECT DELAY_DATE FROM TB_SP_SO WHERE SO_NBR=?", "CRMT5").toString().startsWith("2026-03-01 08:00:00"));
		crm.delayOrRefreshSo("<Delay><SoNbr>CRMT5</SoNbr><Type>R</Type></Delay>");
		assertNull(sql("SELECT DELAY_DATE FROM TB_SP_SO WHERE SO_NBR=?", "CRMT5"));

		// Type CA is recorded as a CN message with CA in REMARKS. The unknown type XX throws and
		// adds no row, so the CN count stays 1.
		crm.receiveCancelSoNotify("<Notify><SoNbr>CRMT5</SoNbr><NotifyType>CA</NotifyType></Notify>");
		assertEquals("CA", sql("SELECT REMARKS FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='CN'", "CRMT5"));
		try {
			crm.receiveCancelSoNotify("<Notify><SoNbr>CRMT5</SoNbr><NotifyType>XX</NotifyType></Notify>");
			fail();
		} catch (AppException e) {
			assertEquals("1", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='CN'", "CRMT5"));
		}
		// complPayNotify records exactly one CP message for the order.
		crm.complPayNotify("<Notify><SoNbr>CRMT5</SoNbr></Notify>");
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='CP'", "CRMT5"));
	}

	@Test
	public void lookupsFindTheWorkOrderAndTheBookedCompletion() throws Exception {
		newOrder("CRMT6", "CRMT6-S");
		// Looks up by service number and step. The second step has no work order yet, so the
		// answer is an empty string, not null.
		assertEquals(woOf("CRMT6", "P_PLAIN_1").getWoNbr(), crm.qryWoOfSo("CRMT6-S", "P_PLAIN_1"));
		assertEquals("", crm.qryWoOfSo("CRMT6-S", "P_PLAIN_2"));
		// A time of day maps to 23:59:59 of the same day, so 10:30:00 gives 23:59:59. A date with
		// no time part throws with a time-format message.
		assertEquals("2026-01-05 23:59:59",
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(crm.qryBookDateTime("2026-01-05 10:30:00")));
		try {
			crm.qryBookDateTime("2026-01-05");
			fail();
		} catch (AppException e) {
			assertTrue(e.getErrMsg().startsWith("时间格式"));
		}
	}
}
