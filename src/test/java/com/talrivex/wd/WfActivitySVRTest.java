/*
 * Exercises activity definitions, their cancel conditions, and their parameters bound to
 * expressions, over the rows from define(). Conditions and parameters are added in each test, read
 * back through the init queries, changed by id, and disabled in lists. A disable list that
 * contains an unknown id fails and leaves every item enabled.
 */
package com.talrivex.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wd.service.ejb.WfActivitySVR;
import com.talrivex.wd.service.ejb.WfActivitySVRHome;
import com.talrivex.wm.vo.WfActivityCancelConditionMVO;
import com.talrivex.wm.vo.WfActivityCancelConditionSVO;
import com.talrivex.wm.vo.WfActivityMVO;
import com.talrivex.wm.vo.WfActivityParamMVO;
import com.talrivex.wm.vo.WfExpressSVO;

/** 环节，取消条件，环节参数，表达式及其参数 */
public class WfActivitySVRTest extends WdTestSupport {
	/**
	 * Seeds the shared definitions before each lookup, so any test may run first.
	 */
	private static WfActivitySVR svr() throws Exception {
		define();
		return ((WfActivitySVRHome) lookup(WfActivitySVRHome.JNDI_NAME, WfActivitySVRHome.class)).create();
	}

	@Test
	public void activities() throws Exception {
		WfActivitySVR svr = svr();
		WfActivityMVO proc = new WfActivityMVO();
		proc.setProcId("WDP1");
		// WDP1 has the three activities WDA1 to WDA3.
		assertEquals(3, svr.find(proc).size());
		WfActivityMVO a = new WfActivityMVO();
		a.setActivityId("WDA3");
		// updateInit reads the activity by id, and update writes the new name.
		assertEquals("转寄", svr.updateInit(a).getActivityName());
		a.setActivityName("转寄外埠");
		svr.update(a);
		assertEquals("转寄外埠", svr.updateInit(a).getActivityName());
	}

	/**
	 * Every condition built here sits under process WDP1.
	 */
	private static WfActivityCancelConditionMVO condition(String activityId, String name) {
		WfActivityCancelConditionMVO mvo = new WfActivityCancelConditionMVO();
		mvo.setProcId("WDP1");
		mvo.setActivityId(activityId);
		mvo.setConditionName(name);
		return mvo;
	}

	@Test
	public void cancelConditions() throws Exception {
		WfActivitySVR svr = svr();
		svr.addWfActivityCancelCondition(condition("WDA2", "拒收"));
		svr.addWfActivityCancelCondition(condition("WDA2", "地址错误"));
		// Both conditions of WDA2 come back in insertion order; the second one is changed here and
		// is the one left after the first is disabled.
		List all = svr.revertConditionInit(condition("WDA2", null));
		assertEquals(2, all.size());
		WfActivityCancelConditionMVO change = new WfActivityCancelConditionMVO();
		change.setConditionId(((WfActivityCancelConditionSVO) all.get(1)).getConditionId());
		change.setConditionExpr("ADDR_OK=0");
		svr.updateWfActivityCancelCondition(change);
		assertEquals("ADDR_OK=0", svr.updateWfActivityCancelConditionInit(change).getConditionExpr());

		// 未知环节拒绝；列表中有一个不存在时都不变
		try {
			// WDA9 is not an activity, so the add fails.
			svr.addWfActivityCancelCondition(condition("WDA9", "无"));
			fail();
		} catch (AppException e) {
		}
		WfActivityCancelConditionMVO missing = new WfActivityCancelConditionMVO();
		missing.setConditionId(Long.valueOf(-1));
		try {
			// Condition id -1 is unknown, so the whole list fails and both conditions stay.
			svr.unableWfActivityCancelCondition(Arrays.asList(new Object[] { all.get(0), missing }));
			fail();
		} catch (AppException e) {
		}
		assertEquals(2, svr.revertConditionInit(condition("WDA2", null)).size());

		svr.unableWfActivityCancelCondition(Arrays.asList(new Object[] { all.get(0) }));
		List left = svr.revertConditionInit(condition("WDA2", null));
		assertEquals(1, left.size());
		assertEquals("地址错误", ((WfActivityCancelConditionSVO) left.get(0)).getConditionName());
	}

	/**
	 * Every parameter built here belongs to WDA1 of WDP1 and may bind an expression id.
	 */
	private static WfActivityParamMVO param(String name, Long expressId) {
		WfActivityParamMVO mvo = new WfActivityParamMVO();
		mvo.setProcId("WDP1");
		mvo.setActivityId("WDA1");
		mvo.setParamName(name);
		mvo.setExpressId(expressId);
		return mvo;
	}

	@Test
	public void paramsAndExpressions() throws Exception {
		WfActivitySVR svr = svr();
		svr.addWfActivityParam(param("时限天数", Long.valueOf(9001)));
		svr.addWfActivityParam(param("运费", Long.valueOf(9002)));
		List all = svr.activityParamInit(param(null, null));
		assertEquals(2, all.size());
		WfActivityParamMVO change = new WfActivityParamMVO();
		change.setParamId(((WfActivityParamMVO) all.get(0)).getParamId());
		change.setParamValue("3");
		svr.updateWfActivityParam(change);
		assertEquals("3", svr.updateWfActivityParamInit(change).getParamValue());

		WfExpressSVO express = new WfExpressSVO();
		express.setExpressId(Long.valueOf(9002));
		// Only the 运费 parameter is bound to expression 9002, and queryWfActivityParamExpress
		// returns the same number of rows.
		List bound = svr.findWfActivityParamExpress(express);
		assertEquals(1, bound.size());
		assertEquals("运费", ((WfActivityParamMVO) bound.get(0)).getParamName());
		assertEquals(bound.size(), svr.queryWfActivityParamExpress(express).size());
		// findExpress with an empty filter returns both seeded expressions.
		assertEquals(2, svr.findExpress(new GenericVO()).size());

		svr.unableWfActivityParam(Arrays.asList(new Object[] { bound.get(0) }));
		List left = svr.activityParamInit(param(null, null));
		assertEquals(1, left.size());
		assertEquals("时限天数", ((WfActivityParamMVO) left.get(0)).getParamName());
		// Once the bound parameter is disabled, the expression has no bound parameters left.
		assertEquals(0, svr.queryWfActivityParamExpress(express).size());
	}
}
