/*
 * Exercises node and transition lookups over the shared definitions seeded by define(). It covers
 * a node by key, the nodes of one direction, and the transitions leaving an activity.
 */
package com.talrivex.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

import com.talrivex.wd.service.ejb.NodeManageSVR;
import com.talrivex.wd.service.ejb.NodeManageSVRHome;
import com.talrivex.wm.vo.WfActivitySVO;
import com.talrivex.wm.vo.WfExpressSVO;
import com.talrivex.wm.vo.WfProcNodeSVO;
import com.talrivex.wm.vo.WfTransitionSVO;

/** 环节、往来方向的环节、派发传递方式 */
public class NodeManageSVRTest extends WdTestSupport {
	@Test
	public void nodesAndDispatchModes() throws Exception {
		define();
		NodeManageSVR svr = ((NodeManageSVRHome) lookup(NodeManageSVRHome.JNDI_NAME, NodeManageSVRHome.class)).create();
		WfProcNodeSVO key = new WfProcNodeSVO();
		key.setNodeId("WDN2");
		assertEquals("签收", svr.findWfProcNodeByPK(key).getNodeName());
		key.setNodeId("WDN9");
		// An unknown node id gives null rather than an exception.
		assertNull(svr.findWfProcNodeByPK(key));

		WfExpressSVO out = new WfExpressSVO();
		out.setDirection("OUT");
		// Direction OUT matches WDN1 and WDN3, returned in that order.
		List nodes = svr.queryExpress(out);
		assertEquals(2, nodes.size());
		assertEquals("WDN3", ((WfProcNodeSVO) nodes.get(1)).getNodeId());

		WfActivitySVO activity = new WfActivitySVO();
		activity.setActivityId("WDA1");
		// WDA1 is the source of both seeded transitions, WDT1 and WDT2, returned in that order.
		List modes = svr.queryActivity(activity);
		assertEquals(2, modes.size());
		assertEquals("转派", ((WfTransitionSVO) modes.get(1)).getTransitionName());
	}
}
