/*
 * Tests event execution through WorkFlowSVR.run and the timer bean's excuteStateMachine. In the
 * first test the instance is started with realtime "0", so each event is run by hand: PROC_START
 * first, then the start activity's NODE_START, then the WMA1 NODE_START through the timer. Each
 * event ends with EVENT_STATE "2". The second test shows that a malformed parameter rolls back
 * both the event and the instance, and that a parameter naming no object still completes the
 * event.
 */
package com.talrivex.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Properties;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wm.service.ejb.StateMachineForTimerSVR;
import com.talrivex.wm.service.ejb.StateMachineForTimerSVRHome;
import com.talrivex.wm.vo.TMsEventPoolSVO;

/** excuteStateMachine，run */
public class StateMachineTest extends WmTestSupport {
	@Test
	public void runAndTimerMoveTheInstanceOn() throws Exception {
		String inst = start(900001, "0");
		Properties started = workFlow().run(inst);
		assertEquals("PS_RUNNING", started.getProperty("NEW_STATE"));
		// The event id equals the instance id (see start), so this is the PROC_START event that
		// was just run.
		assertEquals("2", sql("SELECT EVENT_STATE FROM T_MS_EVENT_POOL WHERE MS_EVENT_ID=?", inst));
		// 开始活动的NODE_START：开始活动完成，受理就绪
		Properties begun = workFlow().run(started.getProperty("NEXT_EVENT_ID"));
		assertEquals("NS_COMPLETE", begun.getProperty("NEW_STATE"));
		String a1 = begun.getProperty("NEXT_ACT_INST_ID");
		assertEquals(actInst(inst, "WMA1"), a1);

		// 定时器执行受理的NODE_START：参数按第一个'='拆分，TOUCH_OFF_TYPE被覆盖
		TMsEventPoolSVO pool = new TMsEventPoolSVO();
		pool.setMsEventId(Long.valueOf(begun.getProperty("NEXT_EVENT_ID")));
		pool.setEventParam("EVENT=NODE_START;OBJ_ID=" + a1 + ";OBJ_TYPE=ACTIVITY;TOUCH_OFF_TYPE=X;B=x=y");
		timer().excuteStateMachine(pool);
		assertEquals("NS_RUNNING", sql("SELECT STATE FROM WF_ACTIVITY_INST WHERE ACTIVITY_INST_ID=?", a1));
		// In this data the WMA1 work item has the same id as its activity instance a1.
		assertEquals("WS_PERFORM", sql("SELECT STATE FROM WF_WORK_ITEM WHERE WORK_ITEM_ID=?", a1));
		assertEquals("2", sql("SELECT EVENT_STATE FROM T_MS_EVENT_POOL WHERE MS_EVENT_ID=?", pool.getMsEventId()));

		// 已完成的事件、不存在的事件：AppException原样到达
		try {
			workFlow().run(inst);
			fail();
		} catch (AppException e) {
			assertEquals("事件" + inst + "不存在或不是待处理状态", e.getErrMsg());
		}
		try {
			workFlow().run("no-such-event");
			fail();
		} catch (AppException e) {
			assertEquals("事件no-such-event不存在", e.getErrMsg());
		}
	}

	@Test
	public void badEventParamRollsBack() throws Exception {
		String inst = start(900002, "0");
		TMsEventPoolSVO pool = new TMsEventPoolSVO();
		pool.setMsEventId(Long.valueOf(inst));
		// The segment BAD has no '='. The timer call is expected to fail with a SysException and
		// leave the event at "0" and the instance at PS_READY.
		pool.setEventParam("EVENT=PROC_START;OBJ_TYPE=PROCESS;BAD");
		try {
			timer().excuteStateMachine(pool);
			fail();
		} catch (SysException e) {
			assertEquals("系统调用工作流引擎timer的EJB组件时出错！", e.getErrMsg());
		}
		assertEquals("0", sql("SELECT EVENT_STATE FROM T_MS_EVENT_POOL WHERE MS_EVENT_ID=?", inst));
		assertEquals("PS_READY", sql("SELECT STATE FROM WF_PROC_INST WHERE PROC_INST_ID=?", inst));

		// 参数没有指明对象：事件完成，实例不变
		pool.setEventParam("A=1;B=x=y");
		timer().excuteStateMachine(pool);
		assertEquals("2", sql("SELECT EVENT_STATE FROM T_MS_EVENT_POOL WHERE MS_EVENT_ID=?", inst));
		assertEquals("PS_READY", sql("SELECT STATE FROM WF_PROC_INST WHERE PROC_INST_ID=?", inst));
	}

	/**
	 * Looks up the home and creates a new timer bean on each call.
	 */
	private static StateMachineForTimerSVR timer() throws Exception {
		return ((StateMachineForTimerSVRHome) lookup(StateMachineForTimerSVRHome.JNDI_NAME, StateMachineForTimerSVRHome.class))
				.create();
	}
}
