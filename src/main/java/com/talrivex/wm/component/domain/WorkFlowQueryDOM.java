/*
 * Reads process definitions and process instances through GenericDAO and returns them as beans,
 * maps or hand-built XML strings, and sets or clears the edit lock on a process. The definition
 * lookups feed the activity and transition queries behind both the XPDL string and the diagram
 * maps. The instance views build on findActInsts, whose joined rows drive the instance XML, the
 * passed-activity list and the node lists. Every XML attribute value passes through attr, and the
 * only field is one DAO bound to WF_PROC.
 */
package com.talrivex.wm.component.domain;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.DateUtil;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wm.vo.WfActivityInstanceMVO;
import com.talrivex.wm.vo.WfActivitySVO;
import com.talrivex.wm.vo.WfProcInstSVO;
import com.talrivex.wm.vo.WfProcSVO;
import com.talrivex.wm.vo.WfProcXSVO;
import com.talrivex.wm.vo.WfTransitionSVO;
import com.talrivex.wm.vo.WfWorkItemSVO;

/**
 * 流程定义和流程实例的查询，流程的锁定和释放
 */
public class WorkFlowQueryDOM {
	/**
	 * Bound to WF_PROC with procId as the key; the by-ID and by-catalog lookups use it, while the
	 * other queries call GenericDAO's static methods.
	 */
	private GenericDAO procDAO = new GenericDAO("WF_PROC", WfProcSVO.class, new String[] { "procId" });

	/** 流程目录树：Object[0]为目录（type=CATALOG）及其下流程（type=PROC）组成的树串 */
	public List queryProcCatalogTree() throws SysException {
		// Both queries alias their columns to ID, PARENT_ID, NAME and TYPE, so catalog and process
		// rows map into the same TreeBean; a process hangs under the catalog named by its
		// CATALOG_ID.
		List nodes = GenericDAO.query("SELECT CATALOG_ID ID, PARENT_CATALOG_ID PARENT_ID, CATALOG_NAME NAME, 'CATALOG' TYPE "
				+ "FROM WF_CATALOG ORDER BY CATALOG_ID", null, TreeBean.class);
		// Processes with a null CATALOG_ID are filtered out, so they never appear in the tree.
		nodes.addAll(GenericDAO.query("SELECT PROC_ID ID, CATALOG_ID PARENT_ID, PROC_NAME NAME, 'PROC' TYPE FROM WF_PROC "
				+ "WHERE CATALOG_ID IS NOT NULL ORDER BY PROC_ID", null, TreeBean.class));
		List result = new ArrayList();
		// The list holds exactly one element: the tree built with null as the root parent.
		result.add(TreeBean.buildTree(null, nodes));
		return result;
	}

	/** 目录下的流程 */
	public List queryProcInfoByCatalog(String catalogId) throws SysException {
		WfProcSVO vo = new WfProcSVO();
		vo.setCatalogId(catalogId);
		return procDAO.findByVO(vo);
	}

	/** 按流程ID列表取流程，不存在的略过 */
	public List queryProcInfo(List procIds) throws AppException, SysException {
		List result = new ArrayList();
		// A null list yields an empty result; IDs that match no row are skipped, and the rest keep
		// the input order.
		for (int i = 0; procIds != null && i < procIds.size(); i++) {
			WfProcSVO proc = queryProcInfo((String) procIds.get(i));
			if (proc != null) {
				result.add(proc);
			}
		}
		return result;
	}

	/** 按流程ID取流程，不存在时返回null */
	public WfProcSVO queryProcInfo(String procId) throws AppException, SysException {
		WfProcSVO key = new WfProcSVO();
		key.setProcId(procId);
		return (WfProcSVO) procDAO.findByPK(key);
	}

	/** 流程及其目录名称、活动数 */
	public WfProcXSVO queryProcXInfo(String procId) throws AppException, SysException {
		// The left join keeps a process that has no catalog, with a null catalog name, and the
		// subquery gives an activity count of 0 when the process has no activities.
		List list = GenericDAO.query("SELECT P.*, C.CATALOG_NAME, (SELECT COUNT(*) FROM WF_ACTIVITY A WHERE A.PROC_ID=P.PROC_ID) "
				+ "ACTIVITY_COUNT FROM WF_PROC P LEFT JOIN WF_CATALOG C ON C.CATALOG_ID=P.CATALOG_ID WHERE P.PROC_ID=?",
				new Object[] { procId }, WfProcXSVO.class);
		return list.isEmpty() ? null : (WfProcXSVO) list.get(0);
	}

	/** 流程的活动（WfActivitySVO） */
	public List queryActivitys(String procId) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM WF_ACTIVITY WHERE PROC_ID=? ORDER BY ACTIVITY_ID", new Object[] { procId },
				WfActivitySVO.class);
	}

	/** 流程的连接线（WfTransitionSVO） */
	public List queryTransitions(String procId) throws SysException {
		return GenericDAO.query("SELECT * FROM WF_TRANSITION WHERE PROC_ID=? ORDER BY TRANSITION_ID", new Object[] { procId },
				WfTransitionSVO.class);
	}

	/** 由流程、活动和连接线的定义生成流程的XPDL串 */
	public String getUseProcessXML(String procId) throws AppException, SysException {
		WfProcSVO proc = queryProcInfo(procId);
		if (proc == null) {
			throw new AppException("", "流程" + procId + "不存在");
		}
		// The missing-process check runs first, so no activity or transition query is made for an
		// unknown ID; each attribute goes through attr, so a null name becomes an empty attribute.
		StringBuffer xml = new StringBuffer("<WorkflowProcess Id=\"").append(attr(proc.getProcId())).append("\" Name=\"")
				.append(attr(proc.getProcName())).append("\"><Activities>");
		List activities = queryActivitys(procId);
		for (int i = 0; i < activities.size(); i++) {
			WfActivitySVO a = (WfActivitySVO) activities.get(i);
			xml.append("<Activity Id=\"").append(attr(a.getActivityId())).append("\" Name=\"").append(attr(a.getActivityName()))
					.append("\" Type=\"").append(attr(a.getActivityType())).append("\" TuId=\"").append(attr(a.getTuId()))
					.append("\"/>");
		}
		xml.append("</Activities><Transitions>");
		List lines = queryTransitions(procId);
		for (int i = 0; i < lines.size(); i++) {
			WfTransitionSVO t = (WfTransitionSVO) lines.get(i);
			xml.append("<Transition Id=\"").append(attr(t.getTransitionId())).append("\" Name=\"")
					.append(attr(t.getTransitionName())).append("\" From=\"").append(attr(t.getFromActivityId()))
					.append("\" To=\"").append(attr(t.getToActivityId())).append("\"/>");
		}
		return xml.append("</Transitions></WorkflowProcess>").toString();
	}

	/** 流程的图元：ACTIVITY《活动ID，活动名称》，LINE《连接线ID，连接线名称》，XML流程XPDL串 */
	public Map getViewProcComponent(String procId) throws AppException, SysException {
		Map result = new HashMap();
		// Built first, so an unknown process throws before any map is filled; the activity and
		// transition queries then run again to fill the maps.
		result.put("XML", getUseProcessXML(procId));
		Map activities = new LinkedHashMap();
		List list = queryActivitys(procId);
		for (int i = 0; i < list.size(); i++) {
			WfActivitySVO a = (WfActivitySVO) list.get(i);
			activities.put(a.getActivityId(), a.getActivityName());
		}
		Map lines = new LinkedHashMap();
		list = queryTransitions(procId);
		for (int i = 0; i < list.size(); i++) {
			WfTransitionSVO t = (WfTransitionSVO) list.get(i);
			lines.put(t.getTransitionId(), t.getTransitionName());
		}
		result.put("ACTIVITY", activities);
		result.put("LINE", lines);
		return result;
	}

	/** 流程实例，不存在时抛AppException */
	public WfProcInstSVO findProcInst(String procInstId) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM WF_PROC_INST WHERE PROC_INST_ID=?", new Object[] { procInstId },
				WfProcInstSVO.class);
		// No row means the instance is missing; if several rows come back, only the first is
		// returned.
		if (list.isEmpty()) {
			throw new AppException("", "流程实例" + procInstId + "不存在");
		}
		return (WfProcInstSVO) list.get(0);
	}

	/** 流程实例的活动实例（含活动名称、类型、图元），按生成顺序 */
	public List findActInsts(String procInstId) throws SysException {
		// The inner join drops any activity instance whose activity definition row is missing, so
		// every returned bean has been joined to its WF_ACTIVITY row.
		return GenericDAO.query("SELECT I.*, A.ACTIVITY_NAME, A.ACTIVITY_TYPE, A.TU_ID FROM WF_ACTIVITY_INST I "
				+ "JOIN WF_ACTIVITY A ON A.ACTIVITY_ID=I.ACTIVITY_ID WHERE I.PROC_INST_ID=? ORDER BY I.ACTIVITY_INST_ID",
				new Object[] { procInstId }, WfActivityInstanceMVO.class);
	}

	/** 流程实例XML：流程实例及其各活动实例的状态 */
	public String queryProcInstXml(String procInstId) throws AppException, SysException {
		WfProcInstSVO inst = findProcInst(procInstId);
		StringBuffer xml = new StringBuffer("<ProcessInstance Id=\"").append(attr(inst.getProcInstId())).append("\" ProcId=\"")
				.append(attr(inst.getProcId())).append("\" State=\"").append(attr(inst.getState())).append("\">");
		List list = findActInsts(procInstId);
		for (int i = 0; i < list.size(); i++) {
			xml.append(nodeXml("ActivityInstance", (WfActivityInstanceMVO) list.get(i)));
		}
		return xml.append("</ProcessInstance>").toString();
	}

	/** 流程实例已走过（已完成）的活动：活动ID=活动名称 */
	public Properties findPassedActivitys(String procInstId) throws AppException, SysException {
		// Called only so that an unknown instance throws AppException; its result is not used.
		findProcInst(procInstId);
		Properties result = new Properties();
		List list = findActInsts(procInstId);
		for (int i = 0; i < list.size(); i++) {
			WfActivityInstanceMVO inst = (WfActivityInstanceMVO) list.get(i);
			// Only completed instances count, and an activity completed twice keeps one entry; the
			// name goes through StringUtil.toString before put, because Properties, being a
			// Hashtable, rejects a null value.
			if ("NS_COMPLETE".equals(inst.getState())) {
				result.put(inst.getActivityId(), StringUtil.toString(inst.getActivityName()));
			}
		}
		return result;
	}

	/** 活动实例之前的各活动实例：Object[]{PROC_INS_ID, ACT_ID, ACT_INS_ID, RUN_STEP_TIME, TU_ID} */
	public List findByActInsId(String actInsId) throws AppException, SysException {
		// A null result means no activity instance has that ID, and the method ends in
		// AppException.
		Object procInstId = GenericDAO.queryValue("SELECT PROC_INST_ID FROM WF_ACTIVITY_INST WHERE ACTIVITY_INST_ID=?",
				new Object[] { actInsId });
		if (procInstId == null) {
			throw new AppException("", "活动实例" + actInsId + "不存在");
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		List result = new ArrayList();
		List list = findActInsts(procInstId.toString());
		for (int i = 0; i < list.size(); i++) {
			WfActivityInstanceMVO inst = (WfActivityInstanceMVO) list.get(i);
			// IDs are compared as longs, not as text: for actInsId "10", instance "9" is kept even
			// though "9" sorts after "10" as a string. The given instance itself is excluded, and
			// a non-numeric ID throws NumberFormatException.
			if (Long.parseLong(inst.getActivityInstId()) < Long.parseLong(actInsId)) {
				// Each row is an Object array in the order procInstId, activityId, activityInstId,
				// formatted run-step time, tuId; a null run-step time stays null.
				result.add(new Object[] { inst.getProcInstId(), inst.getActivityId(), inst.getActivityInstId(),
						inst.getRunStepTime() == null ? null : format.format(inst.getRunStepTime()), inst.getTuId() });
			}
		}
		return result;
	}

	/** 工作项（WfWorkItemSVO，按workItemId）所在流程实例已流转到的图元，每个一段XML */
	public List findPassedNodeXML(GenericVO query) throws AppException, SysException {
		return nodeXmls(query, false);
	}

	/** 工作项所在流程实例可回退到的图元（已完成的人工活动），每个一段XML */
	public List findBackwardNodeXML(GenericVO query) throws AppException, SysException {
		return nodeXmls(query, true);
	}

	private List nodeXmls(GenericVO query, boolean backward) throws AppException, SysException {
		// The argument must be a WfWorkItemSVO; any other GenericVO fails with ClassCastException.
		String workItemId = ((WfWorkItemSVO) query).getWorkItemId();
		Object procInstId = GenericDAO.queryValue("SELECT PROC_INST_ID FROM WF_WORK_ITEM WHERE WORK_ITEM_ID=?",
				new Object[] { workItemId });
		if (procInstId == null) {
			throw new AppException("", "工作项" + workItemId + "不存在");
		}
		List result = new ArrayList();
		List list = findActInsts(procInstId.toString());
		for (int i = 0; i < list.size(); i++) {
			WfActivityInstanceMVO inst = (WfActivityInstanceMVO) list.get(i);
			// && binds tighter than ||, so forward mode keeps every instance in any state, and
			// backward mode keeps only instances that are both NS_COMPLETE and of type TASK.
			if (!backward || "NS_COMPLETE".equals(inst.getState()) && "TASK".equals(inst.getActivityType())) {
				result.add(nodeXml("Node", inst));
			}
		}
		return result;
	}

	/**
	 * 锁定或释放流程：PROC_ID流程，LOCK_TYPE为LOCK或RELEASE，STAFF_ID操作人。
	 * 流程被他人锁定时不能锁定或释放
	 */
	public String lockOrReleaseProc(Map param) throws AppException, SysException {
		String procId = (String) param.get("PROC_ID");
		String staffId = StringUtil.toString(param.get("STAFF_ID"));
		WfProcSVO proc = queryProcInfo(procId);
		if (proc == null) {
			throw new AppException("", "流程" + procId + "不存在");
		}
		// A process locked by the same staff ID passes, so the holder may lock it again or release
		// it; an unlocked process passes for anyone.
		if ("1".equals(proc.getLockFlag()) && !staffId.equals(StringUtil.toString(proc.getLockStaffId()))) {
			throw new AppException("", "流程" + procId + "已被" + proc.getLockStaffId() + "锁定");
		}
		if ("LOCK".equals(param.get("LOCK_TYPE"))) {
			// The WHERE clause repeats the lock check in the database, so if another staff member
			// locked the process after the read above, the update touches 0 rows and the method
			// throws instead of taking the lock over; the process is then read again to name the
			// current holder.
			if (GenericDAO.execute("UPDATE WF_PROC SET LOCK_FLAG='1',LOCK_STAFF_ID=?,LOCK_DATE=LOCALTIMESTAMP WHERE PROC_ID=? "
					+ "AND (LOCK_FLAG IS NULL OR LOCK_FLAG<>'1' OR LOCK_STAFF_ID=? OR LOCK_STAFF_ID IS NULL AND ? IS NULL)",
					new Object[] { staffId, procId, staffId, staffId }) == 0) {
				throw new AppException("", "流程" + procId + "已被" + queryProcInfo(procId).getLockStaffId() + "锁定");
			}
			return "流程" + procId + "已锁定";
		}
		if ("RELEASE".equals(param.get("LOCK_TYPE"))) {
			// This update has no condition on the lock holder; the check above is the only guard.
			GenericDAO.execute("UPDATE WF_PROC SET LOCK_FLAG='0',LOCK_STAFF_ID=NULL,LOCK_DATE=NULL WHERE PROC_ID=?",
					new Object[] { procId });
			return "流程" + procId + "已释放";
		}
		// Reached for any other LOCK_TYPE, including null, after the process lookup and the lock
		// check have passed.
		throw new AppException("", "LOCK_TYPE应为LOCK或RELEASE");
	}

	/**
	 * Shared by the instance XML and the node lists; it writes one self-closing element with every
	 * attribute escaped.
	 */
	private static String nodeXml(String tag, WfActivityInstanceMVO inst) {
		return "<" + tag + " Id=\"" + attr(inst.getActivityInstId()) + "\" ActivityId=\"" + attr(inst.getActivityId())
				+ "\" Name=\"" + attr(inst.getActivityName()) + "\" TuId=\"" + attr(inst.getTuId()) + "\" State=\""
				+ attr(inst.getState()) + "\"/>";
	}

	private static String attr(String text) {
		// & is replaced first so that the entities added afterwards are not escaped twice: a<b&"c"
		// becomes a&lt;b&amp;&quot;c&quot;, and null becomes an empty string.
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/**
	 * 从现在起重新计算流程实例extWorkId中活动activityId的时限：按活动的时限（WF_ACTIVITY_TIME_LIMIT的LIMIT_HOURS、
	 * PRE_LIMIT_HOURS小时）得出LIMIT_DATE（告警时间）和PRE_LIMIT_DATE（预警时间），形如"yyyy-MM-dd HH:mm:ss"；
	 * 活动没有配置时限时为""；活动不存在时抛AppException
	 */
	public Map reCountTimeLimit(String extWorkId, String activityId) throws AppException, SysException {
		// Only the activity's existence is checked; extWorkId appears just in the error text.
		if (GenericDAO.queryValue("SELECT ACTIVITY_ID FROM WF_ACTIVITY WHERE ACTIVITY_ID=?", new Object[] { activityId }) == null) {
			throw new AppException("", "流程" + extWorkId + "的活动" + activityId + "不存在");
		}
		// One database time is read and used for both limits, so they share the same starting
		// point.
		java.util.Date now = DateUtil.getDBDate();
		Map result = new HashMap();
		// Each limit is read by its own query, and a null value, whether from no row or a null
		// column, becomes "" in addHours.
		result.put("LIMIT_DATE", addHours(now, GenericDAO.queryValue("SELECT LIMIT_HOURS FROM WF_ACTIVITY_TIME_LIMIT WHERE ACTIVITY_ID=?",
				new Object[] { activityId })));
		result.put("PRE_LIMIT_DATE", addHours(now, GenericDAO.queryValue("SELECT PRE_LIMIT_HOURS FROM WF_ACTIVITY_TIME_LIMIT WHERE ACTIVITY_ID=?",
				new Object[] { activityId })));
		return result;
	}

	private static String addHours(Object now, Object hours) {
		if (hours == null) {
			return "";
		}
		// Hours are taken as a double, so fractions work: 1.5 hours adds 1.5 × 3600000 = 5400000
		// ms, which is 90 minutes. The cast to long drops any part below a millisecond, and a
		// non-Number value throws ClassCastException.
		long time = ((java.util.Date) now).getTime() + (long) (((Number) hours).doubleValue() * 3600000L);
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(time));
	}
}
