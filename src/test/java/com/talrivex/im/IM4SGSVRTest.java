/*
 * Pushes a to-do item to SG through the stubs and checks two things: the reply echoes the action
 * type, and the exchange is logged as an OUT_SG message.
 */
package com.talrivex.im;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.IM4SGSVR;
import com.talrivex.im.service.ejb.IM4SGSVRHome;

public class IM4SGSVRTest extends EjbTestSupport {
	/** 向SG推送待办：返回SG的应答，请求和应答记入接口消息中心 */
	@Test
	public void sendToSG() throws Exception {
		startStubs();
		IM4SGSVR svr = ((IM4SGSVRHome) lookup(IM4SGSVRHome.JNDI_NAME, IM4SGSVRHome.class)).create();
		String answer = svr.sendToSG("im18-ADD", "WO", "<Wo>im18</Wo>");
		assertEquals("<Response><Result>0</Result><ActionType>im18-ADD</ActionType><Desc>待办已推送</Desc></Response>", answer);
		// The logged message is found by the action type inside MSG_CONTENT, and its REMARKS hold
		// SG's full reply.
		assertEquals(answer, sql("SELECT REMARKS FROM TB_IM_INTER_MSG_CENTER WHERE MSG_TYPE='OUT_SG' AND MSG_CONTENT LIKE '%im18-ADD%'"));
	}
}
