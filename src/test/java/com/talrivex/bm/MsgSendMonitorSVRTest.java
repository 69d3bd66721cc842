/*
 * Checks the SMS send monitor. Two failed messages of one work order are paged one per page. A
 * batch resend that includes a number the stub gateway refuses is rolled back whole, and a resend
 * of the good message alone succeeds.
 */
package com.talrivex.bm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.bm.service.ejb.MsgSendMonitorSVR;
import com.talrivex.bm.service.ejb.MsgSendMonitorSVRHome;
import com.talrivex.nm.vo.MsgMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

public class MsgSendMonitorSVRTest extends EjbTestSupport {
	@Test
	public void failedSendsPagedAndResent() throws Exception {
		startStubs();
		sql("INSERT INTO TB_NM_MSG (MSG_ID, TO_NBR, MSG_CONTENT, WO_NBR, SEND_STS) VALUES (9191, '13800000001', '工单超时', 'MS_WO', '2')");
		sql("INSERT INTO TB_NM_MSG (MSG_ID, TO_NBR, MSG_CONTENT, WO_NBR, SEND_STS) VALUES (9192, 'BAD', '工单超时', 'MS_WO', '2')");
		MsgSendMonitorSVR svr = ((MsgSendMonitorSVRHome) lookup(MsgSendMonitorSVRHome.JNDI_NAME, MsgSendMonitorSVRHome.class)).create();
		MsgMVO cond = new MsgMVO();
		cond.setWoNbr("MS_WO");
		PagInfo page = new PagInfo();
		page.setPageSize(1);
		PagView failed = svr.queryMsgSendExp(cond, page);
		assertEquals(2, failed.getTotalCount());
		assertEquals(1, failed.getList().size());

		Map chosen = new HashMap();
		chosen.put("msgMVO", cond);
		// Ids go as one comma-separated string, next to the query condition in a plain map.
		chosen.put("msgIds", "9191,9192");
		try {
			svr.sendMsgAgain(chosen);
			fail();
		} catch (AppException e) {
			// 网关拒收9192：整批回滚，9191仍为失败
			assertEquals("2", sql("SELECT SEND_STS FROM TB_NM_MSG WHERE MSG_ID=9191"));
		}
		chosen.put("msgIds", "9191");
		// The single resend succeeds: 9191 moves to state '3', and a row with state '1' now exists
		// for its number.
		assertEquals(1, svr.sendMsgAgain(chosen).getTotalCount());
		assertEquals("3", sql("SELECT SEND_STS FROM TB_NM_MSG WHERE MSG_ID=9191"));
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_NM_MSG WHERE TO_NBR='13800000001' AND SEND_STS='1'"));
	}
}
