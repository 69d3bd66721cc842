/*
 * Tests the short-message bean through the gateway stub. doSM pushes a queue row inserted by hand,
 * sendMsg sends a single message, and sendMsg4Tj sends a batch. Results are read from TB_NM_MSG,
 * TB_IM_MSG_RECEIVE_QUEUE and the message center. The gateway refuses recipient numbers such as
 * 'bad' and 'x', which drives the failure paths.
 */
package com.talrivex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.IM4MSGSVR;
import com.talrivex.im.service.ejb.IM4MSGSVRHome;
import com.talrivex.im.vo.MsgReceiveQueueSVO;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.pub.exception.AppException;

public class IM4MSGSVRTest extends EjbTestSupport {
	private static IM4MSGSVR svr() throws Exception {
		// Starts the stubs on every call, so each test has the gateway running before it sends
		// anything.
		startStubs();
		return ((IM4MSGSVRHome) lookup(IM4MSGSVRHome.JNDI_NAME, IM4MSGSVRHome.class)).create();
	}

	private static MsgSVO msg(String woNbr, String toNbr) {
		MsgSVO msg = new MsgSVO();
		msg.setWoNbr(woNbr);
		msg.setToNbr(toNbr);
		msg.setMsgContent("工单" + woNbr + "请处理");
		return msg;
	}

	private static String sent(String woNbr) throws Exception {
		// Counts only messages with SEND_STS '1'. The result compares as a String such as "1".
		return (String) sql("SELECT COUNT(*) FROM TB_NM_MSG WHERE WO_NBR=? AND SEND_STS='1'", woNbr);
	}

	/** 定时推送队列中的短信：经网关发出，记下短信和接口消息，队列行已处理；网关拒收时队列行仍待处理，短信记为失败 */
	@Test
	public void doSMAndSendMsg() throws Exception {
		IM4MSGSVR svr = svr();
		sql("INSERT INTO TB_IM_MSG_RECEIVE_QUEUE (MSG_RECEIVE_QUEUE_ID, WO_NBR, TO_NBR, MSG_CONTENT, QUEUE_STATE) VALUES (14001, 'im14-W1', '13900000014', '请上门', '0')");
		MsgReceiveQueueSVO queue = new MsgReceiveQueueSVO();
		// Only the queue id is set; the recipient and the text come from the row inserted just
		// above.
		queue.setMsgReceiveQueueId(Long.valueOf(14001));
		svr.doSM(queue);
		assertEquals("1", sql("SELECT QUEUE_STATE FROM TB_IM_MSG_RECEIVE_QUEUE WHERE MSG_RECEIVE_QUEUE_ID=14001"));
		assertEquals("1", sent("im14-W1"));
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE MSG_TYPE='OUT_SMS' AND ASK_NO='im14-W1' AND MSG_FLAG='1'"));

		sql("INSERT INTO TB_IM_MSG_RECEIVE_QUEUE (MSG_RECEIVE_QUEUE_ID, WO_NBR, TO_NBR, MSG_CONTENT, QUEUE_STATE) VALUES (14002, 'im14-W2', 'bad', '请上门', '0')");
		// Reuses the same queue object with only its id changed, now pointing at the row whose
		// recipient 'bad' the gateway refuses.
		queue.setMsgReceiveQueueId(Long.valueOf(14002));
		try {
			svr.doSM(queue);
			fail();
		} catch (AppException e) {
			assertEquals("0", sql("SELECT QUEUE_STATE FROM TB_IM_MSG_RECEIVE_QUEUE WHERE MSG_RECEIVE_QUEUE_ID=14002"));
			// 被拒收的短信记为发送失败，留给短信发送监控重发
			assertEquals("2", sql("SELECT SEND_STS FROM TB_NM_MSG WHERE WO_NBR='im14-W2'"));
		}

		svr.sendMsg(msg("im14-W3", "13900000015"));
		assertEquals("1", sent("im14-W3"));
	}

	/** 从设备网关取退机用户；通知短信整批发出，其中一条被拒收时整批不发 */
	@Test
	public void tjUsersAndNotices() throws Exception {
		IM4MSGSVR svr = svr();
		svr.getWangGuanData4Tj("{\"areaCode\":\"1515\"}");
		assertEquals("用户一", sql("SELECT CUST_NAME FROM TB_NM_TJ_USER WHERE ACC_NBR='15150001'"));
		assertEquals("光猫", sql("SELECT EQUIP_NAME FROM TB_NM_TJ_USER WHERE ACC_NBR='15150002'"));

		// Both messages carry work order im15-W1, so its sent count reaches 2. In the second batch
		// the number 'x' makes the whole call throw, and im15-W2 keeps a count of 0, not 1.
		svr.sendMsg4Tj(Arrays.asList(msg("im15-W1", "15150001"), msg("im15-W1", "15150002")));
		assertEquals("2", sent("im15-W1"));
		try {
			svr.sendMsg4Tj(Arrays.asList(msg("im15-W2", "15150001"), msg("im15-W2", "x")));
			fail();
		} catch (AppException e) {
			assertEquals("0", sent("im15-W2"));
		}
	}
}
