/*
 * Exercises the work-plan service and provides router and plan fixtures that other test classes
 * reuse. The tests cover the area/router tree, the plan lifecycle from processing step "10" to
 * "20", and disabling with history and audit rows. They also cover linking routers to a plan and
 * unlinking them, and how errors reach the caller.
 */
package com.talrivex.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.gis.service.ejb.NetRouterSVR;
import com.talrivex.gis.service.ejb.NetRouterSVRHome;
import com.talrivex.gis.service.ejb.WorkPlanSVR;
import com.talrivex.gis.service.ejb.WorkPlanSVRHome;
import com.talrivex.gis.vo.NetRouterMVO;
import com.talrivex.gis.vo.NetRouterSVO;
import com.talrivex.gis.vo.NetRouterTreeMVO;
import com.talrivex.gis.vo.WorkPlanMVO;
import com.talrivex.gis.vo.WorkPlanRouterSVO;
import com.talrivex.gis.vo.WorkPlanSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogSVO;

public class WorkPlanSVRTest extends GisTestSupport {
	/** 工区内新增一条路由，返回它 */
	static NetRouterSVO router(String name, Long area) throws Exception {
		NetRouterSVR svr = (NetRouterSVR) svr(NetRouterSVRHome.class);
		NetRouterMVO mvo = new NetRouterMVO();
		mvo.setNetRouterName(name);
		mvo.setWorkAreaId(area);
		mvo.setNodeIds(node(name + "起", null, area, 1, 1) + "," + node(name + "止", null, area, 2, 2));
		svr.addNetRouter(mvo);
		NetRouterSVO example = new NetRouterSVO();
		example.setNetRouterName(name);
		return (NetRouterSVO) ((PagView) svr.queryNetRouter(example, new PagInfo()).get("PAG_VIEW")).getList().get(0);
	}

	/** 新增一个计划，返回它 */
	static WorkPlanSVO plan(WorkPlanSVR svr, String name, Long area, String staffId, ActionLogSVO log) throws Exception {
		WorkPlanSVO svo = new WorkPlanSVO();
		svo.setWorkPlanName(name);
		svo.setWorkAreaId(area);
		svo.setMaintStaffId(staffId);
		svr.add(svo, log);
		WorkPlanMVO byName = new WorkPlanMVO();
		byName.setWorkPlanName(name);
		return (WorkPlanSVO) svr.query(byName).get(0);
	}

	/** 路由树，新增、查询、修改、按环节和历史查询、作废 */
	@Test
	public void treeAddQueryModifyStepHistoryUnable() throws Exception {
		WorkPlanSVR svr = (WorkPlanSVR) svr(WorkPlanSVRHome.class);
		Long area = Long.valueOf(91309);
		// The work-area row is inserted so that the tree can show the area's name.
		sql("INSERT INTO TB_SM_WORK_AREA (WORK_AREA_ID, WORK_AREA_NAME) VALUES (91309, 'gis9工区')");
		NetRouterSVO router = router("gis9路由", area);
		NetRouterTreeMVO treeArea = new NetRouterTreeMVO();
		treeArea.setWorkAreaId(area);
		String tree = svr.initTree(treeArea);
		// Router tree ids are the router id prefixed with R and sit directly inside the WORK_AREA
		// element.
		assertTrue(tree, tree.contains("name=\"gis9工区\" type=\"WORK_AREA\"><node id=\"R" + router.getNetRouterId()
				+ "\" name=\"gis9路由\""));

		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(91309));
		WorkPlanSVO plan = plan(svr, "gis9计划", area, "91309", log);
		// A newly added plan starts at processing step "10".
		assertEquals("10", plan.getProcStep());
		plan.setProcStep("20");
		svr.modify(plan, log);
		WorkPlanMVO atStep = new WorkPlanMVO();
		atStep.setWorkAreaId(area);
		atStep.setProcStep("20");
		// queryWorkPlan returns a map whose COUNT is an Integer and whose LIST holds the matching
		// plans.
		Map map = svr.queryWorkPlan(atStep);
		assertEquals(Integer.valueOf(1), map.get("COUNT"));
		assertEquals(plan.getWorkPlanId(), ((WorkPlanSVO) ((List) map.get("LIST")).get(0)).getWorkPlanId());

		// The ids and logs are parallel lists, one log per id.
		svr.unable(Arrays.asList(new Object[] { plan.getWorkPlanId() }), Arrays.asList(new Object[] { log }));
		WorkPlanMVO inArea = new WorkPlanMVO();
		inArea.setWorkAreaId(area);
		// The disabled plan leaves query but stays in queryWorkPlanList with state "0". The three
		// audit rows come from add, modify and unable.
		assertEquals(0, svr.query(inArea).size());
		List history = svr.queryWorkPlanList(inArea);
		assertEquals(1, history.size());
		assertEquals("0", ((WorkPlanSVO) history.get(0)).getState());
		assertEquals("3", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_GIS_WORK_PLAN' AND STAFF_ID=91309"));
	}

	/** 可选路由、关联、按计划查询、解除关联 */
	@Test
	public void attachAndDetachRouters() throws Exception {
		WorkPlanSVR svr = (WorkPlanSVR) svr(WorkPlanSVRHome.class);
		Long area = Long.valueOf(91310);
		NetRouterSVO r1 = router("gis10路由一", area);
		NetRouterSVO r2 = router("gis10路由二", area);
		WorkPlanSVO plan = plan(svr, "gis10计划", area, "91310", null);
		WorkPlanMVO mvo = new WorkPlanMVO();
		mvo.setWorkAreaId(area);
		mvo.setWorkPlanId(plan.getWorkPlanId());
		// With a plan id set, queryRouter lists the area's routers not yet linked to that plan: 2
		// now, 0 after both are linked.
		assertEquals(2, svr.queryRouter(mvo).size());

		WorkPlanRouterSVO link1 = new WorkPlanRouterSVO();
		link1.setWorkPlanId(plan.getWorkPlanId());
		link1.setNetRouterId(r1.getNetRouterId());
		WorkPlanRouterSVO link2 = new WorkPlanRouterSVO();
		link2.setWorkPlanId(plan.getWorkPlanId());
		link2.setNetRouterId(r2.getNetRouterId());
		svr.addRouter(Arrays.asList(new Object[] { link1, link2 }));
		// Re-adding link1 neither throws nor raises the plan's router count above 2.
		svr.addRouter(Arrays.asList(new Object[] { link1 }));
		assertEquals(2, svr.queryRouterByPlan(mvo).size());
		assertEquals(0, svr.queryRouter(mvo).size());

		// Only link1 is removed, leaving the second router.
		svr.delRouter(Arrays.asList(new Object[] { link1 }));
		List left = svr.queryRouterByPlan(mvo);
		assertEquals(1, left.size());
		assertEquals("gis10路由二", ((NetRouterSVO) left.get(0)).getNetRouterName());
	}

	@Test
	public void errorsPassThrough() throws Exception {
		WorkPlanSVR svr = (WorkPlanSVR) svr(WorkPlanSVRHome.class);
		WorkPlanSVO missing = new WorkPlanSVO();
		missing.setWorkPlanId(Long.valueOf(-1));
		missing.setWorkPlanName("无");
		try {
			svr.modify(missing, null);
			fail();
		} catch (AppException e) {
			// Here the AppException reaches the caller unchanged, and its message contains the
			// missing id.
			assertTrue(e.getErrMsg().contains("-1"));
		}
		try {
			svr.queryWorkPlan(new WorkPlanMVO());
			fail();
		} catch (AppException e) {
			// An empty filter raises AppException with an empty error code.
			assertEquals("", e.getErrCode());
		}
	}
}
