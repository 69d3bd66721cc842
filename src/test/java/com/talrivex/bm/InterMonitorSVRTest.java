/*
 * Checks the interface monitor service: traffic counts and detail lists for each system, and a
 * duplicate check on billing stop records. The first test registers five interfaces, each with one
 * flag '1' and one flag '2' message inside the queried window, plus one CRM message outside it.
 * Each per-system query must then count two messages and one failure for its own interface.
 */
package com.talrivex.bm;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.bm.service.ejb.InterMonitorSVR;
import com.talrivex.bm.service.ejb.InterMonitorSVRHome;
import com.talrivex.bm.vo.BillStopCheckSVO;
import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.bm.vo.MonitorStatMVO;
import com.talrivex.pub.util.PagInfo;

public class InterMonitorSVRTest extends EjbTestSupport {
	@Test
	public void trafficPerInterfaceWithDetails() throws Exception {
		String[] systems = { "CRM", "BILL", "RMS", "NAS", "BS" };
		for (int i = 0; i < systems.length; i++) {
			sql("INSERT INTO TB_BM_EXT_INTER (INTER_ID, INTER_CODE, SYS_NAME, STATE) VALUES (SEQ_BM_EXT_INTER.NEXTVAL, ?, ?, '1')", "IM_" + systems[i], systems[i]);
			sql("INSERT INTO TB_IM_INTER_MSG_CENTER (INTER_MSG_CENTER_ID, MSG_TYPE, MSG_FLAG, MSG_OPER_DATE) VALUES (SEQ_IM_INTER_MSG_CENTER.NEXTVAL, ?, '1', TIMESTAMP '2026-04-01 10:00:00')", "IM_" + systems[i]);
			sql("INSERT INTO TB_IM_INTER_MSG_CENTER (INTER_MSG_CENTER_ID, MSG_TYPE, MSG_FLAG, MSG_OPER_DATE) VALUES (SEQ_IM_INTER_MSG_CENTER.NEXTVAL, ?, '2', TIMESTAMP '2026-04-01 11:00:00')", "IM_" + systems[i]);
		}
		// This CRM message lies after the end time, so it must not raise the CRM total above two.
		sql("INSERT INTO TB_IM_INTER_MSG_CENTER (INTER_MSG_CENTER_ID, MSG_TYPE, MSG_FLAG, MSG_OPER_DATE) VALUES (SEQ_IM_INTER_MSG_CENTER.NEXTVAL, 'IM_CRM', '1', TIMESTAMP '2026-05-01 10:00:00')");
		InterMonitorSVR svr = ((InterMonitorSVRHome) lookup(InterMonitorSVRHome.JNDI_NAME, InterMonitorSVRHome.class)).create();
		MonitorQueryMVO mvo = new MonitorQueryMVO();
		mvo.setStartTime("2026-04-01 00:00:00");
		mvo.setEndTime("2026-04-30 00:00:00");
		List[] counts = { svr.queryCrmInterProd(mvo), svr.queryBILLFlowInterStatus(mvo), svr.queryRmsInterProd(mvo),
				svr.queryNasInterProd(mvo), svr.queryBsInterProd(mvo) };
		for (int i = 0; i < counts.length; i++) {
			MonitorStatMVO row = null;
			// Other rows may appear in each list, so the loop keeps only the row keyed by this
			// system's interface code; if several match, the last one wins.
			for (Object o : counts[i]) {
				if (("IM_" + systems[i]).equals(((MonitorStatMVO) o).getStatKey())) {
					row = (MonitorStatMVO) o;
				}
			}
			assertEquals(systems[i], Long.valueOf(2), row.getTotalCount());
			assertEquals(Long.valueOf(1), row.getFailCount());
		}
		mvo.setStatKey("IM_CRM");
		assertEquals(2, svr.showCRMInterDetails(mvo).size());
		mvo.setStatKey("IM_NAS");
		// With state '2' only one of the two NAS messages is listed.
		mvo.setState("2");
		assertEquals(1, svr.showNASInterDetails(mvo).size());
		mvo.setStatKey("IM_BS");
		assertEquals(1, svr.showBSInterDetails(mvo).size());
		mvo.setStatKey("IM_CRM");
		// The BS detail lists nothing for the CRM key, even though CRM has a state '2' message in
		// the window.
		assertEquals(0, svr.showBSInterDetails(mvo).size());
	}

	@Test
	public void duplicateDispatchCompared() throws Exception {
		sql("INSERT INTO TB_IM_BILL_STOP_DATA (BILL_STOP_DATA_ID, ACC_NBR, WO_NBR, STATE) VALUES (9121, 'IM_ACC1', 'IM_W1', '0')");
		sql("INSERT INTO TB_IM_BILL_STOP_DATA (BILL_STOP_DATA_ID, ACC_NBR, WO_NBR, STATE) VALUES (9122, 'IM_ACC1', 'IM_W2', '0')");
		sql("INSERT INTO TB_IM_BILL_STOP_DATA (BILL_STOP_DATA_ID, ACC_NBR, WO_NBR, STATE) VALUES (9123, 'IM_ACC2', 'IM_W3', '0')");
		InterMonitorSVR svr = ((InterMonitorSVRHome) lookup(InterMonitorSVRHome.JNDI_NAME, InterMonitorSVRHome.class)).create();
		MonitorQueryMVO cond = new MonitorQueryMVO();
		cond.setStatKey("IM_ACC1");
		// Running the check twice must still leave one row for the account, so repeated runs do
		// not duplicate results.
		svr.billStopCheckOff(cond);
		svr.billStopCheckOff(cond);
		List rows = svr.queryBillStopCheckOff(cond);
		assertEquals(1, rows.size());
		// Both work orders of account IM_ACC1 are joined in one comma-separated field.
		assertEquals("IM_W1,IM_W2", ((BillStopCheckSVO) rows.get(0)).getWoNbrs());
		assertEquals(1, svr.queryBillStopCheckOff(cond, new PagInfo()).getTotalCount());
		cond.setStatKey("IM_ACC2");
		// IM_ACC2 has a single record, so no row is produced for it.
		assertEquals(0, svr.queryBillStopCheckOff(cond).size());
	}
}
