/*
 * Exercises the plan-spec service. It adds two specs, queries them by a shared name fragment,
 * looks one up by key, renames it with an audit row, and disables it. It also checks that
 * modifying a nonexistent spec surfaces as SysException with code 1000000.
 */
package com.talrivex.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.gis.service.ejb.PlanSpecSVR;
import com.talrivex.gis.service.ejb.PlanSpecSVRHome;
import com.talrivex.gis.vo.PlanSpecMVO;
import com.talrivex.gis.vo.PlanSpecSVO;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;

public class PlanSpecSVRTest extends GisTestSupport {
	@Test
	public void addQueryFindModifyUnable() throws Exception {
		PlanSpecSVR svr = (PlanSpecSVR) svr(PlanSpecSVRHome.class);
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(91306));
		String[] names = { "gis6月度巡检", "gis6季度巡检" };
		// Both specs get cycle M and share the "gis6" prefix, so one name filter matches both.
		for (int i = 0; i < names.length; i++) {
			PlanSpecSVO svo = new PlanSpecSVO();
			svo.setPlanSpecName(names[i]);
			svo.setPlanCycle("M");
			svr.add(svo, log);
		}
		PlanSpecMVO byName = new PlanSpecMVO();
		byName.setPlanSpecName("gis6");
		List both = svr.query(byName);
		assertEquals(2, both.size());
		// The monthly spec is expected first, so this relies on the order query returns.
		PlanSpecSVO first = (PlanSpecSVO) both.get(0);
		assertEquals("gis6月度巡检", svr.findByPK(first).getPlanSpecName());

		first.setPlanSpecName("gis6月度巡检改");
		svr.modify(first, log);
		assertEquals("gis6月度巡检改", svr.findByPK(first).getPlanSpecName());
		// Three audit rows are expected: two adds and one modify, all carrying the staff id from
		// the same log object.
		assertEquals("3", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_GIS_PLAN_SPEC' AND STAFF_ID=91306"));

		// unable takes two lists paired by position: the ids, and one value per id.
		svr.unable(Arrays.asList(new Object[] { first.getPlanSpecId() }), Arrays.asList(new Object[] { "N" }));
		// With the state filter "Y" only the quarterly spec remains, so unable moved the first
		// spec out of that state.
		byName.setState("Y");
		List valid = svr.query(byName);
		assertEquals(1, valid.size());
		assertEquals("gis6季度巡检", ((PlanSpecSVO) valid.get(0)).getPlanSpecName());
	}

	/** 组件的AppException也以SysException 1000000返回 */
	@Test
	public void modifyOfMissingSpecIsSysException1000000() throws Exception {
		PlanSpecSVR svr = (PlanSpecSVR) svr(PlanSpecSVRHome.class);
		PlanSpecSVO missing = new PlanSpecSVO();
		missing.setPlanSpecId(Long.valueOf(-1));
		missing.setPlanSpecName("无");
		try {
			// The log is null and id -1 does not exist. Only SysException is caught, so any other
			// exception type fails the test.
			svr.modify(missing, null);
			fail();
		} catch (SysException e) {
			assertEquals("1000000", e.getErrCode());
		}
	}
}
