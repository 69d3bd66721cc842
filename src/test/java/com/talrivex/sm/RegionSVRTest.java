/*
 * Runs the region service bean against a live container, taking each record through a full cycle:
 * create it, read it back through every finder, modify it, delete it, and assert on each result.
 * The first test builds a local net with one area under it. It then checks that the tree bean
 * renders that pair as nested XML nodes before removing both. The second test takes service
 * departments, branches and rule areas through the same cycle. Ids and values from earlier steps
 * feed later ones, so the steps within each test must keep their order.
 */
package com.talrivex.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.service.ejb.LocalNetAreaSVR;
import com.talrivex.sm.service.ejb.LocalNetAreaSVRHome;
import com.talrivex.sm.service.ejb.SMRegionSVR;
import com.talrivex.sm.service.ejb.SMRegionSVRHome;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.BranchSVO;
import com.talrivex.sm.vo.LocalNetSVO;
import com.talrivex.sm.vo.RuleAreaSVO;
import com.talrivex.sm.vo.ServDeptSVO;

/** 本地网、区域、服务部门、分局、服务区域规则 */
public class RegionSVRTest extends EjbTestSupport {
	/**
	 * Resolves the home through the lookup inherited from the support class and creates a bean.
	 * Each test calls this once and reuses the reference.
	 */
	private static SMRegionSVR region() throws Exception {
		return ((SMRegionSVRHome) lookup(SMRegionSVRHome.JNDI_NAME, SMRegionSVRHome.class)).create();
	}

	/**
	 * Builds a value with only the name set. It serves both as insert data and as a query example,
	 * so the same name string links the add to the later lookup.
	 */
	private static LocalNetSVO net(String name) {
		LocalNetSVO svo = new LocalNetSVO();
		svo.setLocalNetName(name);
		return svo;
	}

	@Test
	public void localNetsAndAreasTree() throws Exception {
		SMRegionSVR svr = region();
		svr.addLocalNet(net("南城"), "op");
		// The local net's id is not set before the add, so it is recovered by querying on the name
		// and taking the first match. Every later step in this test depends on that id.
		LocalNetSVO net = (LocalNetSVO) svr.findLocalNetByVo(net("南城"), "op").get(0);
		assertEquals("南城", svr.findLocalNetByPk(net, "op").getLocalNetName());
		List all = svr.findLocalNets(new LocalNetSVO(), "op");
		// findLocalNetsExceptAll is expected to return exactly one row fewer than findLocalNets.
		assertEquals(all.size() - 1, svr.findLocalNetsExceptAll(new LocalNetSVO(), "op").size());
		assertEquals(1, svr.findLocalNetsBySet(new HashSet(Arrays.asList(new Object[] { net })), "op").size());

		AreaSVO area = new AreaSVO();
		// The area id is fetched from the service before the insert, unlike the local net, whose
		// id appears only after the add.
		area.setAreaId(Long.valueOf(svr.getAreaId(area, "op")));
		area.setAreaName("东区");
		area.setLocalNetId(net.getLocalNetId());
		svr.addArea(area, "op");
		assertEquals("东区", svr.findAreaByPk(area, "op").getAreaName());
		AreaSVO byNet = new AreaSVO();
		byNet.setLocalNetId(net.getLocalNetId());
		// The query carries only the local net id, so the count of 1 relies on this new net having
		// no other areas.
		assertEquals(1, svr.findAreas(byNet, "op").size());
		assertEquals(1, svr.findAreaByVo(byNet, "op").size());
		assertEquals(1, svr.findAreasByPage(byNet, new HashSet(), new PagInfo(), "op").getTotalCount());
		area.setAreaName("东城区");
		svr.modArea(area, "op");
		assertEquals("东城区", svr.findAreaByPk(area, "op").getAreaName());

		LocalNetAreaSVR tree = ((LocalNetAreaSVRHome) lookup(LocalNetAreaSVRHome.JNDI_NAME, LocalNetAreaSVRHome.class)).create();
		// The tree bean is given the net with a null second argument and is expected to find just
		// the one area.
		assertEquals(1, tree.findArea(net, null).size());
		assertTrue(tree.findLocalNet(new LocalNetSVO(), null).size() >= 1);
		String xml = tree.initLocalNetAreaTree(new LocalNetSVO(), null);
		// The area node sits directly inside the local net node, and its id is prefixed with AR.
		// The whole XML is passed as the assertion message, so a mismatch shows what was produced.
		assertTrue(xml, xml.contains("name=\"南城\" type=\"localNet\"><node id=\"AR" + area.getAreaId() + "\" name=\"东城区\""));

		svr.delAreas(Arrays.asList(new Object[] { area }), "op");
		assertNull(svr.findAreaByPk(area, "op"));
		net.setLocalNetName("南城新");
		svr.modLocalNet(net, "op");
		assertEquals("南城新", svr.findLocalNetByPk(net, "op").getLocalNetName());
		svr.delLocalNets(Arrays.asList(new Object[] { net }), "op");
		assertNull(svr.findLocalNetByPk(net, "op"));
		// Once the net is deleted, modifying it must fail with code 20000 and the not-found
		// message rather than succeed quietly.
		try {
			svr.modLocalNet(net, "op");
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
			assertTrue(e.getErrMsg().startsWith("本地网不存在"));
		}
	}

	@Test
	public void servDeptsBranchsRuleAreas() throws Exception {
		SMRegionSVR svr = region();
		ServDeptSVO dept = new ServDeptSVO();
		dept.setServDeptId(svr.getServDeptId(dept, "op"));
		dept.setServDeptName("一部");
		svr.addServDept(dept, "op");
		assertEquals("一部", svr.findServDeptByPk(dept, "op").getServDeptName());
		assertEquals(1, svr.findServDepts(dept, "op").size());
		assertEquals(1, svr.findServDeptByVo(dept, "op").size());
		assertEquals(1, svr.findServDeptsByPage(new ServDeptSVO(), new HashSet(Arrays.asList(new Object[] { dept })), new PagInfo(), "op").getTotalCount());
		dept.setServDeptName("二部");
		svr.updateServDept(dept, "op");
		assertEquals("二部", svr.findServDeptByPk(dept, "op").getServDeptName());
		// Deletion takes ids as an array of strings, so the id is converted with String.valueOf.
		// The third argument is passed as null.
		svr.delServDepts(new String[] { String.valueOf(dept.getServDeptId()) }, "op", null);
		assertNull(svr.findServDeptByPk(dept, "op"));

		BranchSVO branch = new BranchSVO();
		branch.setBranchId(Long.valueOf(svr.getBranchId(branch, "op")));
		branch.setBranchName("北分局");
		svr.addBranch(branch, "op");
		assertEquals("北分局", svr.findBranchByPk(branch, "op").getBranchName());
		assertEquals(1, svr.findBranchs(branch, "op").size());
		assertEquals(1, svr.findBranchByVo(branch, "op").size());
		assertEquals(1, svr.findBranchsByPage(branch, null, new PagInfo(), "op").getTotalCount());
		branch.setBranchName("北城分局");
		svr.updateBranch(branch, "op");
		assertEquals("北城分局", svr.findBranchByPk(branch, "op").getBranchName());
		svr.delBranchs(new String[] { String.valueOf(branch.getBranchId()) }, "op");
		assertNull(svr.findBranchByPk(branch, "op"));

		RuleAreaSVO rule = new RuleAreaSVO();
		rule.setRuleAreaId(Long.valueOf(svr.getRuleAreaId("op")));
		rule.setRuleAreaName("规则甲");
		rule.setAreaId(Long.valueOf(7));
		svr.addRuleArea(rule, "op");
		assertEquals("规则甲", svr.findRuleAreaByPk(rule, "op").getRuleAreaName());
		assertEquals(1, svr.findRuleAreaByVo(rule, "op").size());
		assertEquals(1, svr.findRuleAreasByPage(rule, new PagInfo(), "op").getTotalCount());
		assertEquals(1, svr.findRuleAreaBySet(new HashSet(Arrays.asList(new Object[] { rule })), new PagInfo(), "op").getTotalCount());
		rule.setRuleAreaName("规则乙");
		svr.modRuleArea(rule, "op");
		assertEquals("规则乙", svr.findRuleAreaByPk(rule, "op").getRuleAreaName());
		// Two delete paths are covered. deleteRuleArea removes the rule by value; the same rule,
		// still carrying its id, is then added again and removed by id string through
		// delRuleAreas.
		svr.deleteRuleArea(rule, "op");
		assertNull(svr.findRuleAreaByPk(rule, "op"));
		svr.addRuleArea(rule, "op");
		svr.delRuleAreas(new String[] { String.valueOf(rule.getRuleAreaId()) }, "op");
		assertNull(svr.findRuleAreaByPk(rule, "op"));
	}
}
