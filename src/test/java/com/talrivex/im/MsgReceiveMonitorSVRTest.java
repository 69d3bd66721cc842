/*
 * Tests the receive-queue monitor. row() inserts queue rows whose receive and state times lie some
 * minutes in the past. queryMsgReceiveExp lists the rows that need attention, and
 * updateMsgReceiveQueue4ReturnWo resets the chosen rows and answers with the list queried again.
 */
package com.talrivex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.component.domain.MsgReceiveQueueDOM;
import com.talrivex.im.service.ejb.MsgReceiveMonitorSVR;
import com.talrivex.im.service.ejb.MsgReceiveMonitorSVRHome;
import com.talrivex.im.vo.MsgReceiveQueueMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

public class MsgReceiveMonitorSVRTest extends EjbTestSupport {
	/** 队列行：状态state，状态时间为minutesAgo分钟前 */
	private static void row(long id, String state, int minutesAgo) throws Exception {
		// The offset is negated so that DATEADD moves both times back; minutesAgo 60 gives times
		// one hour before now.
		sql("INSERT INTO TB_IM_MSG_RECEIVE_QUEUE (MSG_RECEIVE_QUEUE_ID, WO_NBR, TO_NBR, MSG_CONTENT, QUEUE_STATE, RECEIVE_DATE, STATE_DATE) "
				+ "VALUES (?, 'im22-W1', '13900000022', 'HD', ?, DATEADD('MINUTE', ?, LOCALTIMESTAMP), DATEADD('MINUTE', ?, LOCALTIMESTAMP))",
				id, state, -minutesAgo, -minutesAgo);
	}

	/** 失败的和延时的行列出，新到的待处理行与已处理行不列出；重置后不再列出，且重新待处理 */
	@Test
	public void queryAndReset() throws Exception {
		MsgReceiveMonitorSVR svr = ((MsgReceiveMonitorSVRHome) lookup(MsgReceiveMonitorSVRHome.JNDI_NAME,
				MsgReceiveMonitorSVRHome.class)).create();
		// The cases are failed (2) five minutes ago, waiting (0) for an hour, waiting (0) for five
		// minutes, and done (1) an hour ago. Only the first two are listed, which gives the total
		// of 2.
		row(22001, "2", 5);
		row(22002, "0", 60);
		row(22003, "0", 5);
		row(22004, "1", 60);
		MsgReceiveQueueMVO query = new MsgReceiveQueueMVO();
		query.setWoNbr("im22-W1");
		PagView view = svr.queryMsgReceiveExp(query, new PagInfo());
		assertEquals(2, view.getTotalCount());
		assertEquals(Long.valueOf(22001), ((MsgReceiveQueueMVO) view.getList().get(0)).getMsgReceiveQueueId());

		Map map = new HashMap();
		map.put(MsgReceiveQueueDOM.QUEUE_IDS, Arrays.asList("22001", "22002"));
		map.put(MsgReceiveQueueDOM.QUERY, query);
		map.put(MsgReceiveQueueDOM.PAG_INFO, new PagInfo());
		// The map carries the same query and page info, so the answer is the list after the reset.
		// Row 22002 was already 0 and now drops off the list, so the reset also renews its state
		// time.
		assertEquals(0, svr.updateMsgReceiveQueue4ReturnWo(map).getTotalCount());
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_IM_MSG_RECEIVE_QUEUE WHERE MSG_RECEIVE_QUEUE_ID IN (22001, 22002) AND QUEUE_STATE='0'"));

		// 一行不存在时整批不改
		row(22005, "2", 5);
		// Key -22 matches no row, so the call throws and row 22005 keeps state 2.
		map.put(MsgReceiveQueueDOM.QUEUE_IDS, Arrays.asList("22005", "-22"));
		try {
			svr.updateMsgReceiveQueue4ReturnWo(map);
			fail();
		} catch (AppException e) {
			assertEquals("2", sql("SELECT QUEUE_STATE FROM TB_IM_MSG_RECEIVE_QUEUE WHERE MSG_RECEIVE_QUEUE_ID=22005"));
		}
	}
}
