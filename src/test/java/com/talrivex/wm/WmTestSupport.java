/*
 * Holds the shared data for wm tests. define() inserts the catalog tree, processes WMP1 and WMP2,
 * and WMP1's activities and transitions, and the start, actInst and workFlow helpers build on that
 * data. Nothing here removes rows, so each test starts its own instance ids (9000xx).
 */
package com.talrivex.wm;

import com.talrivex.EjbTestSupport;
import com.talrivex.wm.service.ejb.WorkFlowSVR;
import com.talrivex.wm.service.ejb.WorkFlowSVRHome;

/**
 * wm测试的数据：流程WMP1（开始WMA0→受理WMA1→施工WMA2→结束WMA9），在目录WMC1/WMC2下
 */
public abstract class WmTestSupport extends EjbTestSupport {
	/**
	 * Set only after every insert succeeds, so if an insert throws, the next call runs all the
	 * inserts again.
	 */
	private static boolean defined;

	/**
	 * Synchronized, so concurrent callers cannot both find the flag false and insert the rows
	 * twice.
	 */
	protected static synchronized void define() throws Exception {
		if (defined) {
			return;
		}
		sql("INSERT INTO WF_CATALOG VALUES ('WMC1',NULL,'开通'),('WMC2','WMC1','宽带')");
		sql("INSERT INTO WF_PROC (PROC_ID,PROC_NAME,CATALOG_ID) VALUES ('WMP1','宽带开通','WMC2'),('WMP2','宽带拆机','WMC1')");
		// The last value of each activity row is what the instance XML later shows as TuId.
		sql("INSERT INTO WF_ACTIVITY VALUES ('WMA0','WMP1','开始','START','T0'),('WMA1','WMP1','受理','TASK','T1'),"
				+ "('WMA2','WMP1','施工','TASK','T2'),('WMA9','WMP1','结束','END','T9')");
		sql("INSERT INTO WF_TRANSITION VALUES ('WMT1','WMP1','受理','WMA0','WMA1'),('WMT2','WMP1','施工','WMA1','WMA2'),"
				+ "('WMT3','WMP1','完成','WMA2','WMA9')");
		defined = true;
	}

	/** 新建WMP1的就绪流程实例和它的PROC_START事件（编号同实例），realtime为1时后续事件立即执行 */
	protected static String start(long procInstId, String realtime) throws Exception {
		// Calls define() so a test can start an instance without its own setup.
		define();
		sql("INSERT INTO WF_PROC_INST (PROC_INST_ID,PROC_ID,STATE) VALUES (?,'WMP1','PS_READY')", procInstId);
		// The event id and OBJ_ID both equal procInstId, and EVENT_PARAM repeats them in the
		// key=value form that the timer parses.
		sql("INSERT INTO T_MS_EVENT_POOL (MS_EVENT_ID,PROC_INST_ID,OBJ_ID,OBJ_TYPE,EVENT_STR,EVENT_PARAM,REALTIME_FLAG) "
				+ "VALUES (?,?,?,'PROCESS','PROC_START',?,?)", procInstId, procInstId, procInstId,
				"EVENT=PROC_START;OBJ_TYPE=PROCESS;OBJ_ID=" + procInstId, realtime);
		return String.valueOf(procInstId);
	}

	/** 流程实例中活动的最近一个实例的编号 */
	protected static String actInst(String procInstId, String activityId) throws Exception {
		// MAX takes the highest id as the most recent one; when the activity has no instance, the
		// SQL gives NULL.
		return (String) sql("SELECT MAX(ACTIVITY_INST_ID) FROM WF_ACTIVITY_INST WHERE PROC_INST_ID=? AND ACTIVITY_ID=?",
				procInstId, activityId);
	}

	protected static WorkFlowSVR workFlow() throws Exception {
		return ((WorkFlowSVRHome) lookup(WorkFlowSVRHome.JNDI_NAME, WorkFlowSVRHome.class)).create();
	}
}
