/*
 * Checks BSWoHisTrackSVR on two tracking rows of one order: listing them, judging, resending and
 * forcing completion. Each batch call that includes the unknown number T19TK-NONE is expected to
 * fail with no row changed. The valid calls then raise the send count and move the states.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.tm.service.ejb.BSWoHisTrackSVR;
import com.talrivex.tm.service.ejb.BSWoHisTrackSVRHome;
import com.talrivex.tm.vo.HisTrakPoolMVO;

public class BSWoHisTrackSVRTest extends EjbTestSupport {
	/** resend through the interface proxy and force completion, each all or nothing */
	@Test
	public void resendAndForceSuccess() throws Exception {
		// The stubs are started before the service is created and before any resend.
		startStubs();
		BSWoHisTrackSVR svr = ((BSWoHisTrackSVRHome) lookup(BSWoHisTrackSVRHome.JNDI_NAME, BSWoHisTrackSVRHome.class)).create();
		sql("INSERT INTO TB_TM_BS_WO_TRACK (WO_NBR, SO_NBR, BS_TYPE, TRACK_STATE, SEND_COUNT) VALUES ('T19TK1', 'T19SOT', 'O', 'E', 1), ('T19TK2', 'T19SOT', 'O', 'S', 1)");
		HisTrakPoolMVO cond = new HisTrakPoolMVO();
		cond.setSoNbr("T19SOT");
		assertEquals(2, svr.queryBSHisTrack(cond).size());
		assertEquals(2, svr.queryBSHisTrack(cond, new PagInfo()).getTotalCount());
		// Only T19TK1 is read back. With type O and state E it must judge as "b".
		assertEquals("b", svr.forceSuccessJudge(Arrays.asList(new Object[] { "T19TK1", "T19TK2" })).get("T19TK1"));

		try {
			svr.sendAgain(new String[] { "T19TK1", "T19TK-NONE" });
			fail();
		} catch (AppException e) {
			// T19TK1 is still in E, so the failed batch resent nothing.
			assertEquals("E", sql("SELECT TRACK_STATE FROM TB_TM_BS_WO_TRACK WHERE WO_NBR='T19TK1'"));
		}
		svr.sendAgain(new String[] { "T19TK1" });
		// The successful resend raises SEND_COUNT from 1 to 2, moves T19TK1 to S, and leaves one
		// interface message with flag 1.
		assertEquals("2", sql("SELECT SEND_COUNT FROM TB_TM_BS_WO_TRACK WHERE WO_NBR='T19TK1' AND TRACK_STATE='S'"));
		assertEquals("1", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO='T19TK1'"));

		try {
			svr.forceSuccess(new String[] { "T19TK2", "T19TK-NONE" });
			fail();
		} catch (AppException e) {
			assertEquals("S", sql("SELECT TRACK_STATE FROM TB_TM_BS_WO_TRACK WHERE WO_NBR='T19TK2'"));
		}
		svr.forceSuccess(new String[] { "T19TK1", "T19TK2" });
		// Both rows end in state C.
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_TM_BS_WO_TRACK WHERE SO_NBR='T19SOT' AND TRACK_STATE='C'"));
	}
}
