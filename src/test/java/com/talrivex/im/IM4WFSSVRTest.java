/*
 * Tests the workflow-facing bean, which turns work items into work orders, withdraws work orders
 * whose item was sent back, and syncs order dates, state and finish notice. It reuses
 * IM4CRMSVRTest's newOrder and woOf to get a parsed order with its first work order. Every call
 * takes a Properties object built by props from alternating keys and values.
 */
package com.talrivex.im;

import static com.talrivex.im.IM4CRMSVRTest.newOrder;
import static com.talrivex.im.IM4CRMSVRTest.woOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.IM4WFSSVR;
import com.talrivex.im.service.ejb.IM4WFSSVRHome;
import com.talrivex.pub.exception.AppException;

public class IM4WFSSVRTest extends EjbTestSupport {
	private static IM4WFSSVR svr;

	@BeforeClass
	public static void setUp() throws Exception {
		startStubs();
		svr = ((IM4WFSSVRHome) lookup(IM4WFSSVRHome.JNDI_NAME, IM4WFSSVRHome.class)).create();
	}

	private static Properties props(String... keyValues) {
		Properties props = new Properties();
		// Reads the arguments in key, value pairs, so ("SO_NBR", "WFS2") sets SO_NBR=WFS2. An even
		// number of arguments is required.
		for (int i = 0; i < keyValues.length; i += 2) {
			props.setProperty(keyValues[i], keyValues[i + 1]);
		}
		return props;
	}

	/** 接收任务派出工单；工作项回退后工单需撤单，撤单后不再待处理 */
	@Test
	public void receiveTaskAndInvert() throws Exception {
		newOrder("WFS1", "WFS1-S");
		String woNbr = woOf("WFS1", "P_PLAIN_1").getWoNbr();
		String itemId = (String) sql("SELECT WORK_ITEM_ID FROM TB_SP_WO WHERE WO_NBR=?", woNbr);
		// For the work item of the first work order, receiveTask returns that existing work order
		// number instead of creating another.
		assertEquals(woNbr, svr.receiveTask(props("WORK_ITEM_ID", itemId)));
		// Adds a second work item by hand on the same process instance, at step P_PLAIN_2 in state
		// WS_PERFORM, so receiveTask has to create a new work order for it.
		sql("INSERT INTO WF_WORK_ITEM (WORK_ITEM_ID, PROC_INST_ID, ACTIVITY_ID, STATE) "
				+ "SELECT 919001, PROC_INST_ID, 'P_PLAIN_2', 'WS_PERFORM' FROM TB_SP_SO WHERE SO_NBR='WFS1'");
		String newWo = svr.receiveTask(props("WORK_ITEM_ID", "919001"));
		assertEquals("P_PLAIN_2", sql("SELECT STEP_ID FROM TB_SP_WO WHERE WO_NBR=? AND WORK_ITEM_ID=919001", newWo));

		// isNeedInvert answers 0 while the item runs. Once the item is WS_BACK, receiveTask
		// returns an empty string and the answer becomes 1. After invertWo sets run state X it
		// goes back to 0, and a second invertWo throws.
		assertEquals("0", svr.isNeedInvert(props("WO_NBR", woNbr)));
		sql("UPDATE WF_WORK_ITEM SET STATE='WS_BACK' WHERE WORK_ITEM_ID=?", itemId);
		assertEquals("", svr.receiveTask(props("WORK_ITEM_ID", itemId)));
		assertEquals("1", svr.isNeedInvert(props("WO_NBR", woNbr)));
		svr.invertWo(props("WO_NBR", woNbr));
		assertEquals("X", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", woNbr));
		assertEquals("0", svr.isNeedInvert(props("WO_NBR", woNbr)));
		try {
			svr.invertWo(props("WO_NBR", woNbr));
			fail();
		} catch (AppException e) {
			// 已撤单
		}
	}

	/** 同步订单的预警时间、状态，取消任务完成通知；订单不存在、时间格式不对时报错 */
	@Test
	public void syncSo() throws Exception {
		// The order row is inserted directly, so these sync calls work without a workflow
		// instance.
		sql("INSERT INTO TB_SP_SO (SO_NBR, SO_STATE) VALUES ('WFS2', '20')");
		svr.syncSoAlarmDate(props("SO_NBR", "WFS2", "ALARM_DATE", "2026-12-20 10:00:00", "LIMIT_DATE", "2026-12-21 18:00:00"));
		svr.syncSoSts(props("SO_NBR", "WFS2", "SO_STATE", "70"));
		svr.cancelSoFinishNotify(props("SO_NBR", "WFS2"));
		// All four columns are joined with '|' so that one assertion checks both dates, state 70
		// and FINISH_NOTIFY 0.
		assertEquals("2026-12-20 10:00:00|2026-12-21 18:00:00|70|0", sql("SELECT FORMATDATETIME(ALARM_DATE, 'yyyy-MM-dd HH:mm:ss') || '|' || "
				+ "FORMATDATETIME(LIMIT_DATE, 'yyyy-MM-dd HH:mm:ss') || '|' || SO_STATE || '|' || FINISH_NOTIFY FROM TB_SP_SO WHERE SO_NBR='WFS2'"));
		try {
			svr.syncSoSts(props("SO_NBR", "WFS-none", "SO_STATE", "70"));
			fail();
		} catch (AppException e) {
			// 订单不存在
		}
		try {
			svr.syncSoAlarmDate(props("SO_NBR", "WFS2", "ALARM_DATE", "20261220"));
			fail();
		} catch (AppException e) {
			// The alarm date without a time part throws and leaves the earlier alarm time
			// unchanged.
			assertEquals("2026-12-20 10:00:00", sql("SELECT FORMATDATETIME(ALARM_DATE, 'yyyy-MM-dd HH:mm:ss') FROM TB_SP_SO WHERE SO_NBR='WFS2'"));
		}
	}
}
