/*
 * Tests the ServiceConfigSVR bean against the test database, one record at a time. It covers
 * collaboration rules and their business types, process and step collaboration bindings,
 * service-order templates with their matches and processes, and system items. Each test gets a
 * bean from svr() and log records from log(), both imported from ServiceConfigStepSVRTest. Parent
 * rows are seeded directly with sql(), and each record is then taken through add, query, update
 * and delete, with each step checked by reading it back. Action-log counts come from logs(), so an
 * expected "2" equals the number of calls given a log() for that object.
 */
package com.talrivex.sp;

import static com.talrivex.sp.ServiceConfigStepSVRTest.log;
import static com.talrivex.sp.ServiceConfigStepSVRTest.logs;
import static com.talrivex.sp.ServiceConfigStepSVRTest.svr;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sp.service.ejb.ServiceConfigSVR;
import com.talrivex.sp.vo.BusiRuleSVO;
import com.talrivex.sp.vo.CollabRuleBusiSVO;
import com.talrivex.sp.vo.CollabRuleMVO;
import com.talrivex.sp.vo.CollabRuleSVO;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.ProcAndStepCollabRuleMVO;
import com.talrivex.sp.vo.ProcessCollabRuleSVO;
import com.talrivex.sp.vo.SoMatchMVO;
import com.talrivex.sp.vo.SoMatchSVO;
import com.talrivex.sp.vo.SoProcessMVO;
import com.talrivex.sp.vo.SoProcessSVO;
import com.talrivex.sp.vo.SoTemplateMVO;
import com.talrivex.sp.vo.SoTemplateSVO;
import com.talrivex.sp.vo.StepCollabRuleSVO;
import com.talrivex.sp.vo.SysItemMVO;
import com.talrivex.sp.vo.SysItemSVO;

/** 协作规则、受理单模板、匹配和流程规则、系统组合项 */
public class ServiceConfigRuleSVRTest extends EjbTestSupport {
	/**
	 * Follows one collaboration rule, tied to a group spec seeded by SQL, through rename,
	 * business-type rows and a delete that removes them together.
	 */
	@Test
	public void collaborateRules() throws Exception {
		ServiceConfigSVR svr = svr();
		sql("INSERT INTO TB_SP_GROUP_SPEC (GROUP_SPEC_ID, GROUP_SPEC_NAME, STATE) VALUES (914100, 'sp14组合', '1')");
		GroupSpecMVO spec = new GroupSpecMVO();
		spec.setGroupSpecName("sp14组合");
		// The seeded spec must be found by name before the rule points at it through GROUP_SPEC_ID
		// 914100.
		assertEquals(1, svr.queryGroupSpec(spec).size());
		CollabRuleMVO rule = new CollabRuleMVO();
		rule.setCollabRuleId(Long.valueOf(914101));
		rule.setCollabRuleName("sp14协作");
		rule.setGroupSpecId(Long.valueOf(914100));
		svr.addCollaborateRule(rule, log());
		CollabRuleSVO key = new CollabRuleSVO();
		key.setCollabRuleName("sp14协作");
		assertEquals(1, svr.queryCollaborateRule(key).size());
		assertEquals(1, svr.findCollabRuleByVO(key).size());
		assertEquals("sp14协作", svr.queryCollaborateRuleMVO(rule).getCollabRuleName());
		// The tree comes back as text, so the check only looks for the rule's name somewhere in
		// it.
		assertTrue(svr.createCollaborateRuleTree(rule).contains("sp14协作"));
		rule.setCollabRuleName("sp14协作二");
		svr.updateCollaborateRuleMVO(rule);
		assertEquals("sp14协作二", svr.queryCollaborateRuleMVO(rule).getCollabRuleName());

		// busi has no id of its own. Saving it twice gives two rows with the same rule and type,
		// as the count of 2 shows.
		CollabRuleBusiSVO busi = new CollabRuleBusiSVO();
		busi.setCollabRuleId(rule.getCollabRuleId());
		busi.setBusiType("NEW");
		svr.saveCollabRuleBusi(busi);
		svr.saveCollabRuleBusi(busi);
		assertEquals(2, svr.queryCollabRuleBusi(busi).size());
		// Takes a row read back from the store, so it carries the id that the update, the delete
		// and the log count below use.
		CollabRuleBusiSVO one = (CollabRuleBusiSVO) svr.queryCollabRuleBusi(busi).get(0);
		one.setBusiType("MOVE");
		svr.updateCollabRuleBusi(one, log());
		assertEquals("MOVE", svr.updateInitCollabRuleBusi(one).getBusiType());
		svr.deleteCollabRuleBusi(Collections.singletonList(one), Collections.singletonList(log()));
		// Two log rows for this id, from updateCollabRuleBusi and deleteCollabRuleBusi, which each
		// got a log(). The saves took none.
		assertEquals("2", logs("COLLAB_RULE_BUSI", one.getCollabRuleBusiId()));
		CollabRuleBusiSVO other = new CollabRuleBusiSVO();
		other.setCollabRuleBusiId(Long.valueOf(914102));
		other.setCollabRuleId(rule.getCollabRuleId());
		other.setBusiType("STOP");
		svr.addCollabRuleBusi(other, log());
		CollabRuleMVO joined = new CollabRuleMVO();
		joined.setCollabRuleId(rule.getCollabRuleId());
		// Two business rows remain joined to the rule: the second NEW copy and the STOP row added
		// just above. The MOVE row was deleted.
		assertEquals(2, svr.queryCollaborateRuleAndBusi(joined).size());
		svr.deleteCollaborateRule(Collections.singletonList(rule), Collections.singletonList(log()));
		// Deleting the rule takes its business rows with it, so the join comes back empty and the
		// rule itself reads as null.
		assertEquals(0, svr.queryCollaborateRuleAndBusi(joined).size());
		assertNull(svr.queryCollaborateRuleMVO(rule));
		// Two log rows for the rule, from addCollaborateRule and deleteCollaborateRule.
		// updateCollaborateRuleMVO took no log.
		assertEquals("2", logs("COLLAB_RULE", rule.getCollabRuleId()));
	}

	/**
	 * A process binding is added, moved from rule 1 to rule 2 and deleted. A step binding for the
	 * same proc id then goes through the same cycle. One query object, keyed only on proc id,
	 * counts both kinds.
	 */
	@Test
	public void processAndStepCollabRules() throws Exception {
		ServiceConfigSVR svr = svr();
		ProcessCollabRuleSVO proc = new ProcessCollabRuleSVO();
		proc.setProcessCollabRuleId(Long.valueOf(914110));
		proc.setProcId("SP14_PROC");
		proc.setCollabRuleId(Long.valueOf(1));
		svr.addProcessCollabRule(proc, log());
		ProcAndStepCollabRuleMVO q = new ProcAndStepCollabRuleMVO();
		q.setProcId("SP14_PROC");
		assertEquals(1, svr.queryProcCollabRule(q).size());
		proc.setCollabRuleId(Long.valueOf(2));
		svr.updateProcessCollabRule(proc);
		// The single-record query and the primary-key lookup must both show the new rule id 2.
		assertEquals(Long.valueOf(2), svr.queryProcessCollabRule(proc).getCollabRuleId());
		assertEquals(Long.valueOf(2), ((ProcessCollabRuleSVO) svr.findProcessCollabRuleByPK(proc)).getCollabRuleId());
		svr.deleteProcessCollabRule(Collections.singletonList(proc));
		assertEquals(0, svr.queryProcCollabRule(q).size());

		StepCollabRuleSVO step = new StepCollabRuleSVO();
		step.setStepCollabRuleId(Long.valueOf(914111));
		step.setProcId("SP14_PROC");
		step.setStepId(Long.valueOf(914112));
		svr.addStepCollabRule(step);
		// Given the proc-id query object, queryStepCollabRule returns a list. Given the step
		// itself, below, it returns one record.
		assertEquals(1, svr.queryStepCollabRule(q).size());
		assertEquals(1, svr.findStepCollabRuleByVO(step).size());
		step.setCollabRuleId(Long.valueOf(3));
		svr.updateStepCollabRule(step, log());
		assertEquals(Long.valueOf(3), svr.queryStepCollabRule(step).getCollabRuleId());
		svr.deleteStepCollabRule(Collections.singletonList(step), Collections.singletonList(log()));
		assertEquals(0, svr.queryStepCollabRule(q).size());
	}

	/**
	 * Covers templates, the matches that tie business rule 914121 to a template, and order
	 * processes that bind workflow process SP14_P1 to a template. Template id 914122 is set on
	 * both the match and the process.
	 */
	@Test
	public void soTemplatesMatchesAndProcesses() throws Exception {
		ServiceConfigSVR svr = svr();
		SoTemplateMVO made = new SoTemplateMVO();
		made.setSoTemplateId(Long.valueOf(914120));
		made.setSoTemplateName("sp14模板");
		BusiRuleSVO busiRule = new BusiRuleSVO();
		busiRule.setBusiRuleId(Long.valueOf(914121));
		// Here the returned code is SO followed by the template id, so 914120 gives SO914120.
		assertEquals("SO914120", svr.createSoTemplate(made, Collections.singletonList("ONU"), Collections.singletonList(busiRule)));
		// One type code plus one business rule give two TB_SP_SO_TEMPLATE_ITEM rows for the
		// template.
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_SP_SO_TEMPLATE_ITEM WHERE SO_TEMPLATE_ID=914120"));
		SoTemplateSVO tpl = new SoTemplateSVO();
		tpl.setSoTemplateId(Long.valueOf(914122));
		tpl.setSoTemplateName("sp14模板");
		svr.addSoTemplate(tpl);
		SoTemplateMVO q = new SoTemplateMVO();
		q.setSoTemplateName("sp14模板");
		// The created template and the one from addSoTemplate share a name, so the name query
		// finds both.
		assertEquals(2, svr.querySoTemplate(q).size());
		tpl.setSoTemplateCode("SP14");
		svr.updateSoTemplate(tpl);
		assertEquals("SP14", svr.updateInitSoTemplate(tpl).getSoTemplateCode());
		// The two-argument delete on the created template also removes its item rows, as the count
		// of 0 below shows.
		svr.deleteSoTemplate(Collections.singletonList(made), null);
		svr.deleteSoTemplate(Collections.singletonList(tpl));
		assertEquals(0, svr.querySoTemplate(q).size());
		assertEquals("0", sql("SELECT COUNT(*) FROM TB_SP_SO_TEMPLATE_ITEM WHERE SO_TEMPLATE_ID=914120"));

		sql("INSERT INTO TB_SP_BUSI_RULE (BUSI_RULE_ID, BUSI_RULE_NAME, STATE) VALUES (914121, 'sp14新装', '1')");
		BusiRuleSVO rq = new BusiRuleSVO();
		rq.setBusiRuleName("sp14新装");
		assertEquals(1, svr.queryBusiRule(rq).size());
		SoMatchSVO match = new SoMatchSVO();
		match.setSoMatchId(Long.valueOf(914123));
		match.setBusiRuleId(Long.valueOf(914121));
		svr.addSoMatch(match, log());
		SoMatchMVO mq = new SoMatchMVO();
		mq.setBusiRuleId(Long.valueOf(914121));
		// The match is found by its business rule id alone.
		assertEquals(1, svr.querySoMatchInfo(mq).size());
		match.setSoTemplateId(Long.valueOf(914122));
		svr.updateSoMatch(match);
		assertEquals(Long.valueOf(914122), svr.updateInitSoMatch(match).getSoTemplateId());
		svr.deleteSoMatch(Collections.singletonList(match), null);
		assertEquals(0, svr.querySoMatchInfo(mq).size());

		// This WF_PROC row supplies the PROC_NAME that the process queries below return with the
		// order process.
		sql("INSERT INTO WF_PROC (PROC_ID, PROC_NAME) VALUES ('SP14_P1', 'sp14开通流程')");
		SoProcessSVO process = new SoProcessSVO();
		process.setSoProcessId(Long.valueOf(914124));
		process.setProcId("SP14_P1");
		svr.addSoProcess(process);
		SoProcessMVO pq = new SoProcessMVO();
		pq.setProcId("SP14_P1");
		assertEquals("sp14开通流程", ((SoProcessMVO) svr.querySoProcessInfo(pq).get(0)).getProcName());
		assertEquals(1, svr.querySoProcess(pq).size());
		assertEquals("sp14开通流程", svr.findSoProcess(process).getProcName());
		process.setSoTemplateId(Long.valueOf(914122));
		svr.updateSoProcess(process, log());
		assertEquals(Long.valueOf(914122), svr.updateInitSoProcess(process).getSoTemplateId());
		ProcessCollabRuleSVO wfConfig = new ProcessCollabRuleSVO();
		wfConfig.setProcessCollabRuleId(Long.valueOf(914125));
		wfConfig.setProcId("SP14_P1");
		// A collaboration rule with the same proc id is added so the batch delete can be checked
		// to remove it along with the process.
		svr.addProcessCollabRule(wfConfig);
		svr.deleteSoProcessBat(Collections.singletonList(process), Collections.singletonList(wfConfig));
		assertEquals(0, svr.querySoProcess(pq).size());
		// The rule is gone, so deleteSoProcessBat deletes the records in its second list as well
		// as its first.
		assertNull(svr.queryProcessCollabRule(wfConfig));
	}

	/**
	 * Makes two items of type SP14, one through addSysItem and one through the list form of
	 * updateSysItem, then edits and deletes them.
	 */
	@Test
	public void sysItems() throws Exception {
		ServiceConfigSVR svr = svr();
		SysItemSVO item = new SysItemSVO();
		item.setSysItemId(Long.valueOf(914130));
		item.setItemType("SP14");
		item.setItemCode("A");
		svr.addSysItem(item, log());
		SysItemSVO added = new SysItemSVO();
		added.setSysItemId(Long.valueOf(914131));
		added.setItemType("SP14");
		item.setItemCode("B");
		// The first list holds the new item 914131 and the second holds the existing 914130 with
		// code B. Afterwards both exist and 914130 reads B.
		svr.updateSysItem(Collections.singletonList(added), Collections.singletonList(item));
		SysItemMVO q = new SysItemMVO();
		q.setItemType("SP14");
		List items = svr.querySysItem(q);
		assertEquals(2, items.size());
		assertEquals(2, svr.querySysItemInfo(q).size());
		assertEquals("B", ((SysItemSVO) svr.findSysItemByPK(item)).getItemCode());
		item.setItemCode("C");
		// The single-record updateSysItem takes a log, unlike the list form above.
		svr.updateSysItem(item, log());
		assertEquals("C", ((SysItemSVO) svr.findSysItemByPK(item)).getItemCode());
		// items was read before the last update, yet deleting it still removes both rows by their
		// ids.
		svr.deleteSysItem(items, null);
		assertEquals(0, svr.querySysItem(q).size());
	}
}
