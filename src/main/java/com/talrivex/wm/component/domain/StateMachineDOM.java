/*
 * Moves process and activity instances through their states by running events. An event is a pool
 * row whose EVENT_PARAM text names the object and the event; doEvent marks it executing, parses
 * that text, hands it to stateExchange, then marks it finished. Activity events check the current
 * state, update the instance and its work item, and readyActivity creates each successor instance
 * together with its NODE_START event. When the realtime flag is 1 that new event runs inside the
 * same call, so one call can walk a chain of non-TASK activities until it reaches a TASK, which
 * waits for its work item, or the chain ends.
 */
package com.talrivex.wm.component.domain;

import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.wm.component.dao.oracleImpl.TMsEventPoolSDAOImpl;
import com.talrivex.wm.component.dao.oracleImpl.WfActivityInstanceSDAOImpl;
import com.talrivex.wm.vo.TMsEventPoolSVO;
import com.talrivex.wm.vo.WfActivityInstanceSVO;
import com.talrivex.wm.vo.WfActivitySVO;
import com.talrivex.wm.vo.WfProcInstSVO;
import com.talrivex.wm.vo.WfTransitionSVO;
import com.talrivex.wm.vo.WfWorkItemSVO;

/**
 * 工作流状态机：按事件池中的事件变迁流程实例和活动实例的状态。
 * 流程事件PROC_START；活动事件NODE_START、NODE_COMPLETE、NODE_BACK（参数TO_ACTIVITY_ID）。
 * 活动完成后沿连接线使下一活动就绪，并为它放入NODE_START事件（REALTIME_FLAG为1时立即执行）。
 */
public class StateMachineDOM {
	/**
	 * Event states stored as text in EVENT_STATE: waiting, executing, finished; each change below
	 * succeeds only from the state before it.
	 */
	public static final String EVENT_WAIT = "0";

	public static final String EVENT_EXECUTING = "1";

	public static final String EVENT_FINISH = "2";

	private TMsEventPoolSDAOImpl eventDAO = new TMsEventPoolSDAOImpl();

	private WfActivityInstanceSDAOImpl actInstDAO = new WfActivityInstanceSDAOImpl();

	private GenericDAO procInstDAO = new GenericDAO("WF_PROC_INST", WfProcInstSVO.class, new String[] { "procInstId" });

	private GenericDAO workItemDAO = new GenericDAO("WF_WORK_ITEM", WfWorkItemSVO.class, new String[] { "workItemId" });

	/** 待处理事件置为执行中；事件不存在或不是待处理时抛AppException */
	public void setEventStateExecuting(TMsEventPoolSVO pool) throws AppException, SysException {
		// The WHERE on the old state makes the change conditional, so an event already picked up
		// or finished yields 0 rows and cannot be run twice.
		int rows = GenericDAO.execute("UPDATE T_MS_EVENT_POOL SET EVENT_STATE=? WHERE MS_EVENT_ID=? AND EVENT_STATE=?",
				new Object[] { EVENT_EXECUTING, pool.getMsEventId(), EVENT_WAIT });
		if (rows == 0) {
			throw new AppException("", "事件" + pool.getMsEventId() + "不存在或不是待处理状态");
		}
		// Keeps the caller's object in step with the row.
		pool.setEventState(EVENT_EXECUTING);
	}

	/** 执行中的事件置为完成 */
	public void setEventStateFinish(TMsEventPoolSVO pool) throws AppException, SysException {
		int rows = GenericDAO.execute(
				"UPDATE T_MS_EVENT_POOL SET EVENT_STATE=?,FINISH_TIME=LOCALTIMESTAMP WHERE MS_EVENT_ID=? AND EVENT_STATE=?",
				new Object[] { EVENT_FINISH, pool.getMsEventId(), EVENT_EXECUTING });
		if (rows == 0) {
			throw new AppException("", "事件" + pool.getMsEventId() + "不是执行中状态");
		}
		pool.setEventState(EVENT_FINISH);
	}

	/** 事件执行失败（调用者已回滚）：未完成的事件异常次数加1，在自己的事务中记下，由异常监控列出 */
	public void addExceptTimes(TMsEventPoolSVO pool) throws AppException, SysException {
		ConnectionFactory.createConnection();
		try {
			// EXCEPT_TIMES is held as text: a null counts as 0, and '2' becomes 3; finished events
			// are left alone.
			GenericDAO.execute("UPDATE T_MS_EVENT_POOL SET EXCEPT_TIMES=CAST(COALESCE(EXCEPT_TIMES, '0') AS INT)+1"
					+ " WHERE MS_EVENT_ID=? AND EVENT_STATE<>?", new Object[] { pool.getMsEventId(), EVENT_FINISH });
			ConnectionFactory.commit();
		} finally {
			ConnectionFactory.closeConnection();
		}
	}

	/** 依次执行事件池中的事件（TMsEventPoolSVO列表） */
	public void stateExchange(List events) throws AppException, SysException {
		// No catch: the first failing event stops the loop, and the events before it have already
		// run.
		for (int i = 0; i < events.size(); i++) {
			doEvent((TMsEventPoolSVO) events.get(i), "EVENT");
		}
	}

	/** 执行一个事件：置执行中、按参数变迁状态、置完成，返回变迁结果 */
	public Properties doEvent(TMsEventPoolSVO pool, String touchOffType) throws AppException, SysException {
		setEventStateExecuting(pool);
		Properties param = new Properties();
		// Example: OBJ_ID=101;OBJ_TYPE=ACTIVITY;EVENT=NODE_BACK;TO_ACTIVITY_ID=A2; gives four
		// entries; a trailing or doubled ';' yields no empty token.
		StringTokenizer st = new StringTokenizer(StringUtil.toString(pool.getEventParam()), ";");
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			int index = token.indexOf('=');
			if (index < 0) {
				throw new AppException("", "事件参数格式错误：" + token);
			}
			// Split at the first '=', so a value may itself contain '='.
			param.put(token.substring(0, index), token.substring(index + 1));
		}
		// Put after the parsed pairs, so these three override same-named keys from the event text;
		// readyActivity passes them on to the events it creates.
		param.put("SUBAREA_NO", StringUtil.toString(pool.getSubareaNo()));
		param.put("REALTIME_FLAG", StringUtil.toString(pool.getRealtimeFlag()));
		param.put("TOUCH_OFF_TYPE", touchOffType);
		// Realtime successor events run inside this call and finish before this event is marked
		// finished.
		Properties result = stateExchange(param);
		setEventStateFinish(pool);
		result.put("MS_EVENT_ID", String.valueOf(pool.getMsEventId()));
		return result;
	}

	/**
	 * 按事件参数（EVENT、OBJ_ID、OBJ_TYPE）变迁对象状态（参数不全时不变迁），返回EVENT、OBJ_TYPE、OBJ_ID、OLD_STATE、NEW_STATE，
	 * 有下一活动时还有NEXT_ACT_INST_ID、NEXT_EVENT_ID（逗号分隔）
	 */
	public Properties stateExchange(Properties param) throws AppException, SysException {
		String event = param.getProperty("EVENT");
		String objId = param.getProperty("OBJ_ID");
		String objType = param.getProperty("OBJ_TYPE");
		Properties result = new Properties();
		if (StringUtil.isBlank(event) || StringUtil.isBlank(objId) || StringUtil.isBlank(objType)) {
			// 参数没有指明事件和对象时没有要变迁的状态
			return result;
		}
		result.put("EVENT", event);
		result.put("OBJ_TYPE", objType);
		result.put("OBJ_ID", objId);
		// Processes accept only PROC_START; any other process event falls to the exception below,
		// while activity events are checked in activityEvent.
		if ("PROCESS".equals(objType) && "PROC_START".equals(event)) {
			startProc(objId, param, result);
		} else if ("ACTIVITY".equals(objType)) {
			activityEvent(event, objId, param, result);
		} else {
			throw new AppException("", "不支持的事件：" + objType + " " + event);
		}
		return result;
	}

	/** 流程开始：PS_READY变为PS_RUNNING，开始活动就绪 */
	private void startProc(String procInstId, Properties param, Properties result) throws AppException, SysException {
		WfProcInstSVO inst = findProcInst(procInstId);
		// Only a PS_READY process can start, so a second PROC_START for the same instance fails
		// here.
		check(inst.getState(), "PS_READY", "流程实例" + procInstId);
		WfProcInstSVO mod = new WfProcInstSVO();
		mod.setProcInstId(procInstId);
		mod.setState("PS_RUNNING");
		mod.setStartDate(DateUtil.getDBDate());
		procInstDAO.update(mod);
		// OLD_STATE comes from the row read before the update, because the update goes through a
		// separate object.
		result.put("OLD_STATE", inst.getState());
		result.put("NEW_STATE", mod.getState());
		// Every START activity of the process is readied, in ACTIVITY_ID order; a process with
		// none is rejected.
		List starts = GenericDAO.query("SELECT * FROM WF_ACTIVITY WHERE PROC_ID=? AND ACTIVITY_TYPE='START' ORDER BY ACTIVITY_ID",
				new Object[] { inst.getProcId() }, WfActivitySVO.class);
		if (starts.isEmpty()) {
			throw new AppException("", "流程" + inst.getProcId() + "没有开始活动");
		}
		for (int i = 0; i < starts.size(); i++) {
			readyActivity(procInstId, ((WfActivitySVO) starts.get(i)).getActivityId(), param, result);
		}
	}

	private void activityEvent(String event, String actInstId, Properties param, Properties result)
			throws AppException, SysException {
		WfActivityInstanceSVO key = new WfActivityInstanceSVO();
		key.setActivityInstId(actInstId);
		WfActivityInstanceSVO inst = (WfActivityInstanceSVO) actInstDAO.findByPK(key);
		if (inst == null) {
			throw new AppException("", "活动实例" + actInstId + "不存在");
		}
		WfActivitySVO activity = findActivity(inst.getActivityId());
		// OLD_STATE is taken before any change; NEW_STATE at the end reads inst, which setActState
		// keeps current.
		result.put("OLD_STATE", inst.getState());
		if ("NODE_START".equals(event)) {
			check(inst.getState(), "NS_READY", "活动实例" + actInstId);
			if ("TASK".equals(activity.getActivityType())) {
				// 人工活动：运行并生成工作项，等待工作项完成
				setActState(inst, "NS_RUNNING");
				WfWorkItemSVO item = new WfWorkItemSVO();
				// The work item takes the activity instance's id, which SPSDelegateDOM and
				// setWorkItemState rely on to find one from the other.
				item.setWorkItemId(actInstId);
				item.setProcInstId(inst.getProcInstId());
				item.setActivityInstId(actInstId);
				item.setActivityId(inst.getActivityId());
				item.setProcId(activity.getProcId());
				item.setState("WS_PERFORM");
				item.setCreateDate(DateUtil.getDBDate());
				workItemDAO.add(item);
			} else {
				// 开始、自动、结束活动直接完成
				complete(inst, activity, param, result);
			}
		} else if ("NODE_COMPLETE".equals(event)) {
			check(inst.getState(), "NS_RUNNING", "活动实例" + actInstId);
			// A running instance comes from a TASK NODE_START, which made a work item with the
			// same id for this step to update.
			setWorkItemState(actInstId, "WS_COMPLETE");
			complete(inst, activity, param, result);
		} else if ("NODE_BACK".equals(event)) {
			check(inst.getState(), "NS_RUNNING", "活动实例" + actInstId);
			String toActivityId = param.getProperty("TO_ACTIVITY_ID");
			// Blank targets are rejected before any lookup; an unknown target makes findActivity
			// throw; a target from another process is refused.
			if (StringUtil.isBlank(toActivityId) || !activity.getProcId().equals(findActivity(toActivityId).getProcId())) {
				throw new AppException("", "回退目标活动" + toActivityId + "不在本流程中");
			}
			setActState(inst, "NS_BACK");
			setWorkItemState(actInstId, "WS_BACK");
			// The target gets a fresh instance rather than reviving an old one.
			readyActivity(inst.getProcInstId(), toActivityId, param, result);
		} else {
			throw new AppException("", "不支持的活动事件：" + event);
		}
		result.put("NEW_STATE", inst.getState());
	}

	/** 活动完成：结束活动使流程实例完成，其余沿连接线使下一活动就绪 */
	private void complete(WfActivityInstanceSVO inst, WfActivitySVO activity, Properties param, Properties result)
			throws AppException, SysException {
		setActState(inst, "NS_COMPLETE");
		// An END activity finishes the process and follows no transitions.
		if ("END".equals(activity.getActivityType())) {
			WfProcInstSVO mod = new WfProcInstSVO();
			mod.setProcInstId(inst.getProcInstId());
			mod.setState("PS_COMPLETE");
			mod.setEndDate(DateUtil.getDBDate());
			procInstDAO.update(mod);
			result.put("PROC_INST_STATE", mod.getState());
			return;
		}
		List lines = GenericDAO.query("SELECT * FROM WF_TRANSITION WHERE FROM_ACTIVITY_ID=? ORDER BY TRANSITION_ID",
				new Object[] { activity.getActivityId() }, WfTransitionSVO.class);
		// Every outgoing transition is followed in TRANSITION_ID order, so a fork readies all
		// branches; with none, nothing is readied and the process stays running.
		for (int i = 0; i < lines.size(); i++) {
			readyActivity(inst.getProcInstId(), ((WfTransitionSVO) lines.get(i)).getToActivityId(), param, result);
		}
	}

	/** 新建就绪的活动实例并放入它的NODE_START事件；实时标志为1时立即执行 */
	private void readyActivity(String procInstId, String activityId, Properties param, Properties result)
			throws AppException, SysException {
		WfActivityInstanceSVO next = new WfActivityInstanceSVO();
		// The instance id comes from a database sequence and is stored as a String.
		next.setActivityInstId(String.valueOf(MaxId.getSequenceNextVal("SEQ_WF_ACTIVITY_INST")));
		next.setProcInstId(procInstId);
		next.setActivityId(activityId);
		next.setState("NS_READY");
		// The successor inherits the subarea of the triggering event.
		next.setSubareaNo(param.getProperty("SUBAREA_NO"));
		next.setRunStepTime(DateUtil.getDBDate());
		actInstDAO.add(next);
		// The realtime flag also comes from the triggering event, so realtime handling carries
		// down the whole chain.
		TMsEventPoolSVO pool = addEvent(next, "NODE_START", "", param.getProperty("REALTIME_FLAG"));
		// Ids accumulate across all successors, e.g. two transitions give NEXT_ACT_INST_ID
		// 501,502; a nested realtime run reports into its own result, not this one.
		append(result, "NEXT_ACT_INST_ID", next.getActivityInstId());
		append(result, "NEXT_EVENT_ID", String.valueOf(pool.getMsEventId()));
		if ("1".equals(pool.getRealtimeFlag())) {
			doEvent(pool, param.getProperty("TOUCH_OFF_TYPE"));
		}
	}

	/** 为活动实例放入一个待处理事件，extraParam为附加的事件参数（如TO_ACTIVITY_ID=A2;） */
	public TMsEventPoolSVO addEvent(WfActivityInstanceSVO inst, String event, String extraParam, String realtimeFlag)
			throws AppException, SysException {
		TMsEventPoolSVO pool = new TMsEventPoolSVO();
		pool.setMsEventId(Long.valueOf(MaxId.getSequenceNextVal("MS_EVENT_ID")));
		pool.setProcInstId(inst.getProcInstId());
		pool.setObjId(inst.getActivityInstId());
		pool.setObjType("ACTIVITY");
		// Records the state the instance had when the event was queued.
		pool.setObjStatus(inst.getState());
		pool.setEventStr(event);
		// Example: instance 101, NODE_BACK and TO_ACTIVITY_ID=A2; give
		// OBJ_ID=101;OBJ_TYPE=ACTIVITY;EVENT=NODE_BACK;TO_ACTIVITY_ID=A2;, the form doEvent
		// parses.
		pool.setEventParam("OBJ_ID=" + inst.getActivityInstId() + ";OBJ_TYPE=ACTIVITY;EVENT=" + event + ";" + extraParam);
		pool.setEventTime(DateUtil.getDBDate());
		pool.setExceptTimes("0");
		pool.setSubareaNo(inst.getSubareaNo());
		// Anything but "1", including null, is stored as 0.
		pool.setRealtimeFlag("1".equals(realtimeFlag) ? "1" : "0");
		pool.setEventState(EVENT_WAIT);
		eventDAO.add(pool);
		return pool;
	}

	private void setActState(WfActivityInstanceSVO inst, String state) throws SysException {
		WfActivityInstanceSVO mod = new WfActivityInstanceSVO();
		mod.setActivityInstId(inst.getActivityInstId());
		mod.setState(state);
		// Every state but NS_RUNNING ends the instance, so it gets an end date.
		if (!"NS_RUNNING".equals(state)) {
			mod.setEndDate(DateUtil.getDBDate());
		}
		actInstDAO.update(mod);
		// Updating the caller's object lets activityEvent report NEW_STATE without reading the row
		// again.
		inst.setState(state);
	}

	private void setWorkItemState(String workItemId, String state) throws SysException {
		// COALESCE keeps a completion date that is already set, such as the one SPSDelegateDOM
		// stamps when it completes the item.
		GenericDAO.execute("UPDATE WF_WORK_ITEM SET STATE=?,COMPLETE_DATE=COALESCE(COMPLETE_DATE,LOCALTIMESTAMP) WHERE WORK_ITEM_ID=?",
				new Object[] { state, workItemId });
	}

	private WfProcInstSVO findProcInst(String procInstId) throws AppException, SysException {
		WfProcInstSVO key = new WfProcInstSVO();
		key.setProcInstId(procInstId);
		WfProcInstSVO inst = (WfProcInstSVO) procInstDAO.findByPK(key);
		if (inst == null) {
			throw new AppException("", "流程实例" + procInstId + "不存在");
		}
		return inst;
	}

	private WfActivitySVO findActivity(String activityId) throws AppException, SysException {
		// Looks up by ACTIVITY_ID alone and takes the first row.
		List list = GenericDAO.query("SELECT * FROM WF_ACTIVITY WHERE ACTIVITY_ID=?", new Object[] { activityId },
				WfActivitySVO.class);
		if (list.isEmpty()) {
			throw new AppException("", "活动" + activityId + "不存在");
		}
		return (WfActivitySVO) list.get(0);
	}

	private static void check(String state, String expected, String name) throws AppException {
		// A null state never equals expected, so it fails with the state shown as null.
		if (!expected.equals(state)) {
			throw new AppException("", name + "的状态为" + state + "，不是" + expected);
		}
	}

	private static void append(Properties result, String key, String value) {
		String old = result.getProperty(key);
		// Example: 501 then 502 stored under one key give 501,502.
		result.put(key, old == null ? value : old + "," + value);
	}
}
