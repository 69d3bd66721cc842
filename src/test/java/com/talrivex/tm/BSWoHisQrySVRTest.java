/*
 * Two tests of BSWoHisQrySVR. The first seeds two tracking rows of one order, one in state S and
 * one in E. It shows that the history query hides them until forceSuccess moves both to C, and
 * that a batch holding an unknown number changes nothing. The second pages the interface-message
 * log of one order.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tm.service.ejb.BSWoHisQrySVR;
import com.talrivex.tm.service.ejb.BSWoHisQrySVRHome;
import com.talrivex.tm.vo.HisTrakPoolMVO;
import com.talrivex.tm.vo.SpjkTableMVO;

public class BSWoHisQrySVRTest extends EjbTestSupport {
	/** judge, then force completion of all or none; the query then lists them completed */
	@Test
	public void judgeAndForceSuccess() throws Exception {
		BSWoHisQrySVR svr = ((BSWoHisQrySVRHome) lookup(BSWoHisQrySVRHome.JNDI_NAME, BSWoHisQrySVRHome.class)).create();
		sql("INSERT INTO TB_TM_BS_WO_TRACK (WO_NBR, SO_NBR, BS_TYPE, TRACK_STATE) VALUES ('T19BH1', 'T19SOH', 'P', 'S'), ('T19BH2', 'T19SOH', 'O', 'E')");
		HisTrakPoolMVO cond = new HisTrakPoolMVO();
		cond.setSoNbr("T19SOH");
		// Neither row is in state C yet, so the history query is empty.
		assertEquals(0, svr.queryBSHisQry(cond).size());
		Map judge = svr.forceSuccessJudge(Arrays.asList(new Object[] { "T19BH1", "T19BH2" }));
		// The two rows give different judge values. T19BH1 (type P, state S) must map to "p", and
		// T19BH2 (type O, state E) must map to "b".
		assertEquals("p", judge.get("T19BH1"));
		assertEquals("b", judge.get("T19BH2"));

		try {
			svr.forceSuccess(new String[] { "T19BH1", "T19BH-NONE" });
			fail();
		} catch (AppException e) {
			// The query is still empty, so T19BH1 was not completed even though it exists.
			assertEquals(0, svr.queryBSHisQry(cond).size());
		}
		svr.forceSuccess(new String[] { "T19BH1", "T19BH2" });
		List done = svr.queryBSHisQry(cond);
		assertEquals(2, done.size());
		// Only the state of the second row is checked.
		assertEquals("C", ((HisTrakPoolMVO) done.get(1)).getTrackState());
		PagInfo page = new PagInfo();
		page.setPageSize(1);
		// With a page size of 1, the total still counts both rows while the page list holds one.
		PagView view = svr.queryBSHisQry(cond, page);
		assertEquals(2, view.getTotalCount());
		assertEquals(1, view.getList().size());
	}

	/** a page of the order's interface log */
	@Test
	public void interfaceLog() throws Exception {
		BSWoHisQrySVR svr = ((BSWoHisQrySVRHome) lookup(BSWoHisQrySVRHome.JNDI_NAME, BSWoHisQrySVRHome.class)).create();
		// Two messages share the ask number T19SOL and one belongs to T19SOX, so the order's log
		// totals 2.
		sql("INSERT INTO TB_IM_INTER_MSG_CENTER (INTER_MSG_CENTER_ID, MSG_TYPE, ASK_NO, MSG_FLAG) VALUES (91901, 'SO', 'T19SOL', '1'), (91902, 'CN', 'T19SOL', '2'), (91903, 'SO', 'T19SOX', '1')");
		SpjkTableMVO mvo = new SpjkTableMVO();
		mvo.setSoNbr("T19SOL");
		PagInfo page = new PagInfo();
		page.setPageSize(1);
		// Page 2 with a page size of 1 holds only the second of the two matching messages.
		page.setPageNo(2);
		Map map = svr.doLog(mvo, page);
		assertEquals(2, ((PagView) map.get("pagView")).getTotalCount());
		assertEquals(1, ((List) map.get("logs")).size());
	}
}
