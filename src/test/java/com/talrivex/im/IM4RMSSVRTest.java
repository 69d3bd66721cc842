/*
 * Checks svcCallSPS with interface code QUERY_SO_UNION. The call takes KEY=value; pairs and
 * answers COUNT=n; for the orders matching all of them. An unknown interface code throws
 * AppException.
 */
package com.talrivex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.IM4RMSSVR;
import com.talrivex.im.service.ejb.IM4RMSSVRHome;
import com.talrivex.pub.exception.AppException;

public class IM4RMSSVRTest extends EjbTestSupport {
	/** RMS调用开通代理：按入参查订单；不支持的接口编号报应用异常 */
	@Test
	public void svcCallSPS() throws Exception {
		IM4RMSSVR svr = ((IM4RMSSVRHome) lookup(IM4RMSSVRHome.JNDI_NAME, IM4RMSSVRHome.class)).create();
		sql("INSERT INTO TB_SP_SO (SO_NBR, SO_STATE) VALUES ('im16-S1', '10')");
		assertEquals("COUNT=1;", svr.svcCallSPS("RMS", "QUERY_SO_UNION", "SO_NBR=im16-S1;SO_STATE=10;"));
		// The inserted row has state 10, so filtering on state 50 gives COUNT=0. A last pair
		// without a trailing semicolon is still accepted.
		assertEquals("COUNT=0;", svr.svcCallSPS("RMS", "QUERY_SO_UNION", "SO_NBR=im16-S1;SO_STATE=50"));
		try {
			svr.svcCallSPS("RMS", "im16-NONE", "");
			fail();
		} catch (AppException e) {
			// 不支持的接口编号
		}
	}
}
