/*
 * Covers the skill service: the tree of service catalogs with its ordering, the services, the
 * resource service tree, and property values per service. The helpers add a tree node and then
 * read it back by name to get its generated id. Ids of parent and child are passed as strings to
 * the priority methods. Rows that belong to other modules are inserted with fixed ids through sql,
 * and the tests then read them through the bean. Every name carries a per-test prefix, so each
 * lookup by name or code finds only the rows of that test.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pm.vo.SpecPrptySVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.service.ejb.SpecSkillSVR;
import com.talrivex.sp.service.ejb.SpecSkillSVRHome;
import com.talrivex.sp.vo.SpecServMVO;
import com.talrivex.sp.vo.SpecServSVO;
import com.talrivex.sp.vo.SpecServTreeMVO;

public class SpecSkillSVRTest extends EjbTestSupport {
	static SpecSkillSVR svr() throws Exception {
		return ((SpecSkillSVRHome) lookup(SpecSkillSVRHome.JNDI_NAME, SpecSkillSVRHome.class)).create();
	}

	/**
	 * Adds a node under parentId (null for a top-level node) and returns it as read back by name.
	 * The name must match only this node for the returned id to be the right one.
	 */
	private static SpecServTreeMVO node(SpecSkillSVR svr, String name, Long parentId) throws Exception {
		SpecServTreeMVO mvo = new SpecServTreeMVO();
		mvo.setSpecServTreeName(name);
		mvo.setParentId(parentId);
		svr.addSpecServTree(mvo);
		SpecServTreeMVO example = new SpecServTreeMVO();
		example.setSpecServTreeName(name);
		return svr.querySpecServTree(example);
	}

	/**
	 * A TreeBean with only its id set, which initSpecServTree uses as the node to build the tree
	 * from.
	 */
	private static TreeBean root(Long id) {
		TreeBean tb = new TreeBean();
		tb.setId(String.valueOf(id));
		return tb;
	}

	/** 目录树的维护和排序 */
	@Test
	public void specServTree() throws Exception {
		SpecSkillSVR svr = svr();
		SpecServTreeMVO menu = node(svr, "sp146目录", null);
		SpecServTreeMVO first = node(svr, "sp146甲", menu.getSpecServTreeId());
		SpecServTreeMVO second = node(svr, "sp146乙", menu.getSpecServTreeId());
		String tree = svr.initSpecServTree(root(menu.getSpecServTreeId()));
		// Checked as text: the position of each name in the returned tree string gives the order
		// of the children.
		assertTrue(tree.indexOf("sp146甲") < tree.indexOf("sp146乙"));

		// Giving the second child priority "0" is expected to move it ahead of the first in the
		// rebuilt tree.
		svr.changeLeafPriority(String.valueOf(menu.getSpecServTreeId()), String.valueOf(second.getSpecServTreeId()), "0");
		tree = svr.initSpecServTree(root(menu.getSpecServTreeId()));
		assertTrue(tree.indexOf("sp146乙") < tree.indexOf("sp146甲"));
		svr.changeMenuPriority(String.valueOf(menu.getSpecServTreeId()), "99");
		assertEquals(Integer.valueOf(99), svr.querySpecServTree(menu).getPriority());

		first.setSpecServTreeName("sp146丙");
		svr.modSpecServTree(first);
		// With a null root, initSpecServTree returns the whole tree. The renamed node shows up as
		// a name="…" attribute.
		assertTrue(svr.initSpecServTree(null).contains("name=\"sp146丙\""));
		svr.cancelSpecServTree(menu, new ActionLogSVO());
		assertNull(svr.querySpecServTree(menu));
		// The child second is gone too, so cancelling a catalog also removes the nodes under it.
		assertNull(svr.querySpecServTree(second));
	}

	/** 专长服务 */
	@Test
	public void specServ() throws Exception {
		SpecSkillSVR svr = svr();
		SpecServMVO mvo = new SpecServMVO();
		mvo.setSpecServName("sp147光纤熔接");
		mvo.setSpecServCode("SP147");
		svr.addSpecServ(mvo);
		SpecServMVO example = new SpecServMVO();
		example.setSpecServCode("SP147");
		PagView page = svr.querySpecServ(example, new PagInfo());
		// The paged query reports a total of 1 for the code SP147. The unpaged overload below
		// gives the row itself.
		assertEquals(1, page.getTotalCount());
		SpecServMVO row = (SpecServMVO) svr.querySpecServ(example).get(0);
		assertEquals("sp147光纤熔接", row.getSpecServName());
		SpecServSVO byName = new SpecServSVO();
		byName.setSpecServName("sp147光纤熔接");
		byName.setSpecServCode("SP147");
		// getSpecServName finds the service by name and code. A matching id ties it to the row
		// queried by code.
		assertEquals(row.getSpecServId(), svr.getSpecServName(byName).getSpecServId());

		row.setSpecServName("sp147熔接");
		svr.modSpecServ(row);
		assertEquals("sp147熔接", ((SpecServMVO) svr.querySpecServ(example).get(0)).getSpecServName());
		svr.cancelSpecServ(Arrays.asList(new Object[] { row }));
		assertTrue(svr.querySpecServ(example).isEmpty());
	}

	/** 资源服务树（pm的资源服务）及其下的服务 */
	@Test
	public void resServ() throws Exception {
		sql("INSERT INTO TB_PM_RES_SERV_TREE (RES_SERV_TREE_ID, RES_SERV_TREE_NAME, STATE) VALUES (914801, 'sp148传输', '1')");
		sql("INSERT INTO TB_PM_RES_SERV (RES_SERV_ID, RES_SERV_TREE_ID, RES_SERV_NAME, STATE) VALUES (914801, 914801, 'sp148光路', '1')");
		// The second service is inserted with state 0, so only the first is expected to be listed
		// below.
		sql("INSERT INTO TB_PM_RES_SERV (RES_SERV_ID, RES_SERV_TREE_ID, RES_SERV_NAME, STATE) VALUES (914802, 914801, 'sp148电路', '0')");
		SpecSkillSVR svr = svr();
		// This TreeBean comes from com.talrivex.pub, not the pub.util class imported above, which
		// is why the name is fully qualified.
		assertTrue(svr.initResServTree(new com.talrivex.pub.TreeBean()).contains("<node id=\"914801\" name=\"sp148传输\""));
		SpecServMVO clicked = new SpecServMVO();
		clicked.setResServTreeId(Long.valueOf(914801));
		List list = svr.queryResServ(clicked, new PagInfo()).getList();
		assertEquals(1, list.size());
		assertEquals("sp148光路", ((SpecServMVO) list.get(0)).getResServName());
	}

	/** 服务的属性配置 */
	@Test
	public void specServPrpty() throws Exception {
		sql("INSERT INTO TB_PM_SPEC_PRPTY (SPEC_PRPTY_ID, SPEC_PRPTY_NAME, STATE) VALUES (914901, 'sp149速率', '1')");
		SpecSkillSVR svr = svr();
		boolean listed = false;
		for (Object o : svr.getSpecPrpty()) {
			// The |= keeps listed true once any property has the inserted name, whatever its
			// position in the list.
			listed |= "sp149速率".equals(((SpecPrptySVO) o).getSpecPrptyName());
		}
		assertTrue(listed);
		SpecServMVO mvo = new SpecServMVO();
		mvo.setResServId(Long.valueOf(914901));
		mvo.setSpecPrptyId(Long.valueOf(914901));
		mvo.setPrptyValue("10M");
		svr.addSpecServPrpty(mvo);
		SpecServMVO service = new SpecServMVO();
		service.setResServId(Long.valueOf(914901));
		SpecServMVO prpty = (SpecServMVO) svr.querySpecServPrpty(service).get(0);
		assertEquals("sp149速率", prpty.getSpecPrptyName());
		prpty.setPrptyValue("100M");
		svr.modSpecServPrpty(prpty);
		assertEquals("100M", ((SpecServMVO) svr.querySpecServPrpty(service).get(0)).getPrptyValue());
		svr.cancelSpecServPrpty(Arrays.asList(new Object[] { prpty }));
		assertTrue(svr.querySpecServPrpty(service).isEmpty());

		try {
			// A service with no property id is rejected with an AppException rather than saved.
			svr.addSpecServPrpty(new SpecServMVO()); // 没有属性
			fail();
		} catch (AppException e) {
			assertEquals("没有指定属性", e.getErrMsg());
		}
	}
}
