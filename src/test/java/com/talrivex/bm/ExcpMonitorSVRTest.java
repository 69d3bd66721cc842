/*
 * Exercises the exception monitor service on rows each test prepares itself: failed state machine
 * events, SMS sends the stub gateway refuses, received messages flagged '2', order intake
 * failures, billing stop records and orders split between current and history tables. Each test
 * lists the exceptions, often both as a list and as a page, then resets, cancels, corrects or
 * resends them and checks the rows left behind with direct SQL. so builds the condition for one
 * order or work order number, and msg inserts one message row with flag '2' and call count 1.
 */
package com.talrivex.bm;

import static com.talrivex.im.IM4CRMSVRTest.order;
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
import com.talrivex.im.service.ejb.IM4CRMSVRHome;
import com.talrivex.im.service.ejb.IM4MSGSVR;
import com.talrivex.im.service.ejb.IM4MSGSVRHome;
import com.talrivex.im.vo.BillStopDataSVO;
import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.im.vo.InterSoExceptionSVO;
import com.talrivex.nm.vo.MsgSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sp.service.ejb.SoProcessSVR;
import com.talrivex.sp.service.ejb.SoProcessSVRHome;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.wm.service.ejb.StateMachineForTimerSVRHome;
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
		// Both events belong to process instance 9500, which order EX_SO5 points to; 9501 carries
		// the parameter BAD that makes the timed run fail, and 9502 starts with exception count 2.
		sql("INSERT INTO TB_SP_SO (SO_NBR, PROC_INST_ID) VALUES ('EX_SO5', 9500)");
		sql("INSERT INTO T_MS_EVENT_POOL (MS_EVENT_ID, PROC_INST_ID, EVENT_PARAM, EVENT_STATE) VALUES (9501, 9500, 'BAD', '0')");
		sql("INSERT INTO T_MS_EVENT_POOL (MS_EVENT_ID, PROC_INST_ID, EXCEPT_TIMES, EVENT_STATE) VALUES (9502, 9500, '2', '1')");
		// 定时执行失败：回滚，事件仍待处理，异常次数在自己的事务中加1
		TMsEventPoolSVO bad = new TMsEventPoolSVO();
		bad.setMsEventId(Long.valueOf(9501));
		bad.setEventParam("BAD");
		try {
			((StateMachineForTimerSVRHome) lookup(StateMachineForTimerSVRHome.JNDI_NAME, StateMachineForTimerSVRHome.class)).create()
					.excuteStateMachine(bad);
			fail();
		} catch (SysException e) {
			assertEquals("0", sql("SELECT EVENT_STATE FROM T_MS_EVENT_POOL WHERE MS_EVENT_ID=9501"));
		}
		ExcpMonitorSVR svr = svr();
		SoMVO so = new SoMVO();
		so.setSoNbr("EX_SO5");
		// Two event exceptions for the order: 9502 from its seed row and 9501 from the failed
		// timed run.
		assertEquals(2, svr.queryEventPoolExcp(so, new PagInfo()).getTotalCount());
		try {
			svr.sendAgain(so("EX_SO5"));
			fail();
		} catch (AppException e) {
			// 事件参数错误：整个重发回滚
			assertEquals("1", sql("SELECT EVENT_STATE FROM T_MS_EVENT_POOL WHERE MS_EVENT_ID=9502"));
		}
		// Reset takes ids as strings and returns the updated rows, with 9501's exception count
		// back to 0.
		List reset = svr.updateEventPoolExcpTimes(new String[] { "9501" });
		assertEquals("0", ((TMsEventPoolSVO) reset.get(0)).getExceptTimes());
		// With the bad parameter cleared the next resend runs through; 9502 then reads state 2 and
		// no exceptions remain for the order.
		sql("UPDATE T_MS_EVENT_POOL SET EVENT_PARAM=NULL WHERE MS_EVENT_ID=9501");
		svr.sendAgain(so("EX_SO5"));
		assertEquals("2", sql("SELECT EVENT_STATE FROM T_MS_EVENT_POOL WHERE MS_EVENT_ID=9502"));
		assertEquals(0, svr.queryEventPoolExcp(so("EX_SO5"), new PagInfo()).getTotalCount());
	}

	/** 网关拒收的两条短信：调用者回滚后仍记为发出失败；一条作废，一条重发（再次拒收时不多记），号码改正后重发成功 */
	@Test
	public void failedSendsResentOrCancelled() throws Exception {
		startStubs();
		IM4MSGSVR sms = ((IM4MSGSVRHome) lookup(IM4MSGSVRHome.JNDI_NAME, IM4MSGSVRHome.class)).create();
		MsgSVO bad = new MsgSVO();
		bad.setWoNbr("EX_WO6");
		bad.setToNbr("bad");
		bad.setMsgContent("请上门");
		// Each refused send must leave its own failure record even though the call throws, so two
		// attempts give two records.
		for (int i = 0; i < 2; i++) {
			try {
				sms.sendMsg(bad);
				fail();
			} catch (AppException e) {
			}
		}
		ExcpMonitorSVR svr = svr();
		List failed = svr.querySpjkTableExcp(so("EX_WO6"));
		assertEquals(2, failed.size());
		// Cancels the second listed failure by id, so the paged count drops to one.
		svr.doCancel(so("EX_WO6"), Arrays.asList(new Object[] { ((InterMsgCenterSVO) failed.get(1)).getInterMsgCenterId() }));
		assertEquals(1, svr.querySpjkTableExcp(so("EX_WO6"), new PagInfo()).getTotalCount());
		try {
			// The remaining record still addresses 'bad', so the resend fails again, and the list
			// must stay at one record rather than gain another.
			svr.excpReSend(so("EX_WO6"));
			fail();
		} catch (AppException e) {
			assertEquals(1, svr.querySpjkTableExcp(so("EX_WO6")).size());
		}
		// Rewriting the number inside the stored content lets the next resend reach the gateway;
		// afterwards nothing lists as failed and exactly one row for the work order has flag '1'
		// with a sent remark.
		sql("UPDATE TB_IM_INTER_MSG_CENTER SET MSG_CONTENT=REPLACE(MSG_CONTENT, 'bad', '13900000006') WHERE ASK_NO='EX_WO6'");
		svr.excpReSend(so("EX_WO6"));
		assertEquals(0, svr.querySpjkTableExcp(so("EX_WO6")).size());
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO='EX_WO6' AND MSG_FLAG='1' AND REMARKS LIKE '%短信已发送%'"));
	}

	@Test
	public void receivedFailuresBackToPending() throws Exception {
		msg(9701, "EX_SO7", "SO");
		ExcpMonitorSVR svr = svr();
		assertEquals(1, svr.queryInterMSGCenter(so("EX_SO7")).size());
		assertEquals(1, svr.queryInterMSGCenter(so("EX_SO7"), new PagInfo()).getTotalCount());
		// Updating by order number sets the flag-'2' row back to '0', so it drops out of the list.
		svr.updateInterMSGCenter(so("EX_SO7"));
		assertEquals(0, svr.queryInterMSGCenter(so("EX_SO7")).size());
		assertEquals("0", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE INTER_MSG_CENTER_ID=9701"));
	}

	/** 类型没有匹配流程的订单两次入库失败：各记一条待处理的入库异常，一条改为已修正 */
	@Test
	public void storeExceptionsCorrectedAndExported() throws Exception {
		((IM4CRMSVRHome) lookup(IM4CRMSVRHome.JNDI_NAME, IM4CRMSVRHome.class)).create()
				.receiveSo(order("EX_SO8", "EX_SO8-S", "<ProdId>11</ProdId>").replace("PLAIN", "NOFLOW"));
		InterMsgCenterSVO msg = new InterMsgCenterSVO();
		msg.setMsgId(sql("SELECT INTER_MSG_CENTER_ID FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO='EX_SO8'").toString());
		SoProcessSVR intake = ((SoProcessSVRHome) lookup(SoProcessSVRHome.JNDI_NAME, SoProcessSVRHome.class)).create();
		// Each failed parse must add its own intake exception, so two attempts give two pending
		// rows.
		for (int i = 0; i < 2; i++) {
			try {
				intake.realTimeParseSo(msg);
				fail();
			} catch (AppException e) {
			}
		}
		ExcpMonitorSVR svr = svr();
		List pending = svr.queryInterSoException(so("EX_SO8"));
		assertEquals(2, pending.size());
		assertEquals("订单EX_SO8的类型NOFLOW没有匹配的流程", ((InterSoExceptionSVO) pending.get(0)).getExceptionDesc());
		MonitorQueryMVO one = so("EX_SO8");
		one.setIdList(Arrays.asList(new Object[] { ((InterSoExceptionSVO) pending.get(0)).getInterSoExceptionId() }));
		// Only the id in idList is marked corrected; the other row stays pending, while the export
		// still returns both.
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
		// Two flag-'2' messages of different types for one order are summed into one row with fail
		// count 2.
		assertEquals(Long.valueOf(2), ((MonitorStatMVO) sum.get(0)).getFailCount());
		assertEquals(1, svr.querySo(so("EX_SO9"), new PagInfo()).getTotalCount());
		svr.updateSoMSGCenter(so("EX_SO9"));
		assertEquals(0, svr.querySo(so("EX_SO9")).size());
		assertEquals("0", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE INTER_MSG_CENTER_ID=9902"));
	}

	@Test
	public void billStopMismatchesClearedAndRebuilt() throws Exception {
		// EX_WO1 has a finish date and its stop record state '0'; EX_WO2 has none and state '1',
		// so both records list for order EX_SO11.
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, FINISH_DATE) VALUES ('EX_WO1', 'EX_SO11', LOCALTIMESTAMP)");
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR) VALUES ('EX_WO2', 'EX_SO11')");
		sql("INSERT INTO TB_IM_BILL_STOP_DATA (BILL_STOP_DATA_ID, ACC_NBR, WO_NBR, STATE) VALUES (9111, 'EX_ACC1', 'EX_WO1', '0')");
		sql("INSERT INTO TB_IM_BILL_STOP_DATA (BILL_STOP_DATA_ID, ACC_NBR, WO_NBR, STATE) VALUES (9112, 'EX_ACC2', 'EX_WO2', '1')");
		ExcpMonitorSVR svr = svr();
		assertEquals(2, svr.queryBillStopData(so("EX_SO11"), new PagInfo()).getTotalCount());
		assertEquals(2, svr.findToExcel4BillStopDataExcp(so("EX_SO11")).size());
		// Clearing takes parallel lists of reasons and ids; the row returned for 9112 reports
		// CLEAR.
		List cleared = svr.billStopDataClearData(Arrays.asList(new Object[] { "强制回单" }), Arrays.asList(new Object[] { "9112" }));
		assertEquals("CLEAR", ((BillStopDataSVO) cleared.get(0)).getReturnResult());
		MonitorQueryMVO handle = so(null);
		handle.setIdList(Arrays.asList(new Object[] { "9111" }));
		handle.setRemarks("人工核对");
		// so(null) leaves the order number empty, so record 9111 is chosen by id alone, with a
		// remark.
		svr.insertBillStophandle(handle);
		svr.billStopDataReBuild(so("EX_SO11"));
		assertEquals(0, svr.queryBillStopData(so("EX_SO11"), new PagInfo()).getTotalCount());
		assertEquals("1", sql("SELECT STATE FROM TB_IM_BILL_STOP_DATA WHERE BILL_STOP_DATA_ID=9111"));
		// The clear, the manual handle and the rebuild together leave four handle rows for the two
		// accounts.
		assertEquals("4", sql("SELECT COUNT(*) FROM TB_BM_BILL_STOP_HANDLE WHERE ACC_NBR IN ('EX_ACC1', 'EX_ACC2')"));
	}

	@Test
	public void currentAndHistoryStoresJoined() throws Exception {
		// EX_SO12 has one work order in the current table and one in history, which the query
		// reports as one exception.
		sql("INSERT INTO TB_SP_SO (SO_NBR) VALUES ('EX_SO12')");
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR) VALUES ('EX_WO12A', 'EX_SO12')");
		sql("INSERT INTO TB_SP_WO_HIS (WO_NBR, SO_NBR) VALUES ('EX_WO12B', 'EX_SO12')");
		ExcpMonitorSVR svr = svr();
		assertEquals(1, svr.queryCurToArcToHisExcepSo(so("EX_SO12"), new PagInfo()).getTotalCount());
		assertEquals(1, svr.findCurToArcToHisExcpToExcel(so("EX_SO12")).size());
		// After the reset history holds both work orders of the order and the exception no longer
		// lists.
		svr.reSetCurToArcToHisExcp(so("EX_SO12"));
		assertEquals(0, svr.queryCurToArcToHisExcepSo(so("EX_SO12"), new PagInfo()).getTotalCount());
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_SP_WO_HIS WHERE SO_NBR='EX_SO12'"));
	}
}
