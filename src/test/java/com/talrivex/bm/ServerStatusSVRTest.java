/*
 * Covers three monitoring services: server applications that are added, updated and disabled;
 * process counts per activity and per process; and the threads of the running JVM, filtered by
 * name and state.
 */
package com.talrivex.bm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.bm.service.ejb.ProcessStatusSVR;
import com.talrivex.bm.service.ejb.ProcessStatusSVRHome;
import com.talrivex.bm.service.ejb.ServerApplicationSVR;
import com.talrivex.bm.service.ejb.ServerApplicationSVRHome;
import com.talrivex.bm.service.ejb.ThreadStatusSVR;
import com.talrivex.bm.service.ejb.ThreadStatusSVRHome;
import com.talrivex.bm.vo.ProcessStatusMVO;
import com.talrivex.bm.vo.ServerApplicationSVO;
import com.talrivex.bm.vo.ThreadStatusMVO;
import com.talrivex.pub.exception.AppException;

/** 服务器应用、进程（流程）状态、线程状态 */
public class ServerStatusSVRTest extends EjbTestSupport {
	@Test
	public void serverApplicationsAddUpdateUnable() throws Exception {
		ServerApplicationSVR svr = ((ServerApplicationSVRHome) lookup(ServerApplicationSVRHome.JNDI_NAME, ServerApplicationSVRHome.class)).create();
		ServerApplicationSVO app = new ServerApplicationSVO();
		app.setAppName("SA_T1");
		app.setHostIp("127.0.0.1");
		svr.add(app, null);
		ServerApplicationSVO filter = new ServerApplicationSVO();
		filter.setAppName("SA_T1");
		ServerApplicationSVO row = (ServerApplicationSVO) svr.findByVO(filter).get(0);
		row.setHostIp("10.0.0.1");
		// The row read back carries its id, so update changes the stored host address.
		svr.update(row, null);
		assertEquals("10.0.0.1", ((ServerApplicationSVO) svr.findByVO(filter).get(0)).getHostIp());
		// Disabling leaves the row in place with state '0', so findByVO still returns it.
		svr.unable(Arrays.asList(new Object[] { row }), null);
		assertEquals("0", ((ServerApplicationSVO) svr.findByVO(filter).get(0)).getState());
		// 失效中的业务错误回滚后抛出
		ServerApplicationSVO missing = new ServerApplicationSVO();
		// Id -1 matches no application, so disabling must throw, and the message names the id.
		missing.setServerAppId(Long.valueOf(-1));
		try {
			svr.unable(Arrays.asList(new Object[] { missing }), null);
			fail();
		} catch (AppException e) {
			assertEquals("服务器应用不存在：-1", e.getErrMsg());
		}
	}

	@Test
	public void processCountsPerStepAndPerProcess() throws Exception {
		sql("INSERT INTO WF_PROC_INST (PROC_INST_ID, PROC_ID, STATE) VALUES (9201, 'PS_PROC', 'RUNNING')");
		// Two activity instances of one process instance, one per activity, give two step rows for
		// PS_PROC, with PS_A2 second.
		sql("INSERT INTO WF_ACTIVITY_INST (ACTIVITY_INST_ID, PROC_INST_ID, ACTIVITY_ID, STATE) VALUES (9202, 9201, 'PS_A1', 'NS_COMPLETE')");
		sql("INSERT INTO WF_ACTIVITY_INST (ACTIVITY_INST_ID, PROC_INST_ID, ACTIVITY_ID, STATE) VALUES (9203, 9201, 'PS_A2', 'NS_RUNNING')");
		ProcessStatusSVR svr = ((ProcessStatusSVRHome) lookup(ProcessStatusSVRHome.JNDI_NAME, ProcessStatusSVRHome.class)).create();
		ProcessStatusMVO cond = new ProcessStatusMVO();
		cond.setProcId("PS_PROC");
		List steps = svr.queryProcessStatus(cond);
		assertEquals(2, steps.size());
		assertEquals("PS_A2", ((ProcessStatusMVO) steps.get(1)).getActivityId());
		boolean found = false;
		// Among the per-process rows, the one for PS_PROC has no activity id and counts one
		// instance; found uses |= so any matching row sets it.
		for (Object o : svr.queryAppliProcessStatusNew()) {
			ProcessStatusMVO row = (ProcessStatusMVO) o;
			found |= "PS_PROC".equals(row.getProcId()) && row.getActivityId() == null && row.getInstCount().longValue() == 1;
		}
		assertTrue(found);
	}

	@Test
	public void threadsFilteredByNameAndState() throws Exception {
		ThreadStatusSVR svr = ((ThreadStatusSVRHome) lookup(ThreadStatusSVRHome.JNDI_NAME, ThreadStatusSVRHome.class)).create();
		ThreadStatusMVO cond = new ThreadStatusMVO();
		cond.setThreadName("main");
		// Both filters apply together, and exactly one thread named main in state RUNNABLE is
		// expected.
		cond.setThreadState("RUNNABLE");
		List rows = svr.queryThreadStatus(cond);
		assertEquals(1, rows.size());
		assertEquals("main", ((ThreadStatusMVO) rows.get(0)).getThreadName());
	}
}
