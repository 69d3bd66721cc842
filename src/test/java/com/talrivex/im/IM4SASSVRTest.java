/*
 * Checks that saCustBizRequest returns one fixed acceptance reply whatever arguments it is given.
 */
package com.talrivex.im;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.IM4SASSVR;
import com.talrivex.im.service.ejb.IM4SASSVRHome;

public class IM4SASSVRTest extends EjbTestSupport {
	/** 客户业务请求：不论请求如何，都回同一应答报文 */
	@Test
	public void saCustBizRequest() throws Exception {
		IM4SASSVR svr = ((IM4SASSVRHome) lookup(IM4SASSVRHome.JNDI_NAME, IM4SASSVRHome.class)).create();
		String answer = svr.saCustBizRequest("ADD", "0571", "<Request><AccNbr>im17</AccNbr></Request>");
		assertEquals("<Response><Result>0</Result><Desc>业务请求已受理</Desc></Response>", answer);
		// Even all-null arguments give the same reply, with no exception.
		assertEquals(answer, svr.saCustBizRequest(null, null, null));
	}
}
