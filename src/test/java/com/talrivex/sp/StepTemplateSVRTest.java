/*
 * Covers the step template bean: step templates, factor parameters per template, and system items
 * per type. Every write takes an ActionLogSVO. The tests count TB_SM_ACTION_LOG rows by
 * description to check that each call wrote exactly one entry. Descriptions are unique per test,
 * so each count covers only the calls in its own test.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.service.ejb.StepTemplateSVR;
import com.talrivex.sp.service.ejb.StepTemplateSVRHome;
import com.talrivex.sp.vo.StepFactorSVO;
import com.talrivex.sp.vo.StepTemplateSVO;
import com.talrivex.sp.vo.SysItemSVO;

public class StepTemplateSVRTest extends EjbTestSupport {
	private static StepTemplateSVR svr() throws Exception {
		return ((StepTemplateSVRHome) lookup(StepTemplateSVRHome.JNDI_NAME, StepTemplateSVRHome.class)).create();
	}

	/**
	 * Builds the log entry passed to each write, with staff 1. The description doubles as the
	 * marker that logCount counts.
	 */
	private static ActionLogSVO log(String desc) {
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(1));
		log.setActionDesc(desc);
		return log;
	}

	private static String logCount(String desc) throws Exception {
		// The count comes back as a String, so the tests compare it with "3" or "5", not with
		// numbers.
		return (String) sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE ACTION_DESC=?", desc);
	}

	/** 环节模板，每次修改记日志 */
	@Test
	public void stepTemplate() throws Exception {
		StepTemplateSVR svr = svr();
		StepTemplateSVO svo = new StepTemplateSVO();
		svo.setStepTemplateName("sp154自动激活");
		svo.setStepType("SP154");
		svr.addStepTemplate(svo, log("sp154"));
		StepTemplateSVO example = new StepTemplateSVO();
		example.setStepType("SP154");
		StepTemplateSVO row = (StepTemplateSVO) svr.queryStepTemplateList(example).get(0);
		assertEquals("sp154自动激活", svr.queryStepTemplateByPK(row).getStepTemplateName());
		row.setStepTemplateName("sp154自动拆机");
		svr.updateStepTemplate(row, log("sp154"));
		assertEquals("sp154自动拆机", svr.queryStepTemplateByPK(row).getStepTemplateName());
		svr.deleteStepTemplate(row, log("sp154"));
		assertTrue(svr.queryStepTemplateList(example).isEmpty());
		// After deleteStepTemplate the row is gone from the key lookup as well, not just from the
		// list query.
		assertNull(svr.queryStepTemplateByPK(row));
		// Add, update and delete each write one entry: 3.
		assertEquals("3", logCount("sp154"));
	}

	/** 因子参数，一次删除多个 */
	@Test
	public void stepFactor() throws Exception {
		StepTemplateSVR svr = svr();
		for (String name : new String[] { "sp155速率", "sp155端口" }) {
			StepFactorSVO svo = new StepFactorSVO();
			svo.setStepTemplateId(Long.valueOf(915501));
			svo.setFactorName(name);
			svr.addStepFactor(svo, log("sp155"));
		}
		StepFactorSVO example = new StepFactorSVO();
		example.setStepTemplateId(Long.valueOf(915501));
		List list = svr.queryStepFactorList(example);
		assertEquals(2, list.size());
		StepFactorSVO first = (StepFactorSVO) list.get(0);
		first.setFactorValue("20M");
		svr.updateStepFactor(first, log("sp155"));
		assertEquals("20M", svr.queryStepFactorByPK(first).getFactorValue());
		// deleteStepFactor takes the factors and a list of logs of the same length, one log per
		// factor.
		svr.deleteStepFactor(list, Arrays.asList(new Object[] { log("sp155"), log("sp155") }));
		assertTrue(svr.queryStepFactorList(example).isEmpty());
		// Two adds, one update and two deletes each write one entry: 2 + 1 + 2 = 5.
		assertEquals("5", logCount("sp155"));
	}

	/** 等值项按类型列出 */
	@Test
	public void sysItems() throws Exception {
		sql("INSERT INTO TB_SP_SYS_ITEM (SYS_ITEM_ID, ITEM_TYPE, ITEM_CODE, ITEM_NAME, STATE) VALUES (915601, 'SP156A', '1', '是', '1')");
		// A row of a different type is inserted so that the query by type SP156A has something to
		// leave out.
		sql("INSERT INTO TB_SP_SYS_ITEM (SYS_ITEM_ID, ITEM_TYPE, ITEM_CODE, ITEM_NAME, STATE) VALUES (915602, 'SP156B', '0', '否', '1')");
		SysItemSVO type = new SysItemSVO();
		type.setItemType("SP156A");
		List list = svr().querySysItemList(type);
		assertEquals(1, list.size());
		assertEquals("是", ((SysItemSVO) list.get(0)).getItemName());
	}
}
