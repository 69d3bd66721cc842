/*
 * Tests locking and releasing process WMP2, order-based queries, and forward and backward moves of
 * a WMP1 instance, calling the engine through both the WorkFlowSVR bean from workFlow() and the
 * WorkProcessSVR bean from process(). Lock calls alternate between the two beans, so a lock taken
 * through one must be seen through the other. The second test links order WMSO1 to a realtime
 * instance through synProcInstId, moves it WMA1→WMA2→WMA1, completes the current work item and
 * runs the queued event. The third test checks how each bean reports a missing order or instance.
 */
package com.talrivex.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.wm.service.ejb.WorkFlowSVR;
import com.talrivex.wm.service.ejb.WorkProcessSVR;
import com.talrivex.wm.service.ejb.WorkProcessSVRHome;

/** 锁定释放流程，经代理处理订单和工作项 */
public class DelegateTest extends WmTestSupport {
	@Test
	public void lockAndRelease() throws Exception {
		define();
		// S1 locks through workFlow(); S2's attempt through process() is refused, and the message
		// names S1 as the holder.
		assertEquals("流程WMP2已锁定", workFlow().lockOrReleaseProc(lock("LOCK", "S1")));
		try {
			process().lockOrReleaseProc(lock("LOCK", "S2"));
			fail();
		} catch (AppException e) {
			assertEquals("流程WMP2已被S1锁定", e.getErrMsg());
		}
		// After S1 releases, S2 can lock, and the WF_PROC row records S2 as the lock staff.
		assertEquals("流程WMP2已释放", process().lockOrReleaseProc(lock("RELEASE", "S1")));
		assertEquals("流程WMP2已锁定", process().lockOrReleaseProc(lock("LOCK", "S2")));
		assertEquals("S2", sql("SELECT LOCK_STAFF_ID FROM WF_PROC WHERE PROC_ID='WMP2'"));
		workFlow().lockOrReleaseProc(lock("RELEASE", "S2"));
		assertEquals("0", sql("SELECT LOCK_FLAG FROM WF_PROC WHERE PROC_ID='WMP2'"));
		// 不给操作人锁定的流程，不给操作人也能再锁定、释放
		workFlow().lockOrReleaseProc(lock("LOCK", null));
		workFlow().lockOrReleaseProc(lock("LOCK", null));
		assertEquals("流程WMP2已释放", process().lockOrReleaseProc(lock("RELEASE", null)));
	}

	@Test
	public void orderForwardBackwardAndWoState() throws Exception {
		// With realtime "1", the events that follow start run at once, so after run(inst) the
		// instance already stands at WMA1.
		String inst = start(900031, "1");
		WorkFlowSVR svr = workFlow();
		svr.run(inst);
		// The order row is inserted directly; synProcInstId then writes inst onto it, and
		// PROC_INST_ID is removed so the later lookups go by SO_NBR alone.
		sql("INSERT INTO TB_SP_SO (SO_NBR,SO_STATE) VALUES ('WMSO1','WMS1')");
		Properties so = props("SO_NBR", "WMSO1");
		so.put("PROC_INST_ID", inst);
		process().synProcInstId(so);
		so.remove("PROC_INST_ID");
		assertEquals(inst, ((SoSVO) svr.findBySoNbr(so)).getProcInstId());
		// WMSO1 is the only order in state WMS1; delegateErrors inserts its order with state WMS
		// instead.
		assertEquals(1, ((List) svr.findByUnion(props("SO_STATE", "WMS1"))).size());
		assertEquals("WMA1", ((Properties) svr.findCurNode(so)).getProperty("ACTIVITY_ID"));
		assertEquals(1, ((List) svr.queryWoInPerform(props("PROC_INST_ID", inst))).size());

		// 下发：受理完成，施工运行
		Properties forward = (Properties) svr.initExpForwardInvoke(so);
		assertEquals("WMA2", forward.getProperty("NEXT_ACTIVITY_ID"));
		svr.expForwardInvoke(forward);
		assertEquals("WMA2", ((Properties) svr.findCurNode(so)).getProperty("ACTIVITY_ID"));
		// 后退：回到受理
		Properties backward = (Properties) svr.initExpBackwardInvoke(so);
		assertEquals("WMA1", backward.getProperty("TO_ACTIVITY_ID"));
		svr.expBackwardInvoke(backward);
		Properties cur = (Properties) svr.findCurNode(so);
		assertEquals("WMA1", cur.getProperty("ACTIVITY_ID"));
		assertEquals(1, ((List) svr.queryCompletedWo(props("PROC_INST_ID", inst))).size());

		// 置工作项完成：已完成两项，没有执行中的；NODE_COMPLETE事件待执行
		Properties done = props("WORK_ITEM_ID", cur.getProperty("WORK_ITEM_ID"));
		done.put("STATE", "WS_COMPLETE");
		svr.setWoState(done);
		assertEquals(2, ((List) svr.queryCompletedWo(props("PROC_INST_ID", inst))).size());
		assertEquals(0, ((List) svr.queryWoInPerform(props("PROC_INST_ID", inst))).size());
		// The queued event's id is read from the pool and run through callWfsServiceDOM with
		// SERVICE_NAME DO_EVENT; this completes the node and leaves the next activity instance in
		// NS_READY.
		String event = (String) sql("SELECT MS_EVENT_ID FROM T_MS_EVENT_POOL WHERE OBJ_ID=? AND EVENT_STR='NODE_COMPLETE' "
				+ "AND EVENT_STATE='0'", cur.getProperty("WORK_ITEM_ID"));
		Properties call = props("SERVICE_NAME", "DO_EVENT");
		call.put("MS_EVENT_ID", event);
		Properties result = (Properties) svr.callWfsServiceDOM(call);
		assertEquals("NS_COMPLETE", result.getProperty("NEW_STATE"));
		assertEquals("NS_READY", sql("SELECT STATE FROM WF_ACTIVITY_INST WHERE ACTIVITY_INST_ID=?", result.getProperty("NEXT_ACT_INST_ID")));
	}

	@Test
	public void delegateErrors() throws Exception {
		define();
		sql("INSERT INTO TB_SP_SO (SO_NBR,SO_STATE) VALUES ('WMSO2','WMS')");
		// WMSO2 has no PROC_INST_ID, so findCurNode refuses it with an AppException.
		try {
			workFlow().findCurNode(props("SO_NBR", "WMSO2"));
			fail();
		} catch (AppException e) {
			assertEquals("订单WMSO2没有流程实例", e.getErrMsg());
		}
		// For an unknown order, workFlow().findBySoNbr throws a SysException that wraps the
		// AppException. process().synProcInstId below throws the AppException directly.
		try {
			workFlow().findBySoNbr(props("SO_NBR", "WMSO-none"));
			fail();
		} catch (SysException e) {
			assertEquals("订单WMSO-none不存在", ((AppException) e.getErrOri()).getErrMsg());
		}
		Properties syn = props("SO_NBR", "WMSO-none");
		// A real instance is started with realtime "0", so the missing order is the only reason
		// for the failure.
		syn.put("PROC_INST_ID", start(900032, "0"));
		try {
			process().synProcInstId(syn);
			fail();
		} catch (AppException e) {
			assertEquals("订单WMSO-none不存在", e.getErrMsg());
		}
	}

	/**
	 * Builds the lockOrReleaseProc request for WMP2, with LOCK_TYPE either LOCK or RELEASE.
	 * HashMap accepts a null STAFF_ID, which Properties would reject with a NullPointerException.
	 */
	private static Map lock(String type, String staff) {
		Map map = new HashMap();
		map.put("PROC_ID", "WMP2");
		map.put("LOCK_TYPE", type);
		map.put("STAFF_ID", staff);
		return map;
	}

	/**
	 * Builds a one-entry Properties; a null value would throw a NullPointerException, because
	 * Properties does not accept nulls.
	 */
	private static Properties props(String key, String value) {
		Properties p = new Properties();
		p.put(key, value);
		return p;
	}

	/**
	 * Looks up the home and creates a new WorkProcessSVR bean on each call, the same way as
	 * workFlow().
	 */
	private static WorkProcessSVR process() throws Exception {
		return ((WorkProcessSVRHome) lookup(WorkProcessSVRHome.JNDI_NAME, WorkProcessSVRHome.class)).create();
	}
}
