/*
 * Exercises the auto-voice queue monitor. It makes an order through the IM4CRMSVRTest helpers and
 * inserts queue rows for its work orders. It checks which rows the exception query lists, that a
 * batch return completes the work order and updates the queue row, and that a batch containing a
 * bad row is rolled back as a whole.
 */
package com.talrivex.im;

import static com.talrivex.im.IM4CRMSVRTest.newOrder;
import static com.talrivex.im.IM4CRMSVRTest.woOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.component.domain.AutoVoiceQueueDOM;
import com.talrivex.im.service.ejb.AutoVoiceQueueMonitorSVR;
import com.talrivex.im.service.ejb.AutoVoiceQueueMonitorSVRHome;
import com.talrivex.im.vo.AutoVoiceQueueMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;

public class AutoVoiceQueueMonitorSVRTest extends EjbTestSupport {
	/**
	 * Inserts a queue row with SO_NBR fixed to AVQ1, the value the query below filters on.
	 */
	private static void queue(long id, String woNbr, String state) throws Exception {
		sql("INSERT INTO TB_IM_AUTO_VOICE_QUEUE (AUTO_VOICE_QUEUE_ID, WO_NBR, SO_NBR, STATE) VALUES (?, ?, 'AVQ1', ?)", id, woNbr, state);
	}

	/** 外呼异常的项列出；批量回单后工单已回单、不再列出；一项失败时整批回滚 */
	@Test
	public void queryAndReturnWo() throws Exception {
		startStubs();
		AutoVoiceQueueMonitorSVR svr = ((AutoVoiceQueueMonitorSVRHome) lookup(AutoVoiceQueueMonitorSVRHome.JNDI_NAME,
				AutoVoiceQueueMonitorSVRHome.class)).create();
		newOrder("AVQ1", "AVQ1-S");
		String wo1 = woOf("AVQ1", "P_PLAIN_1").getWoNbr();
		// The two rows for wo1 differ only in state, and the exception query counts only the
		// state-"2" row.
		queue(911001, wo1, "2");
		queue(911002, wo1, "1");
		AutoVoiceQueueMVO query = new AutoVoiceQueueMVO();
		query.setSoNbr("AVQ1");
		assertEquals(1, svr.queryAutoVoiceExp(query, new PagInfo()).getTotalCount());

		Map map = new HashMap();
		// The map carries the queue ids to return, plus the query and page used to rebuild the
		// result list.
		map.put(AutoVoiceQueueDOM.QUEUE_IDS, Arrays.asList("911001"));
		map.put(AutoVoiceQueueDOM.QUERY, query);
		map.put(AutoVoiceQueueDOM.PAG_INFO, new PagInfo());
		// The returned list is empty after the update. The work order's RUN_STS becomes "C" and
		// the queue row's state becomes "3".
		assertEquals(0, svr.updateAutoVoiceQueue4ReturnWo(map).getTotalCount());
		assertEquals("C", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", wo1));
		assertEquals("3", sql("SELECT STATE FROM TB_IM_AUTO_VOICE_QUEUE WHERE AUTO_VOICE_QUEUE_ID=911001"));

		String wo2 = woOf("AVQ1", "P_PLAIN_2").getWoNbr();
		queue(911003, wo2, "2");
		// Row 911004 points at a work-order number that does not exist, so the batch containing it
		// fails.
		queue(911004, "AVQ1-none", "2");
		map.put(AutoVoiceQueueDOM.QUEUE_IDS, Arrays.asList("911003", "911004"));
		try {
			svr.updateAutoVoiceQueue4ReturnWo(map);
			fail();
		} catch (AppException e) {
			// wo2 keeps "W" and both new rows are still listed, so the valid row's update was
			// rolled back too.
			assertEquals("W", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", wo2));
			assertEquals(2, svr.queryAutoVoiceExp(query, new PagInfo()).getTotalCount());
		}
	}
}
