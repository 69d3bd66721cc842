/*
 * Tests ServiceConfigSVR for check rules, steps with their configs and cancel rules,
 * interface-call configs, work types and their table names, and fail reasons with the resources
 * tied to them. It also holds three static helpers that ServiceConfigRuleSVRTest imports: svr()
 * creates a bean through the home interface, log() builds the record each logged call takes, and
 * logs() counts action-log rows for one object. Each test reads its changes back through the
 * bean's own queries. Several tests check that a disable call leaves the row readable with STATE
 * "0".
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.WorkTypeSVO;
import com.talrivex.sp.service.ejb.ServiceConfigSVR;
import com.talrivex.sp.service.ejb.ServiceConfigSVRHome;
import com.talrivex.sp.vo.ChkRuleMVO;
import com.talrivex.sp.vo.ChkRuleSVO;
import com.talrivex.sp.vo.FailReasonMVO;
import com.talrivex.sp.vo.FailReasonSVO;
import com.talrivex.sp.vo.InterCallConfigMVO;
import com.talrivex.sp.vo.InterCallConfigSVO;
import com.talrivex.sp.vo.StepCancelRuleSVO;
import com.talrivex.sp.vo.StepConfigQryMVO;
import com.talrivex.sp.vo.StepConfigSVO;
import com.talrivex.sp.vo.StepFailReasonMVO;
import com.talrivex.sp.vo.StepFailReasonSVO;
import com.talrivex.sp.vo.StepSVO;
import com.talrivex.sp.vo.WorkTypeTableNameSVO;

/** 检查规则、环节及其规则、接口调用、工单类型、失败原因 */
public class ServiceConfigStepSVRTest extends EjbTestSupport {
	/**
	 * Looks up the home under its JNDI name and creates a new bean on every call. Each test keeps
	 * the one it gets.
	 */
	static ServiceConfigSVR svr() throws Exception {
		return ((ServiceConfigSVRHome) lookup(ServiceConfigSVRHome.JNDI_NAME, ServiceConfigSVRHome.class)).create();
	}

	/**
	 * Returns a new record on each call, usable wherever a method takes an ActionLogSVO or a list
	 * of them. Staff 14 and "sp14" mark the rows these tests write.
	 */
	static ActionLogSVO log() {
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(14));
		log.setActionDesc("sp14");
		return log;
	}

	/**
	 * OBJ_ID is compared as text, so the id goes through String.valueOf. The count is cast to
	 * String, which is why callers compare it to literals such as "2".
	 */
	static String logs(String objType, Object id) throws Exception {
		return (String) sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE=? AND OBJ_ID=?", objType, String.valueOf(id));
	}

	/**
	 * A new check rule starts in state "1". unableCheRule keeps it readable in state "0", and the
	 * only log row comes from that call, since the add and the update take no log.
	 */
	@Test
	public void checkRules() throws Exception {
		ServiceConfigSVR svr = svr();
		ChkRuleMVO rule = new ChkRuleMVO();
		rule.setChkRuleId(Long.valueOf(914001));
		rule.setChkRuleName("号码校验");
		svr.addCheRule(rule);
		ChkRuleSVO key = new ChkRuleSVO();
		key.setChkRuleId(rule.getChkRuleId());
		assertEquals("1", ((ChkRuleSVO) svr.queryCheRule(key).get(0)).getState());
		// queryCheRule takes either the key SVO or the MVO used to add the rule, and both find it.
		assertEquals(1, svr.queryCheRule(rule).size());
		key.setRuleContent("LEN=8");
		// Only the rule content is set on the key, and the check below reads it back through the
		// MVO query.
		svr.updateCheRule(key);
		assertEquals("LEN=8", ((ChkRuleSVO) svr.queryCheRule(rule).get(0)).getRuleContent());
		svr.unableCheRule(Collections.singletonList(key), Collections.singletonList(log()));
		assertEquals("0", ((ChkRuleSVO) svr.queryCheRule(rule).get(0)).getState());
		assertEquals("1", logs("CHK_RULE", key.getChkRuleId()));
	}

	/**
	 * A step must appear in the count, the code-to-name map, the text listing and the tree.
	 * Deleting it must bring the count back.
	 */
	@Test
	public void steps() throws Exception {
		ServiceConfigSVR svr = svr();
		// Reading the count first keeps the checks relative, so steps already in the table do not
		// matter.
		int count = svr.getStepCount();
		StepSVO step = new StepSVO();
		step.setStepId(Long.valueOf(914010));
		step.setStepCode("SP14_OPEN");
		step.setStepName("开通环节14");
		svr.addStep(step, log());
		assertEquals(count + 1, svr.getStepCount());
		assertEquals("开通环节14", svr.getStepMap().get("SP14_OPEN"));
		assertTrue(svr.queryStep().contains("开通环节14"));
		// The tree is markup text that carries each step id as an id attribute.
		assertTrue(svr.createStepTree().contains("id=\"914010\""));
		StepSVO key = new StepSVO();
		key.setStepCode("SP14_OPEN");
		assertEquals(1, svr.queryStep(key).size());
		step.setStepName("开通环节十四");
		svr.updateStep(step);
		assertEquals("开通环节十四", ((StepSVO) svr.updateInitStep(step)).getStepName());
		svr.deleteStep(Collections.singletonList(step), Collections.singletonList(log()));
		assertEquals(0, svr.queryStep(key).size());
		assertEquals(count, svr.getStepCount());
		// Two log rows, from addStep and deleteStep. updateStep took no log.
		assertEquals("2", logs("STEP", step.getStepId()));
		try {
			// An empty StepSVO has no id. The update fails with an AppException naming STEP[null]
			// rather than changing nothing.
			svr.updateStep(new StepSVO());
			fail();
		} catch (AppException e) {
			assertEquals("STEP[null]不存在", e.getErrMsg());
		}
	}

	/**
	 * Builds a step and a check rule, reads the step's config screen data, then takes a step
	 * config and a step cancel rule through add, update and delete.
	 */
	@Test
	public void stepConfigsAndCancelRules() throws Exception {
		ServiceConfigSVR svr = svr();
		StepSVO step = new StepSVO();
		step.setStepId(Long.valueOf(914020));
		step.setStepName("配置环节14");
		svr.addStep(step);
		ChkRuleMVO rule = new ChkRuleMVO();
		rule.setChkRuleId(Long.valueOf(914021));
		svr.addCheRule(rule);
		// The result holds the step name and a rule list. The check rule added just before is
		// there so that list can hold at least one entry.
		StepConfigQryMVO init = (StepConfigQryMVO) svr.openStepConfigInit(step);
		assertEquals("配置环节14", init.getStepName());
		assertTrue(init.getRuleList().size() > 0);
		StepConfigSVO config = new StepConfigSVO();
		config.setStepConfigId(Long.valueOf(914022));
		config.setStepId(step.getStepId());
		config.setRuleType("PRE");
		svr.addStepConfig(config, log());
		StepConfigQryMVO qry = new StepConfigQryMVO();
		qry.setStepId(step.getStepId());
		assertEquals(1, svr.queryStepConfig(qry).size());
		config.setRuleType("POST");
		svr.updateStepConfig(config, log());
		assertEquals("POST", ((StepConfigSVO) svr.updateStepConfigInit(config)).getRuleType());
		svr.deleteStepConfig(Collections.singletonList(config), null);
		// The state filter is cleared so the count covers rows in any state. 0 then means the row
		// was removed, not just disabled.
		qry.setState(null);
		assertEquals(0, svr.queryStepConfig(qry).size());

		StepCancelRuleSVO cancel = new StepCancelRuleSVO();
		cancel.setStepCancelRuleId(Long.valueOf(914023));
		cancel.setStepId(step.getStepId());
		svr.addStepCancelRule(cancel, log());
		StepCancelRuleSVO byStep = new StepCancelRuleSVO();
		byStep.setStepId(step.getStepId());
		assertEquals(1, svr.queryStepCancelRule(byStep).size());
		cancel.setCancelCondition("未派单");
		svr.updateStepCancelRule(cancel, log());
		assertEquals("未派单", ((StepCancelRuleSVO) svr.updateStepCancelRuleInit(cancel)).getCancelCondition());
		svr.deleteStepCancelRule(Collections.singletonList(cancel), null);
		assertEquals(0, svr.queryStepCancelRule(byStep).size());
		try {
			// A step with no id fails with an AppException whose message reads 环节null不存在.
			svr.openStepConfigInit(new StepSVO());
			fail();
		} catch (AppException e) {
			assertEquals("环节null不存在", e.getErrMsg());
		}
	}

	/**
	 * Two configs share an interface code. a is added without a log and b with one, and only b is
	 * updated, disabled and counted.
	 */
	@Test
	public void interCallConfigs() throws Exception {
		ServiceConfigSVR svr = svr();
		InterCallConfigSVO a = new InterCallConfigSVO();
		a.setInterCallConfigId(Long.valueOf(914030));
		a.setInterfaceCode("SP14_CRM");
		svr.addInterCallConfig(a);
		InterCallConfigSVO b = new InterCallConfigSVO();
		b.setInterCallConfigId(Long.valueOf(914031));
		b.setInterfaceCode("SP14_CRM");
		svr.addInterCallConfig(b, log());
		InterCallConfigMVO q = new InterCallConfigMVO();
		q.setInterfaceCode("SP14_CRM");
		assertEquals(2, svr.queryInterCallConfig(q).size());
		b.setCallType("SYNC");
		svr.updateInterCallConfig(b, log());
		svr.unableInterCallConfig(Collections.singletonList(b), Collections.singletonList(log()));
		// Index 1 is read as b, so this relies on the query returning a before b.
		InterCallConfigSVO got = (InterCallConfigSVO) svr.queryInterCallConfig(q).get(1);
		assertEquals("SYNC", got.getCallType());
		assertEquals("0", got.getState());
		// Three log rows for b, from the add, the update and the disable, which each got a log().
		assertEquals("3", logs("INTER_CALL_CONFIG", b.getInterCallConfigId()));
		// The plain delete takes both configs in one list and removes them outright.
		svr.deleteInterCallConfig(Arrays.asList(new Object[] { a, b }));
		assertEquals(0, svr.queryInterCallConfig(q).size());
	}

	/**
	 * Covers the work-type-to-table mapping and work types themselves. A disabled row still reads
	 * back, with state "0".
	 */
	@Test
	public void workTypes() throws Exception {
		ServiceConfigSVR svr = svr();
		WorkTypeTableNameSVO table = new WorkTypeTableNameSVO();
		table.setWorkTypeId(Long.valueOf(914040));
		table.setTableName("TB_SP_WO");
		svr.addWorkTypeTableName(table, log());
		table.setTableName("TB_SP_WO_HIS");
		svr.updateWorkTypeTableName(table, log());
		WorkTypeTableNameSVO key = new WorkTypeTableNameSVO();
		key.setWorkTypeId(table.getWorkTypeId());
		assertEquals("TB_SP_WO_HIS", ((WorkTypeTableNameSVO) svr.queryWorkTypeTableName(key).get(0)).getTableName());
		svr.unableWorkTypeTableName(Collections.singletonList(table), null);
		assertEquals("0", ((WorkTypeTableNameSVO) svr.queryWorkTypeTableName(key).get(0)).getState());

		WorkTypeSVO type = new WorkTypeSVO();
		type.setWorkTypeName("sp14装机");
		// Only a name is given, so the record is read back below to get the id that the update and
		// disable need.
		svr.addWorkType(type);
		List types = svr.queryWorkType(type);
		assertEquals(1, types.size());
		type = (WorkTypeSVO) types.get(0);
		type.setWorkTypeName("sp14移机");
		svr.updateWorkType(type);
		// updateWorkTypeInit returns the stored record, so it serves as the check after each
		// change.
		assertEquals("sp14移机", svr.updateWorkTypeInit(type).getWorkTypeName());
		svr.unableWorkType(Collections.singletonList(type));
		assertEquals("0", svr.updateWorkTypeInit(type).getState());
	}

	/**
	 * Takes a fail reason through add, update and disable, then links it to a step and checks that
	 * link's own update and disable.
	 */
	@Test
	public void failReasons() throws Exception {
		ServiceConfigSVR svr = svr();
		// After the add, getFailReasonId returns the new id. So the id is one above the earlier
		// value: an earlier "41" would give 42.
		long next = Long.parseLong(svr.getFailReasonId()) + 1;
		FailReasonSVO reason = new FailReasonSVO();
		reason.setFailReasonId(Long.valueOf(next));
		reason.setFailReasonName("sp14无资源");
		svr.addFailReason(reason, log());
		assertEquals(String.valueOf(next), svr.getFailReasonId());
		FailReasonMVO q = new FailReasonMVO();
		q.setFailReasonName("sp14无资源");
		assertEquals(1, svr.queryFailReason(q).size());
		reason.setFailReasonType("RES");
		svr.updateFailReason(reason);
		svr.unableFailReason(Collections.singletonList(reason));
		FailReasonSVO got = (FailReasonSVO) svr.queryFailReason(reason).get(0);
		assertEquals("RES", got.getFailReasonType());
		assertEquals("0", got.getState());

		StepFailReasonSVO stepFail = new StepFailReasonSVO();
		stepFail.setStepFailReasonId(Long.valueOf(914050));
		stepFail.setStepId(Long.valueOf(914051));
		stepFail.setFailReasonId(reason.getFailReasonId());
		svr.addStepFailReason(stepFail, log());
		StepFailReasonMVO sq = new StepFailReasonMVO();
		sq.setFailReasonId(reason.getFailReasonId());
		assertEquals(1, svr.queryStepFailReason(sq).size());
		stepFail.setStepId(Long.valueOf(914052));
		svr.updateStepFailReason(stepFail, log());
		svr.unableStepFailReason(Collections.singletonList(stepFail), Collections.singletonList(log()));
		StepFailReasonSVO sgot = (StepFailReasonSVO) svr.queryStepFailReason(stepFail).get(0);
		assertEquals(Long.valueOf(914052), sgot.getStepId());
		assertEquals("0", sgot.getState());
		// After deleteStepFailReason, the query by fail reason still returns one row here.
		svr.deleteStepFailReason(stepFail);
		assertEquals(1, svr.queryStepFailReason(sq).size());
		svr.deleteFailReason(Collections.singletonList(reason));
		assertEquals(0, svr.queryFailReason(q).size());
	}

	/**
	 * Ties two seeded resource services to fail reason 914062 and checks that the selected and
	 * unselected lists change together.
	 */
	@Test
	public void failReasonResources() throws Exception {
		ServiceConfigSVR svr = svr();
		sql("INSERT INTO TB_PM_RES_SERV (RES_SERV_ID, RES_SERV_NAME, STATE) VALUES (914060, 'sp14端口', '1')");
		sql("INSERT INTO TB_PM_RES_SERV (RES_SERV_ID, RES_SERV_NAME, STATE) VALUES (914061, 'sp14号码', '1')");
		StepFailReasonMVO mvo = new StepFailReasonMVO();
		mvo.setFailReasonId(Long.valueOf(914062));
		// free counts the unselected services before any are tied, so the later checks are
		// relative: adding two gives free - 2, removing one gives free - 1.
		int free = svr.queryUnSelectedResList(mvo).size();
		svr.addRes(new String[] { "914060", "914061" }, mvo);
		List selected = svr.querySelectedResList("914062");
		// The first selected entry is read as 914060, so this relies on that order.
		assertEquals("sp14端口", ((ResServSVO) selected.get(0)).getResServName());
		assertEquals(2, selected.size());
		assertEquals(free - 2, svr.queryUnSelectedResList(mvo).size());
		svr.delRes(new String[] { "914060" }, "914062");
		assertEquals("sp14号码", ((ResServSVO) svr.querySelectedResList("914062").get(0)).getResServName());
		assertEquals(free - 1, svr.queryUnSelectedResList(mvo).size());
	}
}
