/*
 * Calls sendToNAS through the stubs with both argument forms, a bare account string and a Map
 * holding Account and WoNbr. Each form is answered with a Map of reply fields.
 */
package com.talrivex.im;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.NASRealTimeSVR;
import com.talrivex.im.service.ejb.NASRealTimeSVRHome;

public class NASRealTimeSVRTest extends EjbTestSupport {
	/** NAS账号实时回单：应答各项为Map，账号或其Map都可发送 */
	@Test
	public void sendToNAS() throws Exception {
		startStubs();
		NASRealTimeSVR svr = ((NASRealTimeSVRHome) lookup(NASRealTimeSVRHome.JNDI_NAME, NASRealTimeSVRHome.class)).create();
		Map answer = svr.sendToNAS("im23-acc1");
		assertEquals("0", answer.get("Result"));
		assertEquals("im23-acc1", answer.get("Account"));
		Map account = new HashMap();
		account.put("Account", "im23-acc2");
		account.put("WoNbr", "im23-W1");
		assertEquals("im23-acc2", svr.sendToNAS(account).get("Account"));
		// The Map form is logged as exactly one OUT_NAS message keyed by the account.
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE MSG_TYPE='OUT_NAS' AND ASK_NO='im23-acc2'"));
	}
}
