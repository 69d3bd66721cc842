package com.talrivex.bm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.bm.service.ejb.ExcpMonitorSVR;
import com.talrivex.bm.service.ejb.ExcpMonitorSVRHome;
import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.bm.vo.MonitorStatMVO;
import com.talrivex.im.vo.BillStopDataSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.wm.vo.TMsEventPoolSVO;

public class ExcpMonitorSVRTest extends EjbTestSupport {
	private static ExcpMonitorSVR svr() throws Exception {
		return ((ExcpMonitorSVRHome) lookup(ExcpMonitorSVRHome.JNDI_NAME, ExcpMonitorSVRHome.class)).create();
	}

	private static MonitorQueryMVO so(String soNbr) {
		MonitorQueryMVO mvo = new MonitorQueryMVO();
		mvo.setSoNbr(soNbr);
		return mvo;
	}

	private static void msg(long id, String soNbr, String type) throws Exception {
		sql("INSERT INTO TB_IM_INTER_MSG_CENTER (INTER_MSG_CENTER_ID, ASK_NO, MSG_TYPE, MSG_CONTENT, MSG_CALL_COUNT, MSG_FLAG, MSG_OPER_DATE)"
				+ " VALUES (?, ?, ?, '<Notice/>', 1, '2', LOCALTIMESTAMP)", Long.valueOf(id), soNbr, type);
	}

	@Test
	public void eventPoolExceptionsResetAndRerun() throws Exception {
		sql("INSERT INTO TB_SP_SO (SO_NBR, PROC_INST_ID) VALUES ('EX_SO5', 9500)");
		sql("INSERT INTO T_MS_EVENT_POOL (MS_EVENT_ID, PROC_INST_ID, EVENT_PARAM, EXCEPT_TIMES, EVENT_STATE) VALUES (9501, 9500, 'BAD', '3', '0')");
		sql("INSERT INTO T_MS_EVENT_POOL (MS_EVENT_ID, PROC_INST_ID, EXCEPT_TIMES, EVENT_STATE) VALUES (9502, 9500, '2', '1')");
		ExcpMonitorSVR svr = svr();
		SoMVO so = new SoMVO();
		so.setSoNbr("EX_SO5");
		assertEquals(2, svr.queryEventPoolExcp(so, new PagInfo()).getTotalCount());
		try {
			svr.sendAgain(so("EX_SO5"));
			fail();
		} catch (AppException e) {
			// 事件参数错误：整个重发回滚
			assertEquals("1", sql("SELECT EVENT_STATE FROM T_MS_EVENT_POOL WHERE MS_EVENT_ID=9502"));
		}
		List reset = svr.updateEventPoolExcpTimes(new String[] { "9501" });
		assertEquals("0", ((TMsEventPoolSVO) reset.get(0)).getExceptTimes());
		sql("UPDATE T_MS_EVENT_POOL SET EVENT_PARAM=NULL WHERE MS_EVENT_ID=9501");
		svr.sendAgain(so("EX_SO5"));
		assertEquals("2", sql("SELECT EVENT_STATE FROM T_MS_EVENT_POOL WHERE MS_EVENT_ID=9502"));
		assertEquals(0, svr.queryEventPoolExcp(so("EX_SO5"), new PagInfo()).getTotalCount());
	}

	@Test
	public void failedSendsResentOrCancelled() throws Exception {
		startStubs();
		msg(9601, "EX_SO6", "OUT_CRM");
		msg(9602, "EX_SO6", "OUT_CRM");
		ExcpMonitorSVR svr = svr();
		assertEquals(2, svr.querySpjkTableExcp(so("EX_SO6")).size());
		svr.doCancel(so("EX_SO6"), Arrays.asList(new Object[] { "9602" }));
		assertEquals(1, svr.querySpjkTableExcp(so("EX_SO6"), new PagInfo()).getTotalCount());
		svr.excpReSend(so("EX_SO6"));
		assertEquals(0, svr.querySpjkTableExcp(so("EX_SO6")).size());
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO='EX_SO6' AND MSG_FLAG='1' AND INTER_MSG_CENTER_ID<>9601"));
	}

	@Test
	public void receivedFailuresBackToPending() throws Exception {
		msg(9701, "EX_SO7", "SO");
		ExcpMonitorSVR svr = svr();
		assertEquals(1, svr.queryInterMSGCenter(so("EX_SO7")).size());
		assertEquals(1, svr.queryInterMSGCenter(so("EX_SO7"), new PagInfo()).getTotalCount());
		svr.updateInterMSGCenter(so("EX_SO7"));
		assertEquals(0, svr.queryInterMSGCenter(so("EX_SO7")).size());
		assertEquals("0", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE INTER_MSG_CENTER_ID=9701"));
	}

	@Test
	public void storeExceptionsCorrectedAndExported() throws Exception {
		sql("INSERT INTO TB_IM_INTER_SO_EXCEPTION (INTER_SO_EXCEPTION_ID, SO_NBR, EXCEPTION_DESC, STATE) VALUES (9801, 'EX_SO8', '解析失败', 'N')");
		sql("INSERT INTO TB_IM_INTER_SO_EXCEPTION (INTER_SO_EXCEPTION_ID, SO_NBR, EXCEPTION_DESC, STATE) VALUES (9802, 'EX_SO8', '解析失败', 'N')");
		ExcpMonitorSVR svr = svr();
		assertEquals(2, svr.queryInterSoException(so("EX_SO8")).size());
		MonitorQueryMVO one = so("EX_SO8");
		one.setIdList(Arrays.asList(new Object[] { Long.valueOf(9801) }));
		svr.updateInterSoException(one);
		assertEquals(1, svr.queryInterSoException(so("EX_SO8"), new PagInfo()).getTotalCount());
		assertEquals(2, svr.findToExcel(so("EX_SO8")).size());
	}

	@Test
	public void orderMessageSumResent() throws Exception {
		startStubs();
		msg(9901, "EX_SO9", "OUT_CRM");
		msg(9902, "EX_SO9", "CN");
		ExcpMonitorSVR svr = svr();
		List sum = svr.querySo(so("EX_SO9"));
		assertEquals(Long.valueOf(2), ((MonitorStatMVO) sum.get(0)).getFailCount());
		assertEquals(1, svr.querySo(so("EX_SO9"), new PagInfo()).getTotalCount());
		svr.updateSoMSGCenter(so("EX_SO9"));
		assertEquals(0, svr.querySo(so("EX_SO9")).size());
		assertEquals("0", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE INTER_MSG_CENTER_ID=9902"));
	}

	@Test
	public void billStopMismatchesClearedAndRebuilt() throws Exception {
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, FINISH_DATE) VALUES ('EX_WO1', 'EX_SO11', LOCALTIMESTAMP)");
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR) VALUES ('EX_WO2', 'EX_SO11')");
		sql("INSERT INTO TB_IM_BILL_STOP_DATA (BILL_STOP_DATA_ID, ACC_NBR, WO_NBR, STATE) VALUES (9111, 'EX_ACC1', 'EX_WO1', '0')");
		sql("INSERT INTO TB_IM_BILL_STOP_DATA (BILL_STOP_DATA_ID, ACC_NBR, WO_NBR, STATE) VALUES (9112, 'EX_ACC2', 'EX_WO2', '1')");
		ExcpMonitorSVR svr = svr();
		assertEquals(2, svr.queryBillStopData(so("EX_SO11"), new PagInfo()).getTotalCount());
		assertEquals(2, svr.findToExcel4BillStopDataExcp(so("EX_SO11")).size());
		List cleared = svr.billStopDataClearData(Arrays.asList(new Object[] { "强制回单" }), Arrays.asList(new Object[] { "9112" }));
		assertEquals("CLEAR", ((BillStopDataSVO) cleared.get(0)).getReturnResult());
		MonitorQueryMVO handle = so(null);
		handle.setIdList(Arrays.asList(new Object[] { "9111" }));
		handle.setRemarks("人工核对");
		svr.insertBillStophandle(handle);
		svr.billStopDataReBuild(so("EX_SO11"));
		assertEquals(0, svr.queryBillStopData(so("EX_SO11"), new PagInfo()).getTotalCount());
		assertEquals("1", sql("SELECT STATE FROM TB_IM_BILL_STOP_DATA WHERE BILL_STOP_DATA_ID=9111"));
		assertEquals("4", sql("SELECT COUNT(*) FROM TB_BM_BILL_STOP_HANDLE WHERE ACC_NBR IN ('EX_ACC1', 'EX_ACC2')"));
	}

	@Test
	public void currentAndHistoryStoresJoined() throws Exception {
		sql("INSERT INTO TB_SP_SO (SO_NBR) VALUES ('EX_SO12')");
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR) VALUES ('EX_WO12A', 'EX_SO12')");
		sql("INSERT INTO TB_SP_WO_HIS (WO_NBR, SO_NBR) VALUES ('EX_WO12B', 'EX_SO12')");
		ExcpMonitorSVR svr = svr();
		assertEquals(1, svr.queryCurToArcToHisExcepSo(so("EX_SO12"), new PagInfo()).getTotalCount());
		assertEquals(1, svr.findCurToArcToHisExcpToExcel(so("EX_SO12")).size());
		svr.reSetCurToArcToHisExcp(so("EX_SO12"));
		assertEquals(0, svr.queryCurToArcToHisExcepSo(so("EX_SO12"), new PagInfo()).getTotalCount());
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_SP_WO_HIS WHERE SO_NBR='EX_SO12'"));
	}
}
