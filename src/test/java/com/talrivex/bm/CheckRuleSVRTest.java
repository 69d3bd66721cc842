/*
 * Drives the check rule service through its remote home in three tests. The first adds, queries,
 * updates and deletes one rule. The second builds a checkpoint tree under a root and checks the
 * order kept among siblings. The third adds checkpoints under a node and checks their order, a
 * rename and a removal. Each test gets a fresh service through svr() and uses its own names, so
 * rows left by the other tests do not match its filters.
 */
package com.talrivex.bm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.bm.service.ejb.CheckRuleSVR;
import com.talrivex.bm.service.ejb.CheckRuleSVRHome;
import com.talrivex.bm.vo.CheckRuleMVO;
import com.talrivex.bm.vo.CheckRuleSVO;
import com.talrivex.bm.vo.CheckpointMVO;
import com.talrivex.bm.vo.CheckpointTreeSVO;
import com.talrivex.sm.vo.ActionLogSVO;

public class CheckRuleSVRTest extends EjbTestSupport {
	private CheckRuleSVR svr() throws Exception {
		return ((CheckRuleSVRHome) lookup(CheckRuleSVRHome.JNDI_NAME, CheckRuleSVRHome.class)).create();
	}

	@Test
	public void rulesAddQueryUpdateDelete() throws Exception {
		CheckRuleSVR svr = svr();
		CheckRuleMVO rule = new CheckRuleMVO();
		rule.setRuleName("CR_T1");
		rule.setRuleExpr("COUNT>0");
		svr.addCheckRule(rule);
		CheckRuleSVO byName = new CheckRuleSVO();
		byName.setRuleName("CR_T1");
		List found = svr.query(byName);
		assertEquals(1, found.size());
		CheckRuleMVO info = new CheckRuleMVO();
		info.setRuleName("CR_T1");
		assertEquals(1, svr.queryCheckRuleInfo(info).size());

		CheckRuleMVO change = new CheckRuleMVO();
		change.setRuleId(((CheckRuleSVO) found.get(0)).getRuleId());
		change.setRuleExpr("COUNT>5");
		// The change carries only the id and the new expression; the query by name still finds the
		// rule afterwards, so the update leaves unset fields as they were.
		svr.updateCheckRule(change, new ActionLogSVO());
		assertEquals("COUNT>5", ((CheckRuleSVO) svr.query(byName).get(0)).getRuleExpr());

		// Delete takes a list of ids; null is accepted as the second argument here.
		svr.deleteCheckRule(Arrays.asList(new Object[] { change.getRuleId() }), null);
		assertEquals(0, svr.query(byName).size());
	}

	@Test
	public void treeNodesRenameAndSwap() throws Exception {
		CheckRuleSVR svr = svr();
		CheckpointTreeSVO root = new CheckpointTreeSVO();
		root.setTreeName("CT_ROOT");
		svr.addCheckPointTree(root, null);
		Long rootId = (Long) ((CheckpointTreeSVO) svr.findCheckPointTreeByVO(root).get(0)).getTreeId();
		for (String name : new String[] { "CT_A", "CT_B" }) {
			CheckpointTreeSVO node = new CheckpointTreeSVO();
			node.setParentId(rootId);
			node.setTreeName(name);
			svr.addCheckPointTree(node, null);
		}
		String xml = svr.queryCheckPointTree();
		// CT_A must come before CT_B in the XML, the order they were added under the same root.
		assertTrue(xml, xml.indexOf("name=\"CT_A\"") > 0 && xml.indexOf("name=\"CT_B\"") > xml.indexOf("name=\"CT_A\""));
		CheckpointTreeSVO children = new CheckpointTreeSVO();
		children.setParentId(rootId);
		List list = svr.findCheckPointTreeByVO(children);
		CheckpointTreeSVO a = (CheckpointTreeSVO) list.get(0);
		assertEquals("CT_A", ((CheckpointTreeSVO) svr.findCheckPointTreeByPK(a)).getTreeName());

		// Moving the first child DOWN swaps it with its next sibling, so CT_B becomes first in the
		// list.
		svr.moveCheckPointTreePos(a, "DOWN");
		list = svr.findCheckPointTreeByVO(children);
		assertEquals("CT_B", ((CheckpointTreeSVO) list.get(0)).getTreeName());
		a.setTreeName("CT_A2");
		// a still holds the sort number read before the move; clearing it keeps that stale value
		// out of the update, and the rename must leave CT_A2 second.
		a.setSortNo(null);
		svr.updateCheckPointTree(a, null);
		assertEquals("CT_A2", ((CheckpointTreeSVO) svr.findCheckPointTreeByVO(children).get(1)).getTreeName());
	}

	@Test
	public void checkpointsUnderNodeAddMoveDelete() throws Exception {
		CheckRuleSVR svr = svr();
		CheckpointTreeSVO node = new CheckpointTreeSVO();
		node.setTreeName("CP_NODE");
		svr.addCheckPointTree(node, null);
		Long treeId = ((CheckpointTreeSVO) svr.findCheckPointTreeByVO(node).get(0)).getTreeId();
		for (String name : new String[] { "CP_1", "CP_2" }) {
			CheckpointMVO point = new CheckpointMVO();
			point.setTreeId(treeId);
			point.setCheckpointName(name);
			svr.addCheckPoint(point, null);
		}
		CheckpointMVO inNode = new CheckpointMVO();
		inNode.setTreeId(treeId);
		List list = svr.queryCheckPoint(inNode);
		assertEquals(2, list.size());
		// Each checkpoint row from queryCheckPoint carries the name of its tree node, here
		// CP_NODE.
		assertEquals("CP_NODE", ((CheckpointMVO) list.get(0)).getTreeName());
		CheckpointMVO first = (CheckpointMVO) svr.findCheckPointByMVO(inNode).get(0);
		assertEquals("CP_1", ((CheckpointMVO) svr.findCheckPointByPK(first)).getCheckpointName());

		// Same swap as for tree nodes: CP_1 moves below CP_2.
		svr.moveCheckPointPos(first, "DOWN");
		assertEquals("CP_2", ((CheckpointMVO) svr.findCheckPointByMVO(inNode).get(0)).getCheckpointName());
		first.setCheckpointName("CP_1X");
		first.setSortNo(null);
		svr.updateCheckPoint(first, null);
		assertEquals("CP_1X", ((CheckpointMVO) svr.findCheckPointByMVO(inNode).get(1)).getCheckpointName());
		svr.deleteCheckPoint(first, null);
		assertEquals(1, svr.queryCheckPoint(inNode).size());
	}
}
