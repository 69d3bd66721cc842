/*
 * Exercises the network router service. A router is an ordered, comma-separated list of node ids
 * that the service turns into start and end nodes and into per-hop LINE segments. The tests cover
 * add and query, rename with re-routing, preview without saving, and editing a single segment.
 * They also cover batch disabling with audit rows and the rejection of routes with fewer than two
 * valid nodes.
 */
package com.talrivex.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.gis.service.ejb.NetNodeSVR;
import com.talrivex.gis.service.ejb.NetNodeSVRHome;
import com.talrivex.gis.service.ejb.NetRouterSVR;
import com.talrivex.gis.service.ejb.NetRouterSVRHome;
import com.talrivex.gis.vo.NetNodeSVO;
import com.talrivex.gis.vo.NetRouteCfgSVO;
import com.talrivex.gis.vo.NetRouterMVO;
import com.talrivex.gis.vo.NetRouterSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.SysUserExtendedMVO;

public class NetRouterSVRTest extends GisTestSupport {
	/**
	 * Adds a router from a comma-separated id list, then fetches it back as the first row of a
	 * name query. Names are made unique per test so that get(0) is the new router.
	 */
	private static NetRouterSVO add(NetRouterSVR svr, String name, Long area, String nodeIds) throws Exception {
		NetRouterMVO mvo = new NetRouterMVO();
		mvo.setNetRouterName(name);
		mvo.setWorkAreaId(area);
		mvo.setNodeIds(nodeIds);
		svr.addNetRouter(mvo);
		NetRouterSVO example = new NetRouterSVO();
		example.setNetRouterName(name);
		return (NetRouterSVO) ((PagView) svr.queryNetRouter(example, new PagInfo()).get("PAG_VIEW")).getList().get(0);
	}

	/** 新增、分页查询、取一个、重新生成、废止 */
	@Test
	public void addQueryFindUpdateUnable() throws Exception {
		NetRouterSVR svr = (NetRouterSVR) svr(NetRouterSVRHome.class);
		Long area = Long.valueOf(91303);
		Long a = node("gis3甲", null, area, 1, 1), b = node("gis3乙", null, area, 2, 2), c = node("gis3丙", null, area, 3, 3);
		NetRouterSVO r1 = add(svr, "gis3路由一", area, a + "," + b + "," + c);
		NetRouterSVO r2 = add(svr, "gis3路由二", area, a + "," + c);
		// The end node is the last id in the list: for a, b, c that is c.
		assertEquals(c, r1.getEndNodeId());

		NetRouterMVO change = new NetRouterMVO();
		change.setNetRouterId(r1.getNetRouterId());
		change.setNetRouterName("gis3路由一改");
		// Reversing to c, a makes c the start node. Two nodes give one LINE, because n nodes
		// produce n-1 segments.
		change.setNodeIds(c + "," + a);
		svr.updateNetRouter(change);
		NetRouterSVO found = svr.findNetRouter(r1);
		assertEquals("gis3路由一改", found.getNetRouterName());
		assertEquals(c, found.getStartNodeId());
		assertEquals(1, ((List) svr.initRouterCfg(found).get("LINE")).size());

		SysUserExtendedMVO user = new SysUserExtendedMVO();
		user.setStaffId("91303");
		// Both ids go in one comma-joined string. The audit count of 2 shows one log row is
		// written per router.
		svr.unableNetRouter(r1.getNetRouterId() + "," + r2.getNetRouterId(), user);
		NetRouterSVO inArea = new NetRouterSVO();
		inArea.setWorkAreaId(area);
		// Disabled routers drop out of the area query. findNetRouter still returns r2, with state
		// "0".
		assertEquals(0, ((PagView) svr.queryNetRouter(inArea, new PagInfo()).get("PAG_VIEW")).getTotalCount());
		assertEquals("0", svr.findNetRouter(r2).getState());
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_GIS_NET_ROUTER' AND STAFF_ID=91303"));
	}

	/** 预览不保存，路由图，调整路由关系 */
	@Test
	public void previewRouteMapAndChange() throws Exception {
		NetRouterSVR svr = (NetRouterSVR) svr(NetRouterSVRHome.class);
		Long area = Long.valueOf(91304);
		Long a = node("gis4甲", null, area, 1, 1), b = node("gis4乙", null, area, 2, 2), c = node("gis4丙", null, area, 3, 3);
		NetRouterMVO preview = new NetRouterMVO();
		preview.setNetRouterName("gis4预览");
		preview.setNodeIds(a + "," + b + "," + c);
		// previewNetRouter builds the NODE and LINE lists without persisting anything: 3 nodes
		// give 2 lines, and the name count below stays 0.
		Map map = svr.previewNetRouter(preview);
		assertEquals(3, ((List) map.get("NODE")).size());
		assertEquals(2, ((List) map.get("LINE")).size());
		assertEquals("0", sql("SELECT COUNT(*) FROM TB_GIS_NET_ROUTER WHERE NET_ROUTER_NAME='gis4预览'"));

		// The saved router a to b has one segment. Writing seqNo 2 from b to c extends it, so NODE
		// grows to 3 and its third entry is c at longitude 3.0.
		NetRouterSVO router = add(svr, "gis4路由", area, a + "," + b);
		NetRouteCfgSVO cfg = new NetRouteCfgSVO();
		cfg.setNetRouterId(router.getNetRouterId());
		cfg.setSeqNo(Integer.valueOf(2));
		cfg.setFromNodeId(b);
		cfg.setToNodeId(c);
		svr.changeNetRouteCfg(cfg);
		map = svr.initRouterCfg(router);
		List nodes = (List) map.get("NODE");
		assertEquals(3, nodes.size());
		assertEquals(3.0, ((NetNodeSVO) nodes.get(2)).getLongitude().doubleValue(), 1e-6);
		// Calling again with the same seqNo 2 but ending at a changes the segment at LINE index 1
		// to end at a.
		cfg.setToNodeId(a);
		svr.changeNetRouteCfg(cfg);
		assertEquals(a, ((NetRouteCfgSVO) ((List) svr.initRouterCfg(router).get("LINE")).get(1)).getToNodeId());
	}

	/** 路由至少两个节点，且节点须有效 */
	@Test
	public void routeNeedsTwoValidNodes() throws Exception {
		NetRouterSVR svr = (NetRouterSVR) svr(NetRouterSVRHome.class);
		// These nodes have no work area. Node b is then disabled with a null user.
		Long a = node("gis3丁", null, null, 1, 1), b = node("gis3戊", null, null, 2, 2);
		((NetNodeSVR) svr(NetNodeSVRHome.class)).unableNetNode(String.valueOf(b), null);
		// Case 0 has a single node. Case 1 has two nodes but b is disabled. Each case must throw
		// AppException and leave no router with that name, so nothing is saved before the check
		// fails.
		String[] nodeIds = { String.valueOf(a), a + "," + b };
		for (int i = 0; i < nodeIds.length; i++) {
			NetRouterMVO mvo = new NetRouterMVO();
			mvo.setNetRouterName("gis3无效" + i);
			mvo.setNodeIds(nodeIds[i]);
			try {
				svr.addNetRouter(mvo);
				fail(nodeIds[i]);
			} catch (AppException e) {
				assertEquals("0", sql("SELECT COUNT(*) FROM TB_GIS_NET_ROUTER WHERE NET_ROUTER_NAME=?", "gis3无效" + i));
			}
		}
	}
}
