/*
 * Checks the auto-voice queue query filters by the fields set on the probe: work order AVQ-W1
 * matches its one row, and adding state 1 excludes it because that row was inserted with state 0.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.sp.service.ejb.AutoVoiceQueueSVR;
import com.talrivex.sp.service.ejb.AutoVoiceQueueSVRHome;

public class AutoVoiceQueueSVRTest extends EjbTestSupport {
	@Test
	public void queryQueuedCalls() throws Exception {
		AutoVoiceQueueSVR svr = ((AutoVoiceQueueSVRHome) lookup(AutoVoiceQueueSVRHome.JNDI_NAME, AutoVoiceQueueSVRHome.class)).create();
		// Rows go straight into the table, so only the query path of the bean is tested.
		String insert = "INSERT INTO TB_IM_AUTO_VOICE_QUEUE (AUTO_VOICE_QUEUE_ID, WO_NBR, ACC_NBR, STATE) VALUES (?, ?, ?, ?)";
		sql(insert, 15041, "AVQ-W1", "1350001", "0");
		sql(insert, 15042, "AVQ-W2", "1350002", "1");
		AutoVoiceQueueMVO mvo = new AutoVoiceQueueMVO();
		mvo.setWoNbr("AVQ-W1");
		List rows = svr.query(mvo);
		assertEquals(1, rows.size());
		assertEquals("1350001", ((AutoVoiceQueueMVO) rows.get(0)).getAccNbr());
		mvo.setState("1");
		assertEquals(0, svr.query(mvo).size());
	}
}
