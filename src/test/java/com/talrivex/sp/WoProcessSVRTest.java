package com.talrivex.sp;

import static com.talrivex.im.IM4CRMSVRTest.await;
import static com.talrivex.im.IM4CRMSVRTest.newOrder;
import static com.talrivex.im.IM4CRMSVRTest.woOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.service.ejb.WoProcessSVR;
import com.talrivex.sp.service.ejb.WoProcessSVRHome;
import com.talrivex.sp.vo.WorkItemMVO;
import com.talrivex.tm.vo.WoSVO;

public class WoProcessSVRTest extends EjbTestSupport {
	private static WoProcessSVR svr;

	@BeforeClass
	public static void setUp() throws Exception {
		startStubs();
		svr = ((WoProcessSVRHome) lookup(WoProcessSVRHome.JNDI_NAME, WoProcessSVRHome.class)).create();
	}

	@Test
	public void buildWoStartsTheActivityAndProcessWoGivesItAWorkOrder() throws Exception {
		newOrder("WOP1", "WOP1-S");
		sql("INSERT INTO WF_ACTIVITY_INST (ACTIVITY_INST_ID,PROC_INST_ID,ACTIVITY_ID,STATE) "
				+ "SELECT 990001,PROC_INST_ID,'P_PLAIN_2','NS_READY' FROM TB_SP_SO WHERE SO_NBR='WOP1'");
		WorkItemMVO item = new WorkItemMVO();
		item.setWork_item_id("990001");
		svr.buildWo(item);
		assertEquals("NS_RUNNING", sql("SELECT STATE FROM WF_ACTIVITY_INST WHERE ACTIVITY_INST_ID=990001"));
		assertEquals("WS_PERFORM", sql("SELECT STATE FROM WF_WORK_ITEM WHERE WORK_ITEM_ID=990001"));
		assertEquals("2", sql("SELECT EVENT_STATE FROM T_MS_EVENT_POOL WHERE OBJ_ID=990001 AND REALTIME_FLAG='1' "
				+ "AND EVENT_PARAM='OBJ_ID=990001;OBJ_TYPE=ACTIVITY;EVENT=NODE_START;'"));
		// 工作项已有：整个buildWo回滚，活动实例仍在运行，事件没有多出
		try {
			svr.buildWo(item);
			fail();
		} catch (SysException e) {
			assertEquals("NS_RUNNING", sql("SELECT STATE FROM WF_ACTIVITY_INST WHERE ACTIVITY_INST_ID=990001"));
			assertEquals("1", sql("SELECT COUNT(*) FROM T_MS_EVENT_POOL WHERE OBJ_ID=990001"));
		}
		svr.processWo("<WorkItem><WorkItemId>990001</WorkItemId></WorkItem>");
		assertEquals("P_PLAIN_2", sql("SELECT STEP_ID FROM TB_SP_WO WHERE WORK_ITEM_ID=990001"));
		try {
			svr.processWo("<WorkItem><WorkItemId>990002</WorkItemId></WorkItem>");
			fail();
		} catch (AppException e) {
			assertTrue(e.getErrMsg().startsWith("工作项990002不存在"));
		}
	}

	@Test
	public void interfaceReturnThatFailsIsRolledBackAndRecorded() throws Exception {
		newOrder("WOP2", "WOP2-S");
		WoSVO wo = woOf("WOP2", "P_PLAIN_1");
		assertEquals("20", svr.returnWo4Interface(wo));
		try {
			svr.returnWo4Interface(wo);
			fail();
		} catch (AppException e) {
			assertEquals("1", sql("SELECT COUNT(*) FROM TB_SP_WO WHERE SO_NBR=? AND STEP_ID='P_PLAIN_2'", "WOP2"));
			assertEquals(e.getErrMsg(), sql("SELECT FAIL_DESC FROM TB_SP_WO_FAIL WHERE WO_NBR=?", wo.getWoNbr()));
			assertEquals(e.getErrMsg(), sql("SELECT HANDLE_DESC FROM TB_SP_WO_HANDLE WHERE WO_NBR=?", wo.getWoNbr()));
		}
	}

	@Test
	public void callInterfaceQueuesTheWorkOrderForTheRealTimeReturnMdb() throws Exception {
		newOrder("WOP3", "WOP3-S");
		WoSVO wo = woOf("WOP3", "P_PLAIN_1");
		assertTrue(svr.callInterface(wo).contains("<WoNbr>" + wo.getWoNbr() + "</WoNbr>"));
		await("C", "SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", wo.getWoNbr());
		await("1", "SELECT COUNT(*) FROM TB_SP_WO WHERE SO_NBR=? AND STEP_ID='P_PLAIN_2'", "WOP3");
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='OUT_PROXY'", wo.getWoNbr()));
		// 已回单的工单：接口调用随回单一起回滚，工单记为失败
		wo.setReasgnCount(Integer.valueOf(2));
		try {
			svr.callInterface(wo);
			fail();
		} catch (AppException e) {
			assertEquals("1", sql("SELECT COUNT(*) FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='OUT_PROXY'", wo.getWoNbr()));
			assertEquals("D/I", sql("SELECT RUN_STS||'/'||BUSI_STS FROM TB_SP_WO WHERE WO_NBR=?", wo.getWoNbr()));
			assertEquals("2", sql("SELECT REASGN_COUNT FROM TB_SP_WO_FAIL WHERE WO_NBR=?", wo.getWoNbr()));
		}

		WoSVO second = woOf("WOP3", "P_PLAIN_2");
		svr.realTimeReturnSo(second);
		await("50", "SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "WOP3");
	}

	@Test
	public void ivrReturnsConfirmOrPauseTheWorkOrder() throws Exception {
		newOrder("WOP5", "WOP5-S");
		WoSVO wo = woOf("WOP5", "P_PLAIN_1");
		wo.setRunSts("C");
		wo.setBusiSts("N");
		wo.setRemarks("满意");
		Map result = svr.ivrReturn4Wo(wo);
		assertEquals("20", result.get("RESULT_CODE"));
		assertNull(result.get("RESULT_MSG"));
		assertEquals("Y/满意", sql("SELECT CONFIRM_RESULT||'/'||CUSTOMER_SATISFACTION FROM TB_GH_SO_FAULT_EXT WHERE SO_NBR=?", "WOP5"));
		WoSVO second = woOf("WOP5", "P_PLAIN_2");
		second.setRunSts("R");
		second.setBusiSts("F");
		assertEquals("50", svr.ivrReturn4Wo(second).get("RESULT_CODE"));
		assertEquals("FC_NOT_FIXED", sql("SELECT FAIL_REASON_ID FROM TB_SP_WO WHERE WO_NBR=?", second.getWoNbr()));

		newOrder("WOP6", "WOP6-S");
		WoSVO paused = woOf("WOP6", "P_PLAIN_1");
		paused.setRunSts("P");
		paused.setBusiSts("S");
		paused.setRemarks("客户不在家");
		assertEquals("1", svr.ivrReturn4Wo(paused).get("RESULT_CODE"));
		assertEquals("W/客户不在家", sql("SELECT RUN_STS||'/'||FAIL_DESC FROM TB_SP_WO_FAIL WHERE WO_NBR=?", paused.getWoNbr()));
		assertEquals("W", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", paused.getWoNbr()));
		WoSVO failWo = new WoSVO();
		failWo.setWoNbr(paused.getWoNbr());
		failWo.setBusiSts("S");
		failWo.setRemarks("改约");
		svr.ivrExcepion4Wo(paused, failWo);
		assertEquals("S/改约", sql("SELECT BUSI_STS||'/'||REMARKS FROM TB_SP_WO WHERE WO_NBR=?", paused.getWoNbr()));
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_SP_WO_HANDLE WHERE WO_NBR=?", paused.getWoNbr()));
	}

	@Test
	public void creditCompleteReturnsTheStepOrRollsBack() throws Exception {
		newOrder("WOP7", "WOP7-S");
		Map record = new HashMap();
		record.put("SO_NBR", "WOP7");
		record.put("STEP_ID", "P_PLAIN_1");
		assertEquals("20", svr.soCreditComplete(record));
		try {
			svr.soCreditComplete(record);
			fail();
		} catch (AppException e) {
			assertEquals("订单WOP7没有待处理的信用环节工单", e.getErrMsg());
		}
	}
}
