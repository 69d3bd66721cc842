/*
 * Serves outside callers through one entry point, callInterface, which picks a branch by interface
 * code and reads its inputs from a Properties bag. Orders in TB_SP_SO point at a process instance;
 * procInstId resolves that link, currentNode finds the running activity instance in it, and the
 * branches that move a flow on hand events to StateMachineDOM. A work item shares its id with the
 * activity instance it was made for, so nodeProps and findWfWorkItemByProc can use one id for
 * both. Process definitions and instances are read through WorkFlowQueryDOM.
 */
package com.talrivex.wm.component.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.wm.vo.TMsEventPoolSVO;
import com.talrivex.wm.vo.WfActivityInstanceMVO;
import com.talrivex.wm.vo.WfActivitySVO;
import com.talrivex.wm.vo.WfTransitionSVO;
import com.talrivex.wm.vo.WfWorkItemSVO;

/**
 * 开通/工作流代理：按接口编号处理订单、工作项和流程实例。
 * 订单用SO_NBR（或直接用PROC_INST_ID）指明其流程实例。
 */
public class SPSDelegateDOM {
	/**
	 * Order table keyed by soNbr; findSo and the SYN_PROC_INST_ID branch read and update it by
	 * that key.
	 */
	private GenericDAO soDAO = new GenericDAO("TB_SP_SO", SoSVO.class, new String[] { "soNbr" });

	private GenericDAO workItemDAO = new GenericDAO("WF_WORK_ITEM", WfWorkItemSVO.class, new String[] { "workItemId" });

	private WorkFlowQueryDOM queryDOM = new WorkFlowQueryDOM();

	/**
	 * Each call returns a new delegate with its own DAO objects; nothing is shared between
	 * callers.
	 */
	public static SPSDelegateDOM getDelegate() {
		return new SPSDelegateDOM();
	}

	/**
	 * 按接口编号处理：
	 * CURRENT_NODE当前环节（Properties）；QUERY_SO订单（SO_NBR）；QUERY_SO_UNION按SO_NBR、SO_STATE、PROC_INST_ID查订单列表；
	 * QUERY_WO_IN_PERFORM、QUERY_COMPLETED_WO执行中、已完成的工作项列表；SET_WO_STATE置工作项（WORK_ITEM_ID）状态（STATE）；
	 * INIT_EXP_FORWARD、INIT_EXP_BACKWARD初始化下发、后退参数；EXP_FORWARD、EXP_BACKWARD按参数下发、后退；
	 * CALL_WFS_SERVICE调用工作流服务（SERVICE_NAME）；SYN_PROC_INST_ID同步订单的流程实例ID
	 */
	public Object callInterface(String code, Properties props) throws AppException, SysException {
		if ("CURRENT_NODE".equals(code)) {
			return nodeProps(currentNode(props));
		} else if ("QUERY_SO".equals(code)) {
			return findSo(props.getProperty("SO_NBR"));
		} else if ("QUERY_SO_UNION".equals(code)) {
			SoSVO so = new SoSVO();
			so.setSoNbr(props.getProperty("SO_NBR"));
			so.setSoState(props.getProperty("SO_STATE"));
			so.setProcInstId(props.getProperty("PROC_INST_ID"));
			return soDAO.findByVO(so);
		} else if ("QUERY_WO_IN_PERFORM".equals(code) || "QUERY_COMPLETED_WO".equals(code)) {
			WfWorkItemSVO item = new WfWorkItemSVO();
			// With no SO_NBR, PROC_INST_ID is used as given, even if blank; with SO_NBR,
			// procInstId still prefers a non-blank PROC_INST_ID over the order's own.
			item.setProcInstId(props.getProperty("SO_NBR") == null ? props.getProperty("PROC_INST_ID") : procInstId(props));
			item.setState("QUERY_WO_IN_PERFORM".equals(code) ? "WS_PERFORM" : "WS_COMPLETE");
			return workItemDAO.findByVO(item);
		} else if ("SET_WO_STATE".equals(code)) {
			// Realtime flag 0: completing an item this way only queues its NODE_COMPLETE event.
			return setWoState(props.getProperty("WORK_ITEM_ID"), props.getProperty("STATE"), "0");
		} else if ("INIT_EXP_FORWARD".equals(code) || "INIT_EXP_BACKWARD".equals(code)) {
			return initExp(props, "INIT_EXP_FORWARD".equals(code));
		} else if ("EXP_FORWARD".equals(code)) {
			// Realtime flag 1 runs the NODE_COMPLETE event at once, and the readied successors
			// inherit the flag, so their NODE_START events run in the same call too.
			return setWoState(props.getProperty("WORK_ITEM_ID"), "WS_COMPLETE", "1");
		} else if ("EXP_BACKWARD".equals(code)) {
			WfActivityInstanceMVO cur = currentNode(props);
			StateMachineDOM machine = new StateMachineDOM();
			// The NODE_BACK event carries the target as TO_ACTIVITY_ID=...; and is run at once;
			// StateMachineDOM checks that the target belongs to the same process.
			return machine.doEvent(machine.addEvent(cur, "NODE_BACK", "TO_ACTIVITY_ID=" + props.getProperty("TO_ACTIVITY_ID") + ";", "1"), "EVENT");
		} else if ("CALL_WFS_SERVICE".equals(code)) {
			String service = props.getProperty("SERVICE_NAME");
			if ("DO_EVENT".equals(service)) {
				return new WfApiDOM().workFlowDoEvent(props.getProperty("MS_EVENT_ID"));
			} else if ("PROC_INST_STATE".equals(service)) {
				return queryProcInstState(props.getProperty("PROC_INST_ID"));
			} else if ("PROC_XML".equals(service)) {
				return queryDOM.getUseProcessXML(props.getProperty("PROC_ID"));
			}
			// A missing or unknown SERVICE_NAME ends here.
			throw new AppException("", "不支持的工作流服务：" + service);
		} else if ("SYN_PROC_INST_ID".equals(code)) {
			String procInstId = props.getProperty("PROC_INST_ID");
			queryDOM.findProcInst(procInstId);
			SoSVO so = new SoSVO();
			so.setSoNbr(props.getProperty("SO_NBR"));
			so.setProcInstId(procInstId);
			// An update by key changes 0 rows when the order number matches nothing.
			if (soDAO.update(so) == 0) {
				throw new AppException("", "订单" + so.getSoNbr() + "不存在");
			}
			// Re-read so the caller gets the stored order, not the partial object used for the
			// update.
			return findSo(so.getSoNbr());
		}
		throw new AppException("", "不支持的接口编号：" + code);
	}

	/** 流程实例的状态 */
	public String queryProcInstState(String procInstId) throws AppException, SysException {
		return queryDOM.findProcInst(procInstId).getState();
	}

	/** 流程实例XML */
	public String findXmlByProcInstId(String procInstId) throws AppException, SysException {
		return queryDOM.queryProcInstXml(procInstId);
	}

	/**
	 * 流程的图元。按WORK_ITEM_ID、ACTIVITY_INST_ID：该活动的一行；按PROC_INST_ID：每个活动一行；
	 * 这三种行为Object[]{tuId, WfActivitySVO, 最近的活动实例WfActivityInstanceMVO（未到达为null）, 出发的连接线List}。
	 * 只按PROC_ID：每个活动一个Object[]{WfActivitySVO}
	 */
	public List findWfWorkItemByProc(WfWorkItemSVO vo) throws AppException, SysException {
		String procInstId = vo.getProcInstId();
		String activityId = null;
		// A work item id can be looked up in WF_ACTIVITY_INST because a work item takes its
		// activity instance's id; WORK_ITEM_ID wins if both are given.
		if (!StringUtil.isBlank(vo.getWorkItemId()) || !StringUtil.isBlank(vo.getActivityInstId())) {
			List insts = GenericDAO.query("SELECT * FROM WF_ACTIVITY_INST WHERE ACTIVITY_INST_ID=?", new Object[] {
					StringUtil.isBlank(vo.getWorkItemId()) ? vo.getActivityInstId() : vo.getWorkItemId() },
					WfActivityInstanceMVO.class);
			if (insts.isEmpty()) {
				throw new AppException("", "工作项或活动实例不存在");
			}
			procInstId = ((WfActivityInstanceMVO) insts.get(0)).getProcInstId();
			activityId = ((WfActivityInstanceMVO) insts.get(0)).getActivityId();
		}
		List result = new ArrayList();
		// Also reached when the activity instance found above has a blank process instance id.
		if (StringUtil.isBlank(procInstId)) {
			if (StringUtil.isBlank(vo.getProcId())) {
				throw new AppException("", "WORK_ITEM_ID、PROC_INST_ID、ACT_INST_ID、PROC_ID须有一个有值");
			}
			List activities = queryDOM.queryActivitys(vo.getProcId());
			for (int i = 0; i < activities.size(); i++) {
				result.add(new Object[] { activities.get(i) });
			}
			return result;
		}
		String procId = queryDOM.findProcInst(procInstId).getProcId();
		List activities = queryDOM.queryActivitys(procId);
		List insts = queryDOM.findActInsts(procInstId);
		List lines = queryDOM.queryTransitions(procId);
		for (int i = 0; i < activities.size(); i++) {
			WfActivitySVO activity = (WfActivitySVO) activities.get(i);
			// With an activityId from the work item, only that activity yields a row; if the
			// process has no such activity the list is empty.
			if (activityId != null && !activityId.equals(activity.getActivityId())) {
				continue;
			}
			WfActivityInstanceMVO last = null;
			// Keeps the matching instance furthest down the findActInsts list, so an activity
			// visited twice reports only one of its instances.
			for (int j = 0; j < insts.size(); j++) {
				if (activity.getActivityId().equals(((WfActivityInstanceMVO) insts.get(j)).getActivityId())) {
					last = (WfActivityInstanceMVO) insts.get(j);
				}
			}
			List out = new ArrayList();
			for (int j = 0; j < lines.size(); j++) {
				if (activity.getActivityId().equals(((WfTransitionSVO) lines.get(j)).getFromActivityId())) {
					out.add(lines.get(j));
				}
			}
			result.add(new Object[] { activity.getTuId(), activity, last, out });
		}
		return result;
	}

	/**
	 * Finds an order by its number; a missing order raises AppException instead of returning null.
	 */
	private SoSVO findSo(String soNbr) throws AppException, SysException {
		SoSVO key = new SoSVO();
		key.setSoNbr(soNbr);
		SoSVO so = (SoSVO) soDAO.findByPK(key);
		if (so == null) {
			throw new AppException("", "订单" + soNbr + "不存在");
		}
		return so;
	}

	/** 参数中的流程实例：PROC_INST_ID，或订单SO_NBR的流程实例 */
	private String procInstId(Properties props) throws AppException, SysException {
		if (!StringUtil.isBlank(props.getProperty("PROC_INST_ID"))) {
			return props.getProperty("PROC_INST_ID");
		}
		SoSVO so = findSo(props.getProperty("SO_NBR"));
		if (StringUtil.isBlank(so.getProcInstId())) {
			throw new AppException("", "订单" + so.getSoNbr() + "没有流程实例");
		}
		return so.getProcInstId();
	}

	/** 流程实例当前的人工环节（运行中的活动实例） */
	private WfActivityInstanceMVO currentNode(Properties props) throws AppException, SysException {
		String procInstId = procInstId(props);
		List insts = queryDOM.findActInsts(procInstId);
		// Scans from the end, so if several instances are running the one last in findActInsts
		// order is taken.
		for (int i = insts.size() - 1; i >= 0; i--) {
			WfActivityInstanceMVO inst = (WfActivityInstanceMVO) insts.get(i);
			if ("NS_RUNNING".equals(inst.getState())) {
				return inst;
			}
		}
		throw new AppException("", "流程实例" + procInstId + "没有运行中的环节");
	}

	private static Properties nodeProps(WfActivityInstanceMVO inst) {
		Properties p = new Properties();
		p.put("PROC_INST_ID", inst.getProcInstId());
		p.put("ACTIVITY_INST_ID", inst.getActivityInstId());
		// Same id as ACTIVITY_INST_ID, since a TASK activity's work item is created with its
		// activity instance's id.
		p.put("WORK_ITEM_ID", inst.getActivityInstId());
		p.put("ACTIVITY_ID", inst.getActivityId());
		p.put("ACTIVITY_NAME", StringUtil.toString(inst.getActivityName()));
		p.put("STATE", inst.getState());
		return p;
	}

	/**
	 * 初始化下发（当前环节完成后进入的NEXT_ACTIVITY_ID）或后退（最近完成的人工环节TO_ACTIVITY_ID）参数
	 */
	private Properties initExp(Properties props, boolean forward) throws AppException, SysException {
		WfActivityInstanceMVO cur = currentNode(props);
		Properties result = nodeProps(cur);
		result.put("EXP_TYPE", forward ? "FORWARD" : "BACKWARD");
		if (!StringUtil.isBlank(props.getProperty("SO_NBR"))) {
			result.put("SO_NBR", props.getProperty("SO_NBR"));
		}
		if (forward) {
			// Example: transitions to A3 and A5 give NEXT_ACTIVITY_ID A3,A5; an activity with no
			// outgoing line gives an empty string. Forwarding itself readies every one of these
			// targets.
			List lines = GenericDAO.query("SELECT * FROM WF_TRANSITION WHERE FROM_ACTIVITY_ID=? ORDER BY TRANSITION_ID",
					new Object[] { cur.getActivityId() }, WfTransitionSVO.class);
			StringBuffer next = new StringBuffer();
			for (int i = 0; i < lines.size(); i++) {
				next.append(i == 0 ? "" : ",").append(((WfTransitionSVO) lines.get(i)).getToActivityId());
			}
			result.put("NEXT_ACTIVITY_ID", next.toString());
			return result;
		}
		List insts = queryDOM.findActInsts(cur.getProcInstId());
		// The backward scan picks the completed TASK instance furthest down the list; instances of
		// other activity types are skipped.
		for (int i = insts.size() - 1; i >= 0; i--) {
			WfActivityInstanceMVO inst = (WfActivityInstanceMVO) insts.get(i);
			if ("NS_COMPLETE".equals(inst.getState()) && "TASK".equals(inst.getActivityType())) {
				result.put("TO_ACTIVITY_ID", inst.getActivityId());
				result.put("TO_ACTIVITY_NAME", StringUtil.toString(inst.getActivityName()));
				return result;
			}
		}
		throw new AppException("", "流程实例" + cur.getProcInstId() + "没有可后退的环节");
	}

	/**
	 * 置执行中的工作项的状态。置为WS_COMPLETE时放入其活动实例的NODE_COMPLETE事件，
	 * realtimeFlag为1时立即执行并返回变迁结果，否则等待定时执行并返回事件编号
	 */
	private Object setWoState(String workItemId, String state, String realtimeFlag) throws AppException, SysException {
		if (StringUtil.isBlank(state)) {
			throw new AppException("", "缺少工作项状态STATE");
		}
		// The join only finds items still in WS_PERFORM, so an item already completed or sent back
		// cannot be set again.
		List insts = GenericDAO.query("SELECT I.* FROM WF_ACTIVITY_INST I JOIN WF_WORK_ITEM W ON W.ACTIVITY_INST_ID=I.ACTIVITY_INST_ID "
				+ "WHERE W.WORK_ITEM_ID=? AND W.STATE='WS_PERFORM'", new Object[] { workItemId }, WfActivityInstanceMVO.class);
		if (insts.isEmpty()) {
			throw new AppException("", "工作项" + workItemId + "不存在或不在执行中");
		}
		// Any state other than WS_COMPLETE is just written; no event is queued and the activity
		// instance is left as it is.
		if (!"WS_COMPLETE".equals(state)) {
			GenericDAO.execute("UPDATE WF_WORK_ITEM SET STATE=? WHERE WORK_ITEM_ID=?", new Object[] { state, workItemId });
			return state;
		}
		// The completion date is stamped here; StateMachineDOM later writes WS_COMPLETE again, but
		// its COALESCE keeps this date.
		GenericDAO.execute("UPDATE WF_WORK_ITEM SET STATE=?,COMPLETE_DATE=LOCALTIMESTAMP WHERE WORK_ITEM_ID=?",
				new Object[] { state, workItemId });
		StateMachineDOM machine = new StateMachineDOM();
		// The event targets the activity instance, whose NODE_COMPLETE handling requires it to be
		// NS_RUNNING.
		TMsEventPoolSVO pool = machine.addEvent((WfActivityInstanceMVO) insts.get(0), "NODE_COMPLETE", "",
				realtimeFlag);
		return "1".equals(realtimeFlag) ? (Object) machine.doEvent(pool, "EVENT") : String.valueOf(pool.getMsEventId());
	}
}
