/*
 * Backs the service-orchestration configuration screens. Each section hands its table's DAO, the
 * key property name, a sequence name and a short object-type code to the private helpers add,
 * update, unable and delete. These read and write value-object fields by reflection, so one
 * routine serves every table. add and update throw AppException for a missing key or zero rows,
 * unable does the same while writing the invalid state, and delete removes rows without checking
 * counts. Logs come from ActionLogSVO templates paired with list rows by index and are written as
 * ADD, MOD, UNABLE or DEL.
 */
package com.talrivex.sp.component.domain;

import java.lang.reflect.Field;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.component.domain.WorkTypeDOM;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.DistrictSVO;
import com.talrivex.sm.vo.WorkAreaPrptyMVO;
import com.talrivex.sm.vo.WorkAreaPrptySVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.sm.vo.WorkTypeSVO;
import com.talrivex.sp.vo.BusiRuleSVO;
import com.talrivex.sp.vo.ChkRuleMVO;
import com.talrivex.sp.vo.ChkRuleSVO;
import com.talrivex.sp.vo.CollabRuleBusiSVO;
import com.talrivex.sp.vo.CollabRuleMVO;
import com.talrivex.sp.vo.CollabRuleSVO;
import com.talrivex.sp.vo.CustResSVO;
import com.talrivex.sp.vo.FailReasonMVO;
import com.talrivex.sp.vo.FailReasonSVO;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.InterCallConfigMVO;
import com.talrivex.sp.vo.InterCallConfigSVO;
import com.talrivex.sp.vo.ProcAndStepCollabRuleMVO;
import com.talrivex.sp.vo.ProcessCollabRuleSVO;
import com.talrivex.sp.vo.ProdActionStepSVO;
import com.talrivex.sp.vo.ProdResServSVO;
import com.talrivex.sp.vo.RealTimeBusiConfigMVO;
import com.talrivex.sp.vo.RealTimeBusiConfigSVO;
import com.talrivex.sp.vo.ResChangeSVO;
import com.talrivex.sp.vo.ResPrptyToServSVO;
import com.talrivex.sp.vo.SlaElementMVO;
import com.talrivex.sp.vo.SlaElementSVO;
import com.talrivex.sp.vo.SlaTreeMVO;
import com.talrivex.sp.vo.SlaTreeSVO;
import com.talrivex.sp.vo.SoMatchMVO;
import com.talrivex.sp.vo.SoMatchSVO;
import com.talrivex.sp.vo.SoProcessMVO;
import com.talrivex.sp.vo.SoProcessSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoTemplateMVO;
import com.talrivex.sp.vo.SoTemplateSVO;
import com.talrivex.sp.vo.StepCancelRuleSVO;
import com.talrivex.sp.vo.StepCollabRuleSVO;
import com.talrivex.sp.vo.StepConfigQryMVO;
import com.talrivex.sp.vo.StepConfigSVO;
import com.talrivex.sp.vo.StepFailReasonMVO;
import com.talrivex.sp.vo.StepFailReasonSVO;
import com.talrivex.sp.vo.StepResServSVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.sp.vo.StepSpecPrptySVO;
import com.talrivex.sp.vo.SysItemMVO;
import com.talrivex.sp.vo.SysItemSVO;
import com.talrivex.sp.vo.TabIframeSVO;
import com.talrivex.sp.vo.TabPageSVO;
import com.talrivex.sp.vo.WorkTypeTableNameSVO;
import com.talrivex.tm.component.domain.WoHandleDOM;
import com.talrivex.tm.vo.WoGuiMatchSVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.vo.WfActivityMVO;
import com.talrivex.wm.vo.WfProcNodeSVO;
import com.talrivex.wm.vo.WfProcSVO;

/**
 * 服务编排配置：环节、规则、模板、失败原因、SLA、接口调用及缓存配置，订单监控。
 * 配置行的STATE：1有效，0无效（停用）；新增时未给编号的取序列，未给状态的为有效。
 * 带操作日志（ActionLogSVO）的方法在同一事务中记日志
 */
public class ServiceConfigDOM {
	/**
	 * Written by add when a VO with a state field has none; also used as the default filter by
	 * queryStep and queryStepConfig, and as the record status in addStepSpecPrpty.
	 */
	private static final String VALID = "1";

	/**
	 * Written by unable and unableWorkType; rows set to it stay in their tables.
	 */
	private static final String INVALID = "0";

	/**
	 * Shared log writer. addActionLog returns at once for a null template, so overloads without a
	 * log argument pass null and write no log.
	 */
	private ActionLogDOM logDOM = new ActionLogDOM();

	/**
	 * Each DAO binds a table to a value-object class and a key property; the same property name is
	 * passed to the helpers as idField, so the two must stay in step.
	 */
	private GenericDAO chkRuleDAO = new GenericDAO("TB_SP_CHK_RULE", ChkRuleSVO.class, new String[] { "chkRuleId" });

	/**
	 * The node and process DAOs are only read in this class; their keys are nodeId and procId.
	 */
	private GenericDAO nodeDAO = new GenericDAO("WF_PROC_NODE", WfProcNodeSVO.class, new String[] { "nodeId" });

	private GenericDAO procDAO = new GenericDAO("WF_PROC", WfProcSVO.class, new String[] { "procId" });

	private GenericDAO interCallDAO = new GenericDAO("TB_SP_INTER_CALL_CONFIG", InterCallConfigSVO.class, new String[] { "interCallConfigId" });

	/**
	 * Keyed on workTypeId, for which no sequence is named here, so callers supply the id.
	 */
	private GenericDAO workTypeTableDAO = new GenericDAO("TB_SP_WORK_TYPE_TABLE_NAME", WorkTypeTableNameSVO.class, new String[] { "workTypeId" });

	/**
	 * Fail-reason ids come from MAX plus one in addFailReason, not from a sequence.
	 */
	private GenericDAO failReasonDAO = new GenericDAO("TB_SP_FAIL_REASON", FailReasonSVO.class, new String[] { "failReasonId" });

	private GenericDAO stepFailDAO = new GenericDAO("TB_SP_STEP_FAIL_REASON", StepFailReasonSVO.class, new String[] { "stepFailReasonId" });

	private GenericDAO collabRuleDAO = new GenericDAO("TB_SP_COLLAB_RULE", CollabRuleSVO.class, new String[] { "collabRuleId" });

	private GenericDAO collabBusiDAO = new GenericDAO("TB_SP_COLLAB_RULE_BUSI", CollabRuleBusiSVO.class, new String[] { "collabRuleBusiId" });

	private GenericDAO procCollabDAO = new GenericDAO("TB_SP_PROC_COLLAB_RULE", ProcessCollabRuleSVO.class, new String[] { "processCollabRuleId" });

	private GenericDAO stepCollabDAO = new GenericDAO("TB_SP_STEP_COLLAB_RULE", StepCollabRuleSVO.class, new String[] { "stepCollabRuleId" });

	private GenericDAO stepDAO = new GenericDAO("TB_SP_STEP", StepSVO.class, new String[] { "stepId" });

	private GenericDAO stepConfigDAO = new GenericDAO("TB_SP_STEP_CONFIG", StepConfigSVO.class, new String[] { "stepConfigId" });

	private GenericDAO cancelRuleDAO = new GenericDAO("TB_SP_STEP_CANCEL_RULE", StepCancelRuleSVO.class, new String[] { "stepCancelRuleId" });

	private GenericDAO soTemplateDAO = new GenericDAO("TB_SP_SO_TEMPLATE", SoTemplateSVO.class, new String[] { "soTemplateId" });

	private GenericDAO soMatchDAO = new GenericDAO("TB_SP_SO_MATCH", SoMatchSVO.class, new String[] { "soMatchId" });

	private GenericDAO soProcessDAO = new GenericDAO("TB_SP_SO_PROCESS", SoProcessSVO.class, new String[] { "soProcessId" });

	private GenericDAO sysItemDAO = new GenericDAO("TB_SP_SYS_ITEM", SysItemSVO.class, new String[] { "sysItemId" });

	private GenericDAO stepResServDAO = new GenericDAO("TB_SP_STEP_RES_SERV", StepResServSVO.class, new String[] { "stepResServId" });

	private GenericDAO prptyToServDAO = new GenericDAO("TB_SP_RES_PRPTY_TO_SERV", ResPrptyToServSVO.class, new String[] { "resPrptyToServId" });

	private GenericDAO prodResServDAO = new GenericDAO("TB_SP_PROD_RES_SERV", ProdResServSVO.class, new String[] { "prodResServId" });

	private GenericDAO workAreaPrptyDAO = new GenericDAO("TB_SM_WORK_AREA_PRPTY", WorkAreaPrptySVO.class, new String[] { "workAreaPrptyId" });

	private GenericDAO slaTreeDAO = new GenericDAO("TB_SP_SLA_TREE", SlaTreeSVO.class, new String[] { "slaTreeId" });

	private GenericDAO slaElementDAO = new GenericDAO("TB_SP_SLA_ELEMENT", SlaElementSVO.class, new String[] { "slaElementId" });

	private GenericDAO prodActionStepDAO = new GenericDAO("PROD_ACTION_STEP", ProdActionStepSVO.class, new String[] { "prodActionStepId" });

	/**
	 * This table's status property is recordStatus, not state, so its helper calls name the field
	 * explicitly.
	 */
	private GenericDAO stepSpecPrptyDAO = new GenericDAO("STEP_SPEC_PRPTY", StepSpecPrptySVO.class, new String[] { "stepSpecPrptyId" });

	private GenericDAO realTimeDAO = new GenericDAO("TB_SP_REAL_TIME_BUSI_CONFIG", RealTimeBusiConfigSVO.class, new String[] { "realTimeBusiConfigId" });

	/**
	 * Orders and work orders are keyed by their numbers, which updateSo and woManage use to find
	 * the row to change.
	 */
	private GenericDAO soDAO = new GenericDAO("TB_SP_SO", SoSVO.class, new String[] { "soNbr" });

	private GenericDAO woDAO = new GenericDAO("TB_SP_WO", WoSVO.class, new String[] { "woNbr" });

	// ---------------------------------------------------------------- 检查规则

	public List queryCheRule(ChkRuleSVO svo) throws AppException, SysException {
		return chkRuleDAO.findByVO(svo);
	}

	/**
	 * Both overloads search the same table; the MVO form only changes the type of the example.
	 */
	public List queryCheRule(ChkRuleMVO mvo) throws AppException, SysException {
		return chkRuleDAO.findByVO(mvo);
	}

	public void addCheRule(ChkRuleMVO mvo) throws AppException, SysException {
		// No log template is passed here or in either updateCheRule, so check-rule changes leave
		// no action log.
		add(chkRuleDAO, mvo, "chkRuleId", "SEQ_SP_CHK_RULE", null, "CHK_RULE");
	}

	public void updateCheRule(ChkRuleSVO svo) throws AppException, SysException {
		// The null template makes update skip its MOD log, but a missing id still throws.
		update(chkRuleDAO, svo, "chkRuleId", null, "CHK_RULE");
	}

	public void updateCheRule(ChkRuleMVO mvo) throws AppException, SysException {
		update(chkRuleDAO, mvo, "chkRuleId", null, "CHK_RULE");
	}

	public void unableCheRule(List list, List logs) throws AppException, SysException {
		// Soft-disables each rule; logs pair with rules by list position.
		unable(chkRuleDAO, list, logs, "chkRuleId", "state", "CHK_RULE");
	}

	// ---------------------------------------------------------------- 流程、节点、环节

	/** 流程的节点 */
	public List getProcNodeList(WfProcNodeSVO svo) throws AppException, SysException {
		return nodeDAO.findByVO(svo);
	}

	/** 第一个符合条件的节点的名称，没有时返回null */
	public String getNodeDesc(WfProcNodeSVO svo) throws AppException, SysException {
		// Which node comes first depends on the order findByVO returns.
		List list = nodeDAO.findByVO(svo);
		return list.isEmpty() ? null : ((WfProcNodeSVO) list.get(0)).getNodeName();
	}

	/** 第一个符合条件的节点的编号，没有时返回null */
	public String getId(WfProcNodeSVO svo) throws AppException, SysException {
		List list = nodeDAO.findByVO(svo);
		return list.isEmpty() ? null : ((WfProcNodeSVO) list.get(0)).getNodeId();
	}

	/** 符合样例的流程；给出编码时只取流程编号以它开头的 */
	public List queryProc(WfProcSVO svo, String procCode) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(svo, "WF_PROC", params);
		// A non-empty procCode adds a prefix match after the example conditions, so SP becomes
		// PROC_ID LIKE ? bound to SP%; its bind value is appended last so it lines up with the
		// last placeholder.
		if (procCode != null && procCode.length() > 0) {
			where += (where.length() == 0 ? "" : " AND ") + "PROC_ID LIKE ?";
			params.add(procCode + "%");
		}
		return procDAO.query("SELECT * FROM WF_PROC" + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY PROC_ID",
				params.toArray());
	}

	public List queryWfProc(GenericVO vo) throws AppException, SysException {
		return procDAO.findByVO(vo);
	}

	/** 全部流程环节 */
	public List queryActivity() throws AppException, SysException {
		// An empty MVO sets no condition, so the sample matches every activity.
		return new WfActivityDOM().find(new WfActivityMVO());
	}

	// ---------------------------------------------------------------- 编排环节

	/** 有效的环节（样例未给状态时） */
	public List queryStep(StepSVO svo) throws AppException, SysException {
		// The caller's sample is changed in place; to see disabled steps, pass an explicit state.
		if (svo.getState() == null) {
			svo.setState(VALID);
		}
		return stepDAO.findByVO(svo);
	}

	/** 有效环节的树串 */
	public String queryStep() throws AppException, SysException {
		// Returns exactly what initStepTree returns.
		return initStepTree();
	}

	/** 有效环节按上级环节组成的树串 */
	public String initStepTree() throws AppException, SysException {
		// NVL treats a null state as valid, so only rows with state 0 are left out; the columns
		// are aliased to the TreeBean names ID, PARENT_ID, NAME and TYPE.
		return TreeBean.buildTree(null, GenericDAO.query("SELECT STEP_ID ID, PARENT_ID, STEP_NAME NAME, 'STEP' TYPE FROM TB_SP_STEP "
				+ "WHERE NVL(STATE,'1')<>'0' ORDER BY STEP_ID", null, TreeBean.class));
	}

	/** 有效环节：环节编码对应环节名称 */
	public HashMap getStepMap() throws AppException, SysException {
		HashMap map = new HashMap();
		// Uses a fresh sample, so queryStep narrows it to state 1; if a step code repeats, the
		// name of the later row is kept.
		List list = queryStep(new StepSVO());
		for (int i = 0; i < list.size(); i++) {
			StepSVO step = (StepSVO) list.get(i);
			map.put(step.getStepCode(), step.getStepName());
		}
		return map;
	}

	public int getStepCount() throws AppException, SysException {
		// Counts with the same NVL filter as the tree, so steps with a null state are included.
		return ((Number) GenericDAO.queryValue("SELECT COUNT(*) FROM TB_SP_STEP WHERE NVL(STATE,'1')<>'0'", null)).intValue();
	}

	public void addStep(StepSVO svo) throws AppException, SysException {
		addStep(svo, null);
	}

	public void addStep(StepSVO svo, ActionLogSVO log) throws AppException, SysException {
		// A missing stepId is drawn from SEQ_SP_STEP and a missing state becomes 1; the log is
		// written as ADD under the code STEP.
		add(stepDAO, svo, "stepId", "SEQ_SP_STEP", log, "STEP");
	}

	public GenericVO updateInitStep(StepSVO svo) throws AppException, SysException {
		return stepDAO.findByPK(svo);
	}

	public void updateStep(StepSVO svo) throws AppException, SysException {
		updateStep(svo, null);
	}

	public void updateStep(StepSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Throws AppException naming STEP and the id when no row matches; otherwise logs MOD.
		update(stepDAO, svo, "stepId", log, "STEP");
	}

	/** 环节置为废弃 */
	public void deleteStep(List list) throws AppException, SysException {
		deleteStep(list, null);
	}

	public void deleteStep(List list, List logs) throws AppException, SysException {
		// Soft delete: unable writes state 0 and throws AppException on the first id that matches
		// no row, leaving earlier rows already changed.
		unable(stepDAO, list, logs, "stepId", "state", "STEP");
	}

	// ---------------------------------------------------------------- 环节规则配置

	/** 环节配置初始化：环节编号、名称及可选的有效检查规则 */
	public GenericVO openStepConfigInit(StepSVO svo) throws AppException, SysException {
		StepSVO step = (StepSVO) stepDAO.findByPK(svo);
		// A missing step stops the screen with AppException before any rules are loaded.
		if (step == null) {
			throw new AppException("", "环节" + svo.getStepId() + "不存在");
		}
		StepConfigQryMVO init = new StepConfigQryMVO();
		init.setStepId(step.getStepId());
		init.setStepName(step.getStepName());
		// Only check rules with state 1 are offered.
		ChkRuleSVO rule = new ChkRuleSVO();
		rule.setState(VALID);
		// The rule list is loaded on every call and attached to the returned MVO.
		init.setRuleList(chkRuleDAO.findByVO(rule));
		return init;
	}

	/** 有效的环节配置（样例未给状态时） */
	public List queryStepConfig(StepConfigQryMVO mvo) throws AppException, SysException {
		// Changes the caller's sample in place, as queryStep does.
		if (mvo.getState() == null) {
			mvo.setState(VALID);
		}
		return stepConfigDAO.findByVO(mvo);
	}

	public GenericVO updateStepConfigInit(GenericVO vo) throws AppException, SysException {
		return stepConfigDAO.findByPK(vo);
	}

	public void addStepConfig(StepConfigSVO svo, ActionLogSVO log) throws AppException, SysException {
		// The id comes from SEQ_SP_STEP_CONFIG when missing, and logs use the code STEP_CONFIG.
		add(stepConfigDAO, svo, "stepConfigId", "SEQ_SP_STEP_CONFIG", log, "STEP_CONFIG");
	}

	public void updateStepConfig(StepConfigSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(stepConfigDAO, svo, "stepConfigId", log, "STEP_CONFIG");
	}

	/** 环节配置置为废弃 */
	public void deleteStepConfig(List list, List logs) throws AppException, SysException {
		// Soft delete like deleteStep: the rows stay, with state 0.
		unable(stepConfigDAO, list, logs, "stepConfigId", "state", "STEP_CONFIG");
	}

	// ---------------------------------------------------------------- 环节撤单规则

	public List queryStepCancelRule(StepCancelRuleSVO svo) throws AppException, SysException {
		return cancelRuleDAO.findByVO(svo);
	}

	public void addStepCancelRule(StepCancelRuleSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Cancel rules default to state 1 only if StepCancelRuleSVO declares a state field,
		// because add checks for it by reflection.
		add(cancelRuleDAO, svo, "stepCancelRuleId", "SEQ_SP_STEP_CANCEL_RULE", log, "STEP_CANCEL_RULE");
	}

	public GenericVO updateStepCancelRuleInit(GenericVO vo) throws AppException, SysException {
		return cancelRuleDAO.findByPK(vo);
	}

	public void updateStepCancelRule(StepCancelRuleSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(cancelRuleDAO, svo, "stepCancelRuleId", log, "STEP_CANCEL_RULE");
	}

	public void deleteStepCancelRule(List list, List logs) throws AppException, SysException {
		// Physical delete: row counts are not checked, and each DEL log is written after its
		// delete call.
		delete(cancelRuleDAO, list, logs, "stepCancelRuleId", "STEP_CANCEL_RULE");
	}

	// ---------------------------------------------------------------- 接口调用配置

	public List queryInterCallConfig(InterCallConfigMVO mvo) throws AppException, SysException {
		return interCallDAO.findByVO(mvo);
	}

	public void addInterCallConfig(InterCallConfigSVO svo) throws AppException, SysException {
		addInterCallConfig(svo, null);
	}

	public void addInterCallConfig(InterCallConfigSVO svo, ActionLogSVO log) throws AppException, SysException {
		add(interCallDAO, svo, "interCallConfigId", "SEQ_SP_INTER_CALL_CONFIG", log, "INTER_CALL_CONFIG");
	}

	public void updateInterCallConfig(InterCallConfigSVO svo) throws AppException, SysException {
		updateInterCallConfig(svo, null);
	}

	public void updateInterCallConfig(InterCallConfigSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(interCallDAO, svo, "interCallConfigId", log, "INTER_CALL_CONFIG");
	}

	public void unableInterCallConfig(List list) throws AppException, SysException {
		// Disables without logs; the overload with logs pairs them with rows by position.
		unableInterCallConfig(list, null);
	}

	public void unableInterCallConfig(List list, List logs) throws AppException, SysException {
		unable(interCallDAO, list, logs, "interCallConfigId", "state", "INTER_CALL_CONFIG");
	}

	public void deleteInterCallConfig(List list) throws AppException, SysException {
		// Physical delete with no logs, while unableInterCallConfig keeps the rows.
		delete(interCallDAO, list, null, "interCallConfigId", "INTER_CALL_CONFIG");
	}

	// ---------------------------------------------------------------- 工单类型及其表名

	public List queryWorkTypeTableName(WorkTypeTableNameSVO svo) throws AppException, SysException {
		return workTypeTableDAO.findByVO(svo);
	}

	public void addWorkTypeTableName(WorkTypeTableNameSVO svo, ActionLogSVO log) throws AppException, SysException {
		// No sequence is named, so workTypeId must be set by the caller; a null one makes add
		// throw AppException before the insert.
		add(workTypeTableDAO, svo, "workTypeId", null, log, "WORK_TYPE_TABLE_NAME");
	}

	public void updateWorkTypeTableName(WorkTypeTableNameSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(workTypeTableDAO, svo, "workTypeId", log, "WORK_TYPE_TABLE_NAME");
	}

	public void unableWorkTypeTableName(List list, List logs) throws AppException, SysException {
		// Soft-disables table-name rows, logged under WORK_TYPE_TABLE_NAME.
		unable(workTypeTableDAO, list, logs, "workTypeId", "state", "WORK_TYPE_TABLE_NAME");
	}

	public List queryWorkType(WorkTypeSVO svo) throws AppException, SysException {
		// Work types themselves are kept by WorkTypeDOM, with a new instance per call.
		return new WorkTypeDOM().findByVo(svo);
	}

	public void addWorkType(WorkTypeSVO svo) throws AppException, SysException {
		// Adds, lookups and changes go straight to WorkTypeDOM and write no logs here.
		new WorkTypeDOM().add(svo);
	}

	public WorkTypeSVO updateWorkTypeInit(WorkTypeSVO svo) throws AppException, SysException {
		return new WorkTypeDOM().findByPk(svo);
	}

	public void updateWorkType(WorkTypeSVO svo) throws AppException, SysException {
		new WorkTypeDOM().mod(svo);
	}

	public void unableWorkType(List list) throws AppException, SysException {
		unableWorkType(list, null);
	}

	public void unableWorkType(List list, List logs) throws AppException, SysException {
		// Does not use unable: the state is set on the caller's object, the whole object goes to
		// WorkTypeDOM.mod, and then the log at the same index is written if there is one.
		for (int i = 0; list != null && i < list.size(); i++) {
			WorkTypeSVO svo = (WorkTypeSVO) list.get(i);
			svo.setState(INVALID);
			new WorkTypeDOM().mod(svo);
			// The log id is the work type id, read through its getter instead of by reflection.
			log(logs, i, "UNABLE", "WORK_TYPE", svo.getWorkTypeId());
		}
	}

	// ---------------------------------------------------------------- 失败原因

	/** 当前最大的失败原因编号，没有时为"0" */
	public String getFailReasonId() throws AppException, SysException {
		// MAX over an empty table yields SQL NULL, which is mapped here to "0"; a highest id of 57
		// returns "57".
		Object max = GenericDAO.queryValue("SELECT MAX(FAIL_REASON_ID) FROM TB_SP_FAIL_REASON", null);
		return max == null ? "0" : String.valueOf(((Number) max).longValue());
	}

	public List queryFailReason(FailReasonSVO svo) throws AppException, SysException {
		return failReasonDAO.findByVO(svo);
	}

	public List queryFailReason(FailReasonMVO mvo) throws AppException, SysException {
		return failReasonDAO.findByVO(mvo);
	}

	public void addFailReason(FailReasonSVO svo) throws AppException, SysException {
		addFailReason(svo, null);
	}

	/** 未给编号时取当前最大编号加一 */
	public void addFailReason(FailReasonSVO svo, ActionLogSVO log) throws AppException, SysException {
		if (svo.getFailReasonId() == null) {
			// The next id is the highest plus one, so 57 gives 58 and an empty table gives 1; add
			// then finds the id set, so its null sequence never triggers the missing-id error.
			svo.setFailReasonId(Long.valueOf(Long.parseLong(getFailReasonId()) + 1));
		}
		add(failReasonDAO, svo, "failReasonId", null, log, "FAIL_REASON");
	}

	public void updateFailReason(FailReasonSVO svo) throws AppException, SysException {
		updateFailReason(svo, null);
	}

	public void updateFailReason(FailReasonSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(failReasonDAO, svo, "failReasonId", log, "FAIL_REASON");
	}

	public void unableFailReason(List list) throws AppException, SysException {
		unableFailReason(list, null);
	}

	public void unableFailReason(List list, List logs) throws AppException, SysException {
		unable(failReasonDAO, list, logs, "failReasonId", "state", "FAIL_REASON");
	}

	public void deleteFailReason(List list) throws AppException, SysException {
		// Physical delete without logs; unableFailReason is the soft form.
		delete(failReasonDAO, list, null, "failReasonId", "FAIL_REASON");
	}

	// ---------------------------------------------------------------- 环节失败原因及其资源

	public List queryStepFailReason(StepFailReasonSVO svo) throws AppException, SysException {
		return stepFailDAO.findByVO(svo);
	}

	public List queryStepFailReason(StepFailReasonMVO mvo) throws AppException, SysException {
		return stepFailDAO.findByVO(mvo);
	}

	public void addStepFailReason(StepFailReasonSVO svo) throws AppException, SysException {
		addStepFailReason(svo, null);
	}

	public void addStepFailReason(StepFailReasonSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Ids come from SEQ_SP_STEP_FAIL_REASON, and logs use the code STEP_FAIL_REASON.
		add(stepFailDAO, svo, "stepFailReasonId", "SEQ_SP_STEP_FAIL_REASON", log, "STEP_FAIL_REASON");
	}

	public void updateStepFailReason(StepFailReasonSVO svo) throws AppException, SysException {
		updateStepFailReason(svo, null);
	}

	public void updateStepFailReason(StepFailReasonSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(stepFailDAO, svo, "stepFailReasonId", log, "STEP_FAIL_REASON");
	}

	public void unableStepFailReason(List list) throws AppException, SysException {
		unableStepFailReason(list, null);
	}

	public void unableStepFailReason(List list, List logs) throws AppException, SysException {
		// Soft-disables step-reason links; the fail reasons themselves are not touched.
		unable(stepFailDAO, list, logs, "stepFailReasonId", "state", "STEP_FAIL_REASON");
	}

	/** 失败原因尚未关联的有效资源服务 */
	public List queryUnSelectedResList(StepFailReasonMVO mvo) throws AppException, SysException {
		// NVL keeps services with a null state, and the NOT IN subquery removes those already
		// linked to this reason id.
		return GenericDAO.query("SELECT * FROM TB_PM_RES_SERV WHERE NVL(STATE,'1')<>'0' AND RES_SERV_ID NOT IN "
				+ "(SELECT RES_SERV_ID FROM TB_SP_FAIL_REASON_RES WHERE FAIL_REASON_ID=?) ORDER BY RES_SERV_ID",
				new Object[] { mvo.getFailReasonId() }, ResServSVO.class);
	}

	/** 失败原因已关联的资源服务 */
	public List querySelectedResList(String failReasonId) throws AppException, SysException {
		// Returns every linked service whatever its state, unlike the unselected list, which drops
		// state 0.
		return GenericDAO.query("SELECT S.* FROM TB_PM_RES_SERV S, TB_SP_FAIL_REASON_RES R WHERE R.FAIL_REASON_ID=? "
				+ "AND S.RES_SERV_ID=R.RES_SERV_ID ORDER BY S.RES_SERV_ID", new Object[] { failReasonId }, ResServSVO.class);
	}

	public void addRes(String[] resServIds, StepFailReasonSVO svo) throws AppException, SysException {
		// A null array inserts nothing; each id becomes one link row, and repeats are not filtered
		// here.
		for (int i = 0; resServIds != null && i < resServIds.length; i++) {
			GenericDAO.execute("INSERT INTO TB_SP_FAIL_REASON_RES (FAIL_REASON_ID, RES_SERV_ID) VALUES (?,?)",
					new Object[] { svo.getFailReasonId(), resServIds[i] });
		}
	}

	public void delRes(String[] resServIds, String failReasonId) throws AppException, SysException {
		// Removes only the given links of this reason; a null array removes nothing.
		for (int i = 0; resServIds != null && i < resServIds.length; i++) {
			GenericDAO.execute("DELETE FROM TB_SP_FAIL_REASON_RES WHERE FAIL_REASON_ID=? AND RES_SERV_ID=?",
					new Object[] { failReasonId, resServIds[i] });
		}
	}

	// ---------------------------------------------------------------- 协作规则

	public List queryGroupSpec(GroupSpecMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, "TB_SP_GROUP_SPEC", params);
		// An empty sample drops the WHERE and returns every combination, ordered by id.
		return GenericDAO.query("SELECT * FROM TB_SP_GROUP_SPEC" + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY GROUP_SPEC_ID", params.toArray(), GroupSpecMVO.class);
	}

	public List queryCollaborateRule(CollabRuleSVO svo) throws AppException, SysException {
		return collabRuleDAO.findByVO(svo);
	}

	public List findCollabRuleByVO(GenericVO vo) throws AppException, SysException {
		return collabRuleDAO.findByVO(vo);
	}

	public CollabRuleMVO queryCollaborateRuleMVO(CollabRuleMVO mvo) throws AppException, SysException {
		List list = GenericDAO.query("SELECT * FROM TB_SP_COLLAB_RULE WHERE COLLAB_RULE_ID=?",
				new Object[] { mvo.getCollabRuleId() }, CollabRuleMVO.class);
		// Null when the id matches no rule.
		return list.isEmpty() ? null : (CollabRuleMVO) list.get(0);
	}

	/** 协作规则及其适用的业务类型（每个业务类型一行） */
	public List queryCollaborateRuleAndBusi(CollabRuleMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, "TB_SP_COLLAB_RULE", params);
		// The inner join leaves out rules with no business type, and a rule with three types comes
		// back as three rows; the subquery lets the example conditions see the joined columns.
		return GenericDAO.query("SELECT * FROM (SELECT R.*, B.BUSI_TYPE FROM TB_SP_COLLAB_RULE R, TB_SP_COLLAB_RULE_BUSI B "
				+ "WHERE B.COLLAB_RULE_ID=R.COLLAB_RULE_ID)" + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY COLLAB_RULE_ID", params.toArray(), CollabRuleMVO.class);
	}

	/** 协作规则按上级规则组成的树串 */
	public String createCollaborateRuleTree(CollabRuleMVO mvo) throws AppException, SysException {
		// No state filter is applied, so disabled rules appear in the tree too.
		return TreeBean.buildTree(null, GenericDAO.query("SELECT COLLAB_RULE_ID ID, PARENT_ID, COLLAB_RULE_NAME NAME, 'RULE' TYPE "
				+ "FROM TB_SP_COLLAB_RULE ORDER BY COLLAB_RULE_ID", null, TreeBean.class));
	}

	public void addCollaborateRule(CollabRuleMVO mvo) throws AppException, SysException {
		addCollaborateRule(mvo, null);
	}

	public void addCollaborateRule(CollabRuleMVO mvo, ActionLogSVO log) throws AppException, SysException {
		// Collaboration rules get ids from SEQ_SP_COLLAB_RULE and are logged under COLLAB_RULE.
		add(collabRuleDAO, mvo, "collabRuleId", "SEQ_SP_COLLAB_RULE", log, "COLLAB_RULE");
	}

	public void updateCollaborateRuleMVO(CollabRuleMVO mvo) throws AppException, SysException {
		updateCollaborateRuleMVO(mvo, null);
	}

	public void updateCollaborateRuleMVO(CollabRuleMVO mvo, ActionLogSVO log) throws AppException, SysException {
		update(collabRuleDAO, mvo, "collabRuleId", log, "COLLAB_RULE");
	}

	public void deleteCollaborateRule(List list) throws AppException, SysException {
		deleteCollaborateRule(list, null);
	}

	/** 删除协作规则及其业务类型 */
	public void deleteCollaborateRule(List list, List logs) throws AppException, SysException {
		for (int i = 0; list != null && i < list.size(); i++) {
			// The business-type rows of every listed rule are removed first, then the rules with
			// their DEL logs; items must be CollabRuleSVO or a subclass.
			GenericDAO.execute("DELETE FROM TB_SP_COLLAB_RULE_BUSI WHERE COLLAB_RULE_ID=?",
					new Object[] { ((CollabRuleSVO) list.get(i)).getCollabRuleId() });
		}
		// delete pairs logs by index with this same list, so the business-type deletes above are
		// not logged.
		delete(collabRuleDAO, list, logs, "collabRuleId", "COLLAB_RULE");
	}

	public List queryCollabRuleBusi(CollabRuleBusiSVO svo) throws AppException, SysException {
		return collabBusiDAO.findByVO(svo);
	}

	/** 总是新增一条 */
	public void addCollabRuleBusi(CollabRuleBusiSVO svo) throws AppException, SysException {
		addCollabRuleBusi(svo, null);
	}

	public void addCollabRuleBusi(CollabRuleBusiSVO svo, ActionLogSVO log) throws AppException, SysException {
		add(collabBusiDAO, svo, "collabRuleBusiId", "SEQ_SP_COLLAB_RULE_BUSI", log, "COLLAB_RULE_BUSI");
	}

	public CollabRuleBusiSVO updateInitCollabRuleBusi(CollabRuleBusiSVO svo) throws AppException, SysException {
		return (CollabRuleBusiSVO) collabBusiDAO.findByPK(svo);
	}

	public void updateCollabRuleBusi(CollabRuleBusiSVO svo) throws AppException, SysException {
		updateCollabRuleBusi(svo, null);
	}

	public void updateCollabRuleBusi(CollabRuleBusiSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(collabBusiDAO, svo, "collabRuleBusiId", log, "COLLAB_RULE_BUSI");
	}

	public void deleteCollabRuleBusi(List list) throws AppException, SysException {
		deleteCollabRuleBusi(list, null);
	}

	public void deleteCollabRuleBusi(List list, List logs) throws AppException, SysException {
		delete(collabBusiDAO, list, logs, "collabRuleBusiId", "COLLAB_RULE_BUSI");
	}

	// ---------------------------------------------------------------- 流程及环节协作规则

	public List queryProcCollabRule(ProcAndStepCollabRuleMVO mvo) throws AppException, SysException {
		return procCollabDAO.findByVO(mvo);
	}

	public ProcessCollabRuleSVO queryProcessCollabRule(ProcessCollabRuleSVO svo) throws AppException, SysException {
		// Casts the DAO result, so a null from findByPK is returned as null.
		return (ProcessCollabRuleSVO) procCollabDAO.findByPK(svo);
	}

	public GenericVO findProcessCollabRuleByPK(GenericVO vo) throws AppException, SysException {
		return procCollabDAO.findByPK(vo);
	}

	public void addProcessCollabRule(ProcessCollabRuleSVO svo) throws AppException, SysException {
		addProcessCollabRule(svo, null);
	}

	public void addProcessCollabRule(ProcessCollabRuleSVO svo, ActionLogSVO log) throws AppException, SysException {
		add(procCollabDAO, svo, "processCollabRuleId", "SEQ_SP_PROC_COLLAB_RULE", log, "PROC_COLLAB_RULE");
	}

	public void updateProcessCollabRule(ProcessCollabRuleSVO svo) throws AppException, SysException {
		updateProcessCollabRule(svo, null);
	}

	public void updateProcessCollabRule(ProcessCollabRuleSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(procCollabDAO, svo, "processCollabRuleId", log, "PROC_COLLAB_RULE");
	}

	public void deleteProcessCollabRule(List list) throws AppException, SysException {
		deleteProcessCollabRule(list, null);
	}

	public void deleteProcessCollabRule(List list, List logs) throws AppException, SysException {
		delete(procCollabDAO, list, logs, "processCollabRuleId", "PROC_COLLAB_RULE");
	}

	public List queryStepCollabRule(ProcAndStepCollabRuleMVO mvo) throws AppException, SysException {
		return stepCollabDAO.findByVO(mvo);
	}

	public List findStepCollabRuleByVO(GenericVO vo) throws AppException, SysException {
		return stepCollabDAO.findByVO(vo);
	}

	public StepCollabRuleSVO queryStepCollabRule(StepCollabRuleSVO svo) throws AppException, SysException {
		return (StepCollabRuleSVO) stepCollabDAO.findByPK(svo);
	}

	public void addStepCollabRule(StepCollabRuleSVO svo) throws AppException, SysException {
		addStepCollabRule(svo, null);
	}

	public void addStepCollabRule(StepCollabRuleSVO svo, ActionLogSVO log) throws AppException, SysException {
		add(stepCollabDAO, svo, "stepCollabRuleId", "SEQ_SP_STEP_COLLAB_RULE", log, "STEP_COLLAB_RULE");
	}

	public void updateStepCollabRule(StepCollabRuleSVO svo) throws AppException, SysException {
		updateStepCollabRule(svo, null);
	}

	public void updateStepCollabRule(StepCollabRuleSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(stepCollabDAO, svo, "stepCollabRuleId", log, "STEP_COLLAB_RULE");
	}

	public void deleteStepCollabRule(List list) throws AppException, SysException {
		deleteStepCollabRule(list, null);
	}

	public void deleteStepCollabRule(List list, List logs) throws AppException, SysException {
		delete(stepCollabDAO, list, logs, "stepCollabRuleId", "STEP_COLLAB_RULE");
	}

	// ---------------------------------------------------------------- 受理单模板、匹配及流程规则

	public List querySoTemplate(SoTemplateMVO mvo) throws AppException, SysException {
		return soTemplateDAO.findByVO(mvo);
	}

	public void addSoTemplate(SoTemplateSVO svo) throws AppException, SysException {
		// Template changes pass no log, so they leave no action log.
		add(soTemplateDAO, svo, "soTemplateId", "SEQ_SP_SO_TEMPLATE", null, "SO_TEMPLATE");
	}

	public SoTemplateSVO updateInitSoTemplate(SoTemplateSVO svo) throws AppException, SysException {
		return (SoTemplateSVO) soTemplateDAO.findByPK(svo);
	}

	public void updateSoTemplate(SoTemplateSVO svo) throws AppException, SysException {
		update(soTemplateDAO, svo, "soTemplateId", null, "SO_TEMPLATE");
	}

	public void deleteSoTemplate(List list) throws AppException, SysException {
		deleteSoTemplate(list, null);
	}

	/** 删除模板及其选用的设备类型、分支规则 */
	public void deleteSoTemplate(List list, List logs) throws AppException, SysException {
		for (int i = 0; list != null && i < list.size(); i++) {
			// The items of every listed template are removed before the templates, as
			// deleteCollaborateRule does for business types.
			GenericDAO.execute("DELETE FROM TB_SP_SO_TEMPLATE_ITEM WHERE SO_TEMPLATE_ID=?",
					new Object[] { ((SoTemplateSVO) list.get(i)).getSoTemplateId() });
		}
		// Logs, when given, describe only the template deletes and are paired by index.
		delete(soTemplateDAO, list, logs, "soTemplateId", "SO_TEMPLATE");
	}

	/** 由选中的设备类型和分支规则生成模板，返回模板编码（未给时为“SO”加模板编号） */
	public String createSoTemplate(SoTemplateMVO mvo, List typeIdList, List ruleList) throws AppException, SysException {
		// The template is inserted first so that a sequence id exists before the default code is
		// built; id 305 gives SO305, which a second update stores.
		addSoTemplate(mvo);
		if (mvo.getSoTemplateCode() == null) {
			mvo.setSoTemplateCode("SO" + mvo.getSoTemplateId());
			// The second write happens only when the code was defaulted; a supplied code is stored
			// by the insert itself.
			soTemplateDAO.update(mvo);
		}
		// TYPE items come from typeIdList and RULE items from ruleList, both keyed by the new
		// template id; null lists add nothing.
		addTemplateItems(mvo.getSoTemplateId(), "TYPE", typeIdList);
		addTemplateItems(mvo.getSoTemplateId(), "RULE", ruleList);
		return mvo.getSoTemplateCode();
	}

	private void addTemplateItems(Long templateId, String type, List items) throws SysException {
		for (int i = 0; items != null && i < items.size(); i++) {
			Object item = items.get(i);
			// Rule objects give their busiRuleId and anything else is stored as given; either way
			// ITEM_ID is written as text, so Long 12 becomes "12".
			Object id = item instanceof BusiRuleSVO ? ((BusiRuleSVO) item).getBusiRuleId() : item;
			GenericDAO.execute("INSERT INTO TB_SP_SO_TEMPLATE_ITEM (SO_TEMPLATE_ID, ITEM_TYPE, ITEM_ID) VALUES (?,?,?)",
					new Object[] { templateId, type, String.valueOf(id) });
		}
	}

	public List queryBusiRule(BusiRuleSVO svo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(svo, "TB_SP_BUSI_RULE", params);
		// Builds the same example-query pattern on TB_SP_BUSI_RULE and returns the rules ordered
		// by id.
		return GenericDAO.query("SELECT * FROM TB_SP_BUSI_RULE" + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY BUSI_RULE_ID", params.toArray(), BusiRuleSVO.class);
	}

	public List querySoMatchInfo(SoMatchMVO mvo) throws AppException, SysException {
		return soMatchDAO.findByVO(mvo);
	}

	public void addSoMatch(SoMatchSVO svo) throws AppException, SysException {
		addSoMatch(svo, null);
	}

	public void addSoMatch(SoMatchSVO svo, ActionLogSVO log) throws AppException, SysException {
		add(soMatchDAO, svo, "soMatchId", "SEQ_SP_SO_MATCH", log, "SO_MATCH");
	}

	public SoMatchSVO updateInitSoMatch(SoMatchSVO svo) throws AppException, SysException {
		return (SoMatchSVO) soMatchDAO.findByPK(svo);
	}

	public void updateSoMatch(SoMatchSVO svo) throws AppException, SysException {
		updateSoMatch(svo, null);
	}

	public void updateSoMatch(SoMatchSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(soMatchDAO, svo, "soMatchId", log, "SO_MATCH");
	}

	public void deleteSoMatch(List list) throws AppException, SysException {
		deleteSoMatch(list, null);
	}

	public void deleteSoMatch(List list, List logs) throws AppException, SysException {
		delete(soMatchDAO, list, logs, "soMatchId", "SO_MATCH");
	}

	/** 流程规则及其流程名称 */
	public List querySoProcessInfo(SoProcessMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(mvo, "TB_SP_SO_PROCESS", params);
		// The LEFT JOIN keeps a rule whose process is missing, with a null PROC_NAME; the outer
		// select lets the example conditions act on the joined row.
		return GenericDAO.query("SELECT * FROM (SELECT S.*, P.PROC_NAME FROM TB_SP_SO_PROCESS S LEFT JOIN WF_PROC P "
				+ "ON P.PROC_ID=S.PROC_ID)" + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY SO_PROCESS_ID",
				params.toArray(), SoProcessMVO.class);
	}

	public List querySoProcess(GenericVO vo) throws AppException, SysException {
		return soProcessDAO.findByVO(vo);
	}

	/** 一条流程规则（含流程名称），没有时返回null */
	public SoProcessMVO findSoProcess(SoProcessSVO svo) throws AppException, SysException {
		// Reuses querySoProcessInfo with only the id set, so the result carries the process name.
		SoProcessMVO key = new SoProcessMVO();
		key.setSoProcessId(svo.getSoProcessId());
		List list = querySoProcessInfo(key);
		return list.isEmpty() ? null : (SoProcessMVO) list.get(0);
	}

	public void addSoProcess(SoProcessSVO svo) throws AppException, SysException {
		addSoProcess(svo, null);
	}

	public void addSoProcess(SoProcessSVO svo, ActionLogSVO log) throws AppException, SysException {
		add(soProcessDAO, svo, "soProcessId", "SEQ_SP_SO_PROCESS", log, "SO_PROCESS");
	}

	public SoProcessSVO updateInitSoProcess(SoProcessSVO svo) throws AppException, SysException {
		return (SoProcessSVO) soProcessDAO.findByPK(svo);
	}

	public void updateSoProcess(SoProcessSVO svo) throws AppException, SysException {
		updateSoProcess(svo, null);
	}

	public void updateSoProcess(SoProcessSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(soProcessDAO, svo, "soProcessId", log, "SO_PROCESS");
	}

	public void deleteSoProcess(List list) throws AppException, SysException {
		deleteSoProcess(list, null);
	}

	public void deleteSoProcess(List list, List logs) throws AppException, SysException {
		delete(soProcessDAO, list, logs, "soProcessId", "SO_PROCESS");
	}

	/** 批量删除流程规则及流程的协作规则配置（ProcessCollabRuleSVO） */
	public void deleteSoProcessBat(List soProcessList, List wfConfigList) throws AppException, SysException {
		// Rules are deleted before the collaboration configs, with no logs for either; a null list
		// is skipped.
		delete(soProcessDAO, soProcessList, null, "soProcessId", "SO_PROCESS");
		// Each list is deleted by its own key, and a failure in this second list leaves the first
		// already deleted.
		delete(procCollabDAO, wfConfigList, null, "processCollabRuleId", "PROC_COLLAB_RULE");
	}

	// ---------------------------------------------------------------- 系统组合项

	public List querySysItem(SysItemMVO mvo) throws AppException, SysException {
		return sysItemDAO.findByVO(mvo);
	}

	public List querySysItemInfo(SysItemSVO svo) throws AppException, SysException {
		return sysItemDAO.findByVO(svo);
	}

	public GenericVO findSysItemByPK(GenericVO vo) throws AppException, SysException {
		return sysItemDAO.findByPK(vo);
	}

	public void addSysItem(SysItemSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Ids come from SEQ_SP_SYS_ITEM, and logs use the code SYS_ITEM.
		add(sysItemDAO, svo, "sysItemId", "SEQ_SP_SYS_ITEM", log, "SYS_ITEM");
	}

	public void updateSysItem(SysItemSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(sysItemDAO, svo, "sysItemId", log, "SYS_ITEM");
	}

	/** 新增addList中的项并修改updateList中的项 */
	public void updateSysItem(List addList, List updateList) throws AppException, SysException {
		// Additions run before updates, both without logs; a failing update stops the loop after
		// the additions were already written.
		for (int i = 0; addList != null && i < addList.size(); i++) {
			addSysItem((SysItemSVO) addList.get(i), null);
		}
		for (int i = 0; updateList != null && i < updateList.size(); i++) {
			updateSysItem((SysItemSVO) updateList.get(i), null);
		}
	}

	public void deleteSysItem(List list, List logs) throws AppException, SysException {
		delete(sysItemDAO, list, logs, "sysItemId", "SYS_ITEM");
	}

	// ---------------------------------------------------------------- 环节、资源属性、产品对应的资源服务

	/** 有效环节及其下关联的资源服务组成的树串 */
	public String queryStepResServTree() throws AppException, SysException {
		// Ids are prefixed by table so that a step and a link with the same number cannot collide:
		// step 3 becomes STEP3, and link 10 becomes SERV10 under parent STEP3.
		List nodes = GenericDAO.query("SELECT 'STEP'||STEP_ID ID, STEP_NAME NAME, 'STEP' TYPE FROM TB_SP_STEP "
				+ "WHERE NVL(STATE,'1')<>'0' ORDER BY STEP_ID", null, TreeBean.class);
		// Only active links that have a service row are joined in; the step nodes above select no
		// PARENT_ID column.
		nodes.addAll(GenericDAO.query("SELECT 'SERV'||L.STEP_RES_SERV_ID ID, 'STEP'||L.STEP_ID PARENT_ID, S.RES_SERV_NAME NAME, "
				+ "'SERV' TYPE FROM TB_SP_STEP_RES_SERV L, TB_PM_RES_SERV S WHERE S.RES_SERV_ID=L.RES_SERV_ID "
				+ "AND NVL(L.STATE,'1')<>'0' ORDER BY L.STEP_RES_SERV_ID", null, TreeBean.class));
		return TreeBean.buildTree(null, nodes);
	}

	/** 资源服务及其下对应的资源属性组成的树串 */
	public String queryResPrptyToServTree() throws AppException, SysException {
		// Services form the top level with an explicit NULL parent, and each active property link
		// hangs under SERV plus its service id.
		List nodes = GenericDAO.query("SELECT 'SERV'||RES_SERV_ID ID, NULL PARENT_ID, RES_SERV_NAME NAME, 'SERV' TYPE "
				+ "FROM TB_PM_RES_SERV WHERE NVL(STATE,'1')<>'0' ORDER BY RES_SERV_ID", null, TreeBean.class);
		nodes.addAll(GenericDAO.query("SELECT 'PRPTY'||L.RES_PRPTY_TO_SERV_ID ID, 'SERV'||L.RES_SERV_ID PARENT_ID, "
				+ "P.SPEC_PRPTY_NAME NAME, 'PRPTY' TYPE FROM TB_SP_RES_PRPTY_TO_SERV L, TB_PM_SPEC_PRPTY P "
				+ "WHERE P.SPEC_PRPTY_ID=L.SPEC_PRPTY_ID AND NVL(L.STATE,'1')<>'0' ORDER BY L.RES_PRPTY_TO_SERV_ID", null,
				TreeBean.class));
		return TreeBean.buildTree(null, nodes);
	}

	public List findStepResServList(GenericVO vo) throws AppException, SysException {
		return stepResServDAO.findByVO(vo);
	}

	public List findResPrptyToServList(GenericVO vo) throws AppException, SysException {
		return prptyToServDAO.findByVO(vo);
	}

	/** 环节（vo的stepId）有效关联的资源服务 */
	public List findSoHandleList(GenericVO vo) throws AppException, SysException {
		// vo must be a StepResServSVO; only that step's links whose state is not 0 are joined.
		return GenericDAO.query("SELECT S.* FROM TB_PM_RES_SERV S, TB_SP_STEP_RES_SERV L WHERE L.STEP_ID=? "
				+ "AND L.RES_SERV_ID=S.RES_SERV_ID AND NVL(L.STATE,'1')<>'0' ORDER BY S.RES_SERV_ID",
				new Object[] { ((StepResServSVO) vo).getStepId() }, ResServSVO.class);
	}

	public GenericVO findStepResServById(GenericVO vo) throws AppException, SysException {
		return stepResServDAO.findByPK(vo);
	}

	public void addStepResServ(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		add(stepResServDAO, vo, "stepResServId", "SEQ_SP_STEP_RES_SERV", log, "STEP_RES_SERV");
	}

	public void updateStepResServ(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		update(stepResServDAO, vo, "stepResServId", log, "STEP_RES_SERV");
	}

	/** 停用环节对应（StepResServSVO）或资源属性对应（ResPrptyToServSVO）的资源服务 */
	public void unableStepResServBat(List list, List logs) throws AppException, SysException {
		for (int i = 0; list != null && i < list.size(); i++) {
			List one = new ArrayList();
			one.add(list.get(i));
			// Each row goes to unable on its own, so the log at index i is cut out as a
			// one-element sublist to line up with index 0 there; when there are fewer logs than
			// rows, the remaining rows get none.
			List oneLog = logs != null && i < logs.size() ? logs.subList(i, i + 1) : null;
			// The item's runtime type picks the table: ResPrptyToServSVO rows go to the property
			// mapping, and anything else is treated as a step link.
			if (list.get(i) instanceof ResPrptyToServSVO) {
				unable(prptyToServDAO, one, oneLog, "resPrptyToServId", "state", "RES_PRPTY_TO_SERV");
			} else {
				// Logs for step links use the code STEP_RES_SERV, and those for property mappings
				// use RES_PRPTY_TO_SERV.
				unable(stepResServDAO, one, oneLog, "stepResServId", "state", "STEP_RES_SERV");
			}
		}
	}

	/** 产品目录及其下产品组成的树串 */
	public String queryProdTree(ProdSVO vo) throws AppException, SysException {
		// Catalogue and product ids are prefixed as in the step tree; Oracle's || treats a null
		// PARENT_ID as empty, so a top catalogue gets the parent text TREE.
		List nodes = GenericDAO.query("SELECT 'TREE'||PROD_TREE_ID ID, 'TREE'||PARENT_ID PARENT_ID, PROD_TREE_NAME NAME, "
				+ "'TREE' TYPE FROM TB_PM_PROD_TREE WHERE NVL(STATE,'1')<>'0' ORDER BY PROD_TREE_ID", null, TreeBean.class);
		nodes.addAll(GenericDAO.query("SELECT 'PROD'||PROD_ID ID, 'TREE'||PROD_TREE_ID PARENT_ID, PROD_NAME NAME, 'PROD' TYPE "
				+ "FROM TB_PM_PROD WHERE NVL(STATE,'1')<>'0' ORDER BY PROD_ID", null, TreeBean.class));
		return TreeBean.buildTree(null, nodes);
	}

	public List findProdResServByVO(GenericVO vo) throws AppException, SysException {
		return prodResServDAO.findByVO(vo);
	}

	public GenericVO findProdResServById(GenericVO vo) throws AppException, SysException {
		return prodResServDAO.findByPK(vo);
	}

	public void addProdResServ(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		add(prodResServDAO, vo, "prodResServId", "SEQ_SP_PROD_RES_SERV", log, "PROD_RES_SERV");
	}

	public void updateProdResServ(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		update(prodResServDAO, vo, "prodResServId", log, "PROD_RES_SERV");
	}

	public void unableProdResServBat(List list, List logs) throws AppException, SysException {
		unable(prodResServDAO, list, logs, "prodResServId", "state", "PROD_RES_SERV");
	}

	// ---------------------------------------------------------------- 工区及工区属性

	public WorkAreaSVO findWorkAreaByPK(WorkAreaSVO svo) throws AppException, SysException {
		// Reads the work area directly by id; null when it is absent.
		List list = GenericDAO.query("SELECT * FROM TB_SM_WORK_AREA WHERE WORK_AREA_ID=?", new Object[] { svo.getWorkAreaId() },
				WorkAreaSVO.class);
		return list.isEmpty() ? null : (WorkAreaSVO) list.get(0);
	}

	/** 区域areaId下的片区（给出levelId时只取该级别的） */
	public List findAreaRange(String areaId, String levelId) throws AppException, SysException {
		List params = new ArrayList();
		// areaId is the first bind value; levelId adds a second condition only when it is
		// non-empty.
		params.add(areaId);
		String sql = "SELECT * FROM TB_SM_DISTRICT WHERE PARENT_ID=?";
		if (levelId != null && levelId.length() > 0) {
			sql += " AND DISTRICT_LEVEL=?";
			params.add(levelId);
		}
		// Districts are children of the given area, ordered by district id.
		return GenericDAO.query(sql + " ORDER BY DISTRICT_ID", params.toArray(), DistrictSVO.class);
	}

	public List queryWorkAreaPrpty(WorkAreaPrptyMVO mvo) throws AppException, SysException {
		return workAreaPrptyDAO.findByVO(mvo);
	}

	public void addWorkAreaPrpty(WorkAreaPrptySVO svo, ActionLogSVO log) throws AppException, SysException {
		// Work-area properties use SEQ_SM_WORK_AREA_PRPTY and are logged under WORK_AREA_PRPTY.
		add(workAreaPrptyDAO, svo, "workAreaPrptyId", "SEQ_SM_WORK_AREA_PRPTY", log, "WORK_AREA_PRPTY");
	}

	public void updateWorkAreaPrpty(WorkAreaPrptySVO svo, ActionLogSVO log) throws AppException, SysException {
		update(workAreaPrptyDAO, svo, "workAreaPrptyId", log, "WORK_AREA_PRPTY");
	}

	public void unableWorkAreaPrpty(List list, List logs) throws AppException, SysException {
		unable(workAreaPrptyDAO, list, logs, "workAreaPrptyId", "state", "WORK_AREA_PRPTY");
	}

	// ---------------------------------------------------------------- 服务订单监控与干预

	public PagView findSoList(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		return soPage("", vo, pagInfo);
	}

	public List findSoList(GenericVO vo) throws AppException, SysException {
		// The unpaged form returns every matching order through the DAO.
		return soDAO.findByVO(vo);
	}

	public List findBySoNBR(String soNbr) throws AppException, SysException {
		SoSVO key = new SoSVO();
		key.setSoNbr(soNbr);
		return soDAO.findByVO(key);
	}

	/** 流程实例未完成的订单 */
	public PagView findSoRunList(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		// The extra condition starts with AND because soPage's base query already has WHERE 1=1.
		return soPage(" AND PROC_INST_ID IN (SELECT PROC_INST_ID FROM WF_PROC_INST WHERE STATE<>'PS_COMPLETE')", vo, pagInfo);
	}

	private PagView soPage(String cond, GenericVO vo, PagInfo pagInfo) throws SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, "TB_SP_SO", params);
		// WHERE 1=1 lets both the example conditions and cond be appended with a leading AND; cond
		// must therefore be empty or begin with " AND ".
		return GenericDAO.queryPage("SELECT * FROM TB_SP_SO WHERE 1=1" + (where.length() == 0 ? "" : " AND " + where) + cond
				+ " ORDER BY SO_NBR", params.toArray(), SoSVO.class, pagInfo);
	}

	/** 未完成的订单在各环节（流程中未完成的活动）上的分布：每个环节一个TreeBean，name为环节名称，type为订单数 */
	public List findSoRunMap(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, "TB_SP_SO", params);
		// Counts distinct orders per activity among instances in NS_READY or NS_RUNNING, so an
		// order with two open instances of one activity counts once; the count is returned as text
		// in TYPE.
		return GenericDAO.query("SELECT A.ACTIVITY_ID ID, A.ACTIVITY_NAME NAME, TO_CHAR(COUNT(DISTINCT S.SO_NBR)) TYPE "
				+ "FROM (SELECT * FROM TB_SP_SO" + (where.length() == 0 ? "" : " WHERE " + where) + ") S, WF_ACTIVITY_INST I, "
				+ "WF_ACTIVITY A WHERE I.PROC_INST_ID=S.PROC_INST_ID AND I.STATE IN ('NS_READY','NS_RUNNING') "
				+ "AND A.ACTIVITY_ID=I.ACTIVITY_ID GROUP BY A.ACTIVITY_ID, A.ACTIVITY_NAME ORDER BY A.ACTIVITY_ID",
				params.toArray(), TreeBean.class);
	}

	/** 订单报表：soList为一页订单（PagView），stateCount为各订单状态的订单数（TreeBean，id为状态，name为数量） */
	public HashMap findSoReportList(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		HashMap report = new HashMap();
		report.put("soList", findSoList(vo, pagInfo));
		// A fresh params list is needed because findSoList built and used its own; stateCount
		// covers every matching order, not just the page.
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, "TB_SP_SO", params);
		report.put("stateCount", GenericDAO.query("SELECT SO_STATE ID, TO_CHAR(COUNT(*)) NAME FROM TB_SP_SO"
				+ (where.length() == 0 ? "" : " WHERE " + where) + " GROUP BY SO_STATE ORDER BY SO_STATE", params.toArray(),
				TreeBean.class));
		return report;
	}

	public void updateSo(SoSVO svo) throws AppException, SysException {
		// Throws AppException when no order has this number.
		if (soDAO.update(svo) == 0) {
			throw new AppException("", "服务订单" + svo.getSoNbr() + "不存在");
		}
	}

	/** 为订单生成一条待发送的接口消息 */
	public void generateSoMsgCenterSVO(SoSVO svo) throws AppException, SysException {
		InterMsgCenterSVO msg = new InterMsgCenterSVO();
		// The message refers to the order only through askNo and remarks; no interface service
		// order id is set.
		msg.setInterMsgCenterId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_IM_INTER_MSG_CENTER")));
		msg.setAskNo(svo.getSoNbr());
		msg.setMsgCallCount("0");
		msg.setMsgFlag("0");
		msg.setMsgOperDate(new Timestamp(System.currentTimeMillis()));
		msg.setRemarks("服务订单" + svo.getSoNbr());
		// A DAO for the message table is created on each call rather than kept as a field.
		new GenericDAO("TB_IM_INTER_MSG_CENTER", InterMsgCenterSVO.class, new String[] { "interMsgCenterId" }).add(msg);
	}

	/** 订单（SoSVO）的工单 */
	public List findWoList(List soList) throws AppException, SysException {
		List result = new ArrayList();
		// One query per order, with work orders concatenated in the order of soList; a null soList
		// returns an empty list.
		for (int i = 0; soList != null && i < soList.size(); i++) {
			WoSVO key = new WoSVO();
			key.setSoNbr(((SoSVO) soList.get(i)).getSoNbr());
			result.addAll(woDAO.findByVO(key));
		}
		return result;
	}

	/** 按工单中给出的值修改每张工单；from为干预的来源 */
	public void woManage(List woList, String from) throws AppException, SysException {
		for (int i = 0; woList != null && i < woList.size(); i++) {
			WoSVO wo = (WoSVO) woList.get(i);
			// Each work order is updated by woNbr; the first missing one throws AppException after
			// earlier ones were already changed.
			if (woDAO.update(wo) == 0) {
				throw new AppException("", "工单" + wo.getWoNbr() + "不存在");
			}
		}
	}

	// ---------------------------------------------------------------- 工单界面

	/** 工单匹配的界面的标签页 */
	public List findTabPagByWoGuiMatch(WoSVO wo) throws AppException, SysException {
		WoGuiMatchSVO match = new WoHandleDOM().matchWoGuiInfo(wo);
		if (match == null) {
			// No matching screen gives an empty list, not null.
			return new ArrayList();
		}
		TabPageSVO key = new TabPageSVO();
		key.setWoGuiMatchId(match.getWoGuiMatchId());
		// Tab pages are looked up by the match id of the screen chosen by WoHandleDOM.
		return findTabPageByVO(key);
	}

	public List findTabPageByVO(GenericVO vo) throws AppException, SysException {
		return new GenericDAO("TB_SP_TAB_PAGE", TabPageSVO.class, new String[] { "tabPageId" }).findByVO(vo);
	}

	public List getIfamesByTabPage(GenericVO vo) throws AppException, SysException {
		TabIframeSVO key = new TabIframeSVO();
		// vo must be a TabPageSVO; only its tabPageId is copied into the sample.
		key.setTabPageId(((TabPageSVO) vo).getTabPageId());
		return new GenericDAO("TB_SP_TAB_IFRAME", TabIframeSVO.class, new String[] { "tabIframeId" }).findByVO(key);
	}

	// ---------------------------------------------------------------- 客户资源

	public List findByUnion(String prodSpecId, String acctId) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM TB_SP_CUST_RES WHERE PROD_SPEC_ID=? AND ACCT_ID=? ORDER BY CUST_RES_ID",
				new Object[] { prodSpecId, acctId }, CustResSVO.class);
	}

	public PagView getResourceChangeQuery(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, "TB_SP_RES_CHANGE", params);
		// Paged example query over resource changes, ordered by id; an empty sample pages through
		// all of them.
		return GenericDAO.queryPage("SELECT * FROM TB_SP_RES_CHANGE" + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY RES_CHANGE_ID", params.toArray(), ResChangeSVO.class, pagInfo);
	}

	// ---------------------------------------------------------------- SLA树及要素

	public String querySlaTree() throws AppException, SysException {
		// No state filter is applied, so every SLA tree node appears.
		return TreeBean.buildTree(null, GenericDAO.query("SELECT SLA_TREE_ID ID, PARENT_ID, SLA_TREE_NAME NAME, 'SLA' TYPE "
				+ "FROM TB_SP_SLA_TREE ORDER BY SLA_TREE_ID", null, TreeBean.class));
	}

	public List findBySlaTreeMVO(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, "TB_SP_SLA_TREE", params);
		return GenericDAO.query("SELECT * FROM TB_SP_SLA_TREE" + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY SLA_TREE_ID", params.toArray(), SlaTreeMVO.class);
	}

	public List findBySlaTreeSVO(GenericVO vo) throws AppException, SysException {
		return slaTreeDAO.findByVO(vo);
	}

	public GenericVO findBySlaTreePK(GenericVO vo) throws AppException, SysException {
		return slaTreeDAO.findByPK(vo);
	}

	public void addSlaTree(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		// Tree nodes take ids from SEQ_SP_SLA_TREE, the same sequence SLATemplateDOM uses, since
		// both write TB_SP_SLA_TREE.
		add(slaTreeDAO, vo, "slaTreeId", "SEQ_SP_SLA_TREE", log, "SLA_TREE");
	}

	public void updateSlaTree(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		update(slaTreeDAO, vo, "slaTreeId", log, "SLA_TREE");
	}

	/** 把节点移到targetParentId下 */
	public void moveSlaTreePos(SlaTreeMVO mvo, String targetParentId) throws AppException, SysException {
		// Sends only the id and the new parent; targetParentId must parse as a long.
		SlaTreeSVO node = new SlaTreeSVO();
		node.setSlaTreeId(mvo.getSlaTreeId());
		node.setParentId(Long.valueOf(targetParentId));
		// The object type stays SLA_TREE, but with a null log no MOD log is written.
		update(slaTreeDAO, node, "slaTreeId", null, "SLA_TREE");
	}

	public void deleteSlaTree(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		// single wraps the vo and its log so that delete's index 0 pairs them; a null log becomes
		// a list holding null, which log() skips.
		delete(slaTreeDAO, single(vo), single(log), "slaTreeId", "SLA_TREE");
	}

	public List querySlaElement(GenericVO vo) throws AppException, SysException {
		return slaElementDAO.findByVO(vo);
	}

	public List findBySlaElementMVO(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, "TB_SP_SLA_ELEMENT", params);
		return GenericDAO.query("SELECT * FROM TB_SP_SLA_ELEMENT" + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY SLA_ELEMENT_ID", params.toArray(), SlaElementMVO.class);
	}

	public SlaElementSVO findSlaElementPK(GenericVO vo) throws AppException, SysException {
		return (SlaElementSVO) slaElementDAO.findByPK(vo);
	}

	public SlaElementMVO getSlaEleMVO(SlaElementMVO mvo) throws AppException, SysException {
		// Null when the element id matches nothing.
		List list = GenericDAO.query("SELECT * FROM TB_SP_SLA_ELEMENT WHERE SLA_ELEMENT_ID=?",
				new Object[] { mvo.getSlaElementId() }, SlaElementMVO.class);
		return list.isEmpty() ? null : (SlaElementMVO) list.get(0);
	}

	public void addSlaElement(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		// Elements use SEQ_SP_SLA_ELEMENT and the code SLA_ELEMENT.
		add(slaElementDAO, vo, "slaElementId", "SEQ_SP_SLA_ELEMENT", log, "SLA_ELEMENT");
	}

	public void updateSlaElement(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		update(slaElementDAO, vo, "slaElementId", log, "SLA_ELEMENT");
	}

	/** 把要素移到SLA树节点targetParentId下 */
	public void moveSLAElementPos(SlaElementMVO mvo, String targetParentId) throws AppException, SysException {
		SlaElementSVO element = new SlaElementSVO();
		element.setSlaElementId(mvo.getSlaElementId());
		element.setSlaTreeId(Long.valueOf(targetParentId));
		// Moves the element under another tree node, sending only the two ids and writing no log.
		update(slaElementDAO, element, "slaElementId", null, "SLA_ELEMENT");
	}

	public void deleteSlaElement(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		// Physical delete of one element, logged as DEL under SLA_ELEMENT when a log is given.
		delete(slaElementDAO, single(vo), single(log), "slaElementId", "SLA_ELEMENT");
	}

	// ---------------------------------------------------------------- 产品动作环节、环节规格属性

	public List findProdActionStepByVO(GenericVO vo) throws AppException, SysException {
		return prodActionStepDAO.findByVO(vo);
	}

	public GenericVO findProdActionStepById(GenericVO vo) throws AppException, SysException {
		return prodActionStepDAO.findByPK(vo);
	}

	public void addProdActionStep(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		// Uses SEQ_PROD_ACTION_STEP and the code PROD_ACTION_STEP for this table without the
		// TB_SP_ prefix.
		add(prodActionStepDAO, vo, "prodActionStepId", "SEQ_PROD_ACTION_STEP", log, "PROD_ACTION_STEP");
	}

	public void updateProdActionStep(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		update(prodActionStepDAO, vo, "prodActionStepId", log, "PROD_ACTION_STEP");
	}

	public void unableProdActionStepBat(List list, List logs) throws AppException, SysException {
		// Soft-disables product action steps under the code PROD_ACTION_STEP.
		unable(prodActionStepDAO, list, logs, "prodActionStepId", "state", "PROD_ACTION_STEP");
	}

	/** 符合样例且记录状态为recordStatus的环节规格属性 */
	public List findStepSpecPrptyList(GenericVO vo, String recordStatus) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, "STEP_SPEC_PRPTY", params);
		// recordStatus is bound after the example values to match its placeholder at the end; the
		// WHERE is always emitted because this condition is always added.
		params.add(recordStatus);
		return stepSpecPrptyDAO.query("SELECT * FROM STEP_SPEC_PRPTY WHERE " + (where.length() == 0 ? "" : where + " AND ")
				+ "RECORD_STATUS=? ORDER BY STEP_SPEC_PRPTY_ID", params.toArray());
	}

	public GenericVO findStepSpecPrptyById(GenericVO vo) throws AppException, SysException {
		return stepSpecPrptyDAO.findByPK(vo);
	}

	public void addStepSpecPrpty(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		StepSpecPrptySVO svo = (StepSpecPrptySVO) vo;
		// add fills in a default only for a field named state, so this table's record status gets
		// its VALID default here.
		if (svo.getRecordStatus() == null) {
			svo.setRecordStatus(VALID);
		}
		add(stepSpecPrptyDAO, vo, "stepSpecPrptyId", "SEQ_STEP_SPEC_PRPTY", log, "STEP_SPEC_PRPTY");
	}

	public void updateStepSpecPrpty(GenericVO vo, ActionLogSVO log) throws AppException, SysException {
		update(stepSpecPrptyDAO, vo, "stepSpecPrptyId", log, "STEP_SPEC_PRPTY");
	}

	public void unableStepSpecPrptyBat(List list, List logs) throws AppException, SysException {
		// Passes recordStatus as the state field, so unable writes 0 there.
		unable(stepSpecPrptyDAO, list, logs, "stepSpecPrptyId", "recordStatus", "STEP_SPEC_PRPTY");
	}

	// ---------------------------------------------------------------- 实时业务配置

	public List queryRealTimeBusiConfig(RealTimeBusiConfigMVO mvo) throws AppException, SysException {
		return realTimeDAO.findByVO(mvo);
	}

	public void addRealTimeBusiConfig(RealTimeBusiConfigSVO svo, ActionLogSVO log) throws AppException, SysException {
		add(realTimeDAO, svo, "realTimeBusiConfigId", "SEQ_SP_REAL_TIME_BUSI_CONFIG", log, "REAL_TIME_BUSI_CONFIG");
	}

	public void updateRealTimeBusiConfig(RealTimeBusiConfigSVO svo, ActionLogSVO log) throws AppException, SysException {
		update(realTimeDAO, svo, "realTimeBusiConfigId", log, "REAL_TIME_BUSI_CONFIG");
	}

	/** 修改多条配置的服务时间 */
	public void updateBatePower(List list) throws AppException, SysException {
		for (int i = 0; list != null && i < list.size(); i++) {
			// Each row must exist: update throws on the first missing one, and no logs are
			// written.
			update(realTimeDAO, (GenericVO) list.get(i), "realTimeBusiConfigId", null, "REAL_TIME_BUSI_CONFIG");
		}
	}

	public void unableRealTimeBusiConfig(List confList, List bateList) throws AppException, SysException {
		// Both lists are soft-disabled in turn without logs; a null list is skipped.
		unable(realTimeDAO, confList, null, "realTimeBusiConfigId", "state", "REAL_TIME_BUSI_CONFIG");
		unable(realTimeDAO, bateList, null, "realTimeBusiConfigId", "state", "REAL_TIME_BUSI_CONFIG");
	}

	// ---------------------------------------------------------------- 公共

	/** 新增一行：未给编号的取序列seq（seq为null时须给编号），未给状态的为有效；有日志模板时记日志 */
	private void add(GenericDAO dao, GenericVO vo, String idField, String seq, ActionLogSVO log, String objType)
			throws AppException, SysException {
		// A StepSVO with a null stepId gets the next SEQ_SP_STEP value; with a null seq, a missing
		// id raises AppException instead.
		if (get(vo, idField) == null) {
			if (seq == null) {
				// Only addWorkTypeTableName and addFailReason pass a null seq, and addFailReason
				// fills the id first, so this fires for a work-type table-name row without a
				// workTypeId.
				throw new AppException("", objType + "的编号不能为空");
			}
			set(vo, idField, Long.valueOf(MaxId.getSequenceNextVal(seq)));
		}
		// hasField guards VOs without a state property, since set on an absent field would end in
		// SysException.
		if (hasField(vo, "state") && get(vo, "state") == null) {
			set(vo, "state", VALID);
		}
		dao.add(vo);
		// The id is read back after the insert, so an id drawn from the sequence appears in the
		// log.
		logDOM.addActionLog(log, "ADD", objType, String.valueOf(get(vo, idField)));
	}

	private void update(GenericDAO dao, GenericVO vo, String idField, ActionLogSVO log, String objType)
			throws AppException, SysException {
		// A zero count throws before the log, so no MOD log is written for a row that was not
		// found.
		if (dao.update(vo) == 0) {
			throw new AppException("", objType + "[" + get(vo, idField) + "]不存在");
		}
		// Update logs use the action code MOD, unlike the UPDATE code used by the expression
		// classes.
		logDOM.addActionLog(log, "MOD", objType, String.valueOf(get(vo, idField)));
	}

	/** 把每行的状态字段stateField置为无效，logs中第i个日志模板记第i行 */
	private void unable(GenericDAO dao, List list, List logs, String idField, String stateField, String objType)
			throws AppException, SysException {
		// The state is written onto the caller's objects; a missing row throws AppException and
		// leaves earlier rows already updated and logged.
		for (int i = 0; list != null && i < list.size(); i++) {
			GenericVO vo = (GenericVO) list.get(i);
			set(vo, stateField, INVALID);
			if (dao.update(vo) == 0) {
				throw new AppException("", objType + "[" + get(vo, idField) + "]不存在");
			}
			log(logs, i, "UNABLE", objType, get(vo, idField));
		}
	}

	private void delete(GenericDAO dao, List list, List logs, String idField, String objType) throws AppException, SysException {
		for (int i = 0; list != null && i < list.size(); i++) {
			GenericVO vo = (GenericVO) list.get(i);
			// The delete count is not examined, so the DEL log follows every call.
			dao.delete(vo);
			log(logs, i, "DEL", objType, get(vo, idField));
		}
	}

	private void log(List logs, int i, String actionType, String objType, Object id) throws SysException {
		// Skips when logs is null, is shorter than i, or holds a non-log entry such as null at
		// position i.
		if (logs != null && i < logs.size() && logs.get(i) instanceof ActionLogSVO) {
			logDOM.addActionLog((ActionLogSVO) logs.get(i), actionType, objType, String.valueOf(id));
		}
	}

	private static List single(Object item) {
		// Gives single-row callers the list form the helpers expect, even for a null item.
		List list = new ArrayList();
		list.add(item);
		return list;
	}

	private static Field field(Object vo, String name) {
		// Walks up the class chain so that fields declared in a superclass are found;
		// setAccessible opens private fields.
		for (Class c = vo.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				// 在父类中找
			}
		}
		// Reached once Object has been searched, meaning no class in the chain declares the name.
		return null;
	}

	private static boolean hasField(Object vo, String name) {
		return field(vo, name) != null;
	}

	private static Object get(Object vo, String name) throws SysException {
		try {
			// A missing field makes field() return null, and the resulting NullPointerException is
			// caught and rethrown as SysException naming the property.
			return field(vo, name).get(vo);
		} catch (Exception e) {
			throw new SysException("", "值对象属性读取出错：" + name, e);
		}
	}

	private static void set(Object vo, String name, Object value) throws SysException {
		try {
			// Wrapped as in get: a missing field or a value of the wrong type both surface as
			// SysException.
			field(vo, name).set(vo, value);
		} catch (Exception e) {
			throw new SysException("", "值对象属性设置出错：" + name, e);
		}
	}
}
