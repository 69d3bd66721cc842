/*
 * Tests the product base-info EJB. It covers the catalogue tree of groups and products, spec
 * properties and their values, the properties and group specs chosen for a product or service
 * order, and the action logs written along the way. The helpers create a record and then look it
 * up to learn its generated id; group ids are read out of the rendered XML tree string. Several
 * disable calls take two lists, and the tests check that a failure in one list leaves the other
 * list's records unchanged. Each test's names carry its own pmN prefix, so the name filters find
 * only that test's rows.
 */
package com.talrivex.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pm.service.ejb.BaseInfoManageSVR;
import com.talrivex.pm.service.ejb.BaseInfoManageSVRHome;
import com.talrivex.pm.service.ejb.GroupSpecSVR;
import com.talrivex.pm.service.ejb.GroupSpecSVRHome;
import com.talrivex.pm.vo.ProdMVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pm.vo.ProdSpecPrptySVO;
import com.talrivex.pm.vo.ProdTreeMVO;
import com.talrivex.pm.vo.ProdTreeSVO;
import com.talrivex.pm.vo.SpecPrptyMVO;
import com.talrivex.pm.vo.SpecPrptySVO;
import com.talrivex.pm.vo.SpecPrptyValueMVO;
import com.talrivex.pm.vo.SpecPrptyValueSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.ProdGroupRelaSVO;
import com.talrivex.sp.vo.SoSVO;

public class BaseInfoManageSVRTest extends EjbTestSupport {
	private static BaseInfoManageSVR svr() throws Exception {
		return ((BaseInfoManageSVRHome) lookup(BaseInfoManageSVRHome.JNDI_NAME, BaseInfoManageSVRHome.class)).create();
	}

	/**
	 * Every helper call is logged as staff id 1.
	 */
	private static ActionLogSVO log() {
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(1));
		return log;
	}

	/** 树串中名为name的节点编号 */
	private static String nodeId(String tree, String name) {
		// The name goes into the pattern unescaped, so it must not contain regex metacharacters.
		// The first node with exactly that quoted name wins, and its id attribute is group 1.
		Matcher m = Pattern.compile("<node id=\"([^\"]*)\" name=\"" + name + "\"").matcher(tree);
		// The tree text serves as the failure message, so a missing node shows what was actually
		// rendered.
		assertTrue(tree, m.find());
		return m.group(1);
	}

	private static Long addGroup(BaseInfoManageSVR svr, Long parentId, String name) throws Exception {
		ProdTreeSVO group = new ProdTreeSVO();
		group.setParentId(parentId);
		group.setProdTreeName(name);
		svr.addProdTree(group, log());
		// An empty TreeBean renders the whole tree, in which group nodes carry the bare numeric
		// id.
		return Long.valueOf(nodeId(svr.initProdTree(new TreeBean(), null), name));
	}

	private static ProdMVO addProd(BaseInfoManageSVR svr, String name) throws Exception {
		ProdSVO prod = new ProdSVO();
		// Each product gets its own new top-level group, named after the product plus the suffix
		// 组.
		prod.setProdTreeId(addGroup(svr, null, name + "组"));
		prod.setProdName(name);
		svr.addProd(prod, log());
		ProdMVO filter = new ProdMVO();
		filter.setProdName(name);
		// With the name as filter, the first result is the new product, now carrying its product
		// id and tree id.
		return (ProdMVO) svr.queryProd(filter).get(0);
	}

	private static SpecPrptyMVO addPrpty(BaseInfoManageSVR svr, String name) throws Exception {
		SpecPrptySVO svo = new SpecPrptySVO();
		svo.setSpecPrptyName(name);
		svo.setSpecPrptyType("1");
		svr.addSpecPrpty(svo, log());
		SpecPrptyMVO filter = new SpecPrptyMVO();
		filter.setSpecPrptyName(name);
		return (SpecPrptyMVO) svr.querySpecPrpty(filter).get(0);
	}

	private static SpecPrptyValueMVO addValue(BaseInfoManageSVR svr, Long prptyId, String name) throws Exception {
		SpecPrptyValueSVO svo = new SpecPrptyValueSVO();
		svo.setSpecPrptyId(prptyId);
		svo.setSpecPrptyValueName(name);
		svr.addSpecPrptyValue(svo, log());
		// The id is set again before the object is reused as the query filter. The last element of
		// the result is taken as the value just added.
		svo.setSpecPrptyId(prptyId);
		List list = svr.querySpecPrptyValue(svo);
		return (SpecPrptyValueMVO) list.get(list.size() - 1);
	}

	/**
	 * Wraps one object for the methods that take lists.
	 */
	private static List<?> one(Object o) {
		return Collections.singletonList(o);
	}

	/** 产品目录树 */
	@Test
	public void prodTree() throws Exception {
		BaseInfoManageSVR svr = svr();
		Long parentId = addGroup(svr, null, "pm1根组");
		Long childId = addGroup(svr, parentId, "pm1子组");
		// A TreeBean rooted at the parent id renders that group's children, so the output starts
		// with the child node.
		assertTrue(svr.initProdTree(new TreeBean(String.valueOf(parentId), null, "根", "group"), null)
				.startsWith("<tree><node id=\"" + childId + "\" name=\"pm1子组\""));
		ProdTreeMVO key = new ProdTreeMVO();
		key.setProdTreeId(childId);
		// getProdTreeMVO resolves the name of the group's parent.
		assertEquals("pm1根组", svr.getProdTreeMVO(key).getParentName());
		// addProdTree wrote exactly one log row for the child group.
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_PM_PROD_TREE' AND OBJ_ID=?",
				String.valueOf(childId)));

		ProdTreeSVO same = new ProdTreeSVO();
		same.setParentId(parentId);
		same.setProdTreeName("pm1子组");
		// valiProdTreeNameRepeat returns "1" for a name already used under the same parent, and
		// addProdTree refuses the same name.
		assertEquals("1", svr.valiProdTreeNameRepeat(same));
		try {
			svr.addProdTree(same, log());
			fail();
		} catch (AppException e) {
			// 同级重名
		}
		// The rename object holds only the id and the new name. It is later reused as the key for
		// deleting the child.
		ProdTreeSVO rename = new ProdTreeSVO();
		rename.setProdTreeId(childId);
		rename.setProdTreeName("pm1新子组");
		svr.updateProdTree(rename, log());
		assertEquals("pm1新子组", svr.getProdTreeMVO(key).getProdTreeName());

		// valiProdTreeDelete returns a non-empty string while the group has a child, and an empty
		// string once the child is gone. deleteProdTree follows the same rule.
		assertFalse(svr.valiProdTreeDelete(String.valueOf(parentId)).isEmpty());
		ProdTreeSVO parent = new ProdTreeSVO();
		parent.setProdTreeId(parentId);
		try {
			svr.deleteProdTree(parent, log());
			fail();
		} catch (AppException e) {
			// 有子组时不能删除
		}
		svr.deleteProdTree(rename, log());
		// The deleted child no longer appears anywhere in the full tree.
		assertFalse(svr.initProdTree(new TreeBean(), null).contains("pm1新子组"));
		assertEquals("", svr.valiProdTreeDelete(String.valueOf(parentId)));
	}

	/** 规格属性；置无效时属性和属性值一起提交，属性值不存在时属性也不变 */
	@Test
	public void specPrpty() throws Exception {
		BaseInfoManageSVR svr = svr();
		SpecPrptyMVO color = addPrpty(svr, "pm2颜色");
		SpecPrptyMVO size = addPrpty(svr, "pm2尺寸");
		SpecPrptyMVO filter = new SpecPrptyMVO();
		// The filter pm2 matches both property names, so name filtering is not an exact match.
		filter.setSpecPrptyName("pm2");
		assertEquals(2, svr.querySpecPrpty(filter).size());

		SpecPrptySVO change = new SpecPrptySVO();
		change.setSpecPrptyId(color.getSpecPrptyId());
		change.setSpecPrptyName("pm2色彩");
		// After the type changes to "2", the type filter returns the renamed property first. The
		// type filter is cleared again so that later counts see both properties.
		change.setSpecPrptyType("2");
		svr.updateSpecPrpty(change, log());
		filter.setSpecPrptyType("2");
		assertEquals("pm2色彩", ((SpecPrptyMVO) svr.querySpecPrpty(filter).get(0)).getSpecPrptyName());
		filter.setSpecPrptyType(null);

		SpecPrptyValueMVO red = addValue(svr, color.getSpecPrptyId(), "红");
		SpecPrptyValueSVO missing = new SpecPrptyValueSVO();
		missing.setSpecPrptyValueId(Long.valueOf(-1));
		try {
			// size would be disabled on its own, but the missing value id -1 makes the whole call
			// throw, and both properties are still listed afterwards.
			svr.unableSpecPrpty(one(size), one(missing));
			fail();
		} catch (AppException e) {
			assertEquals(2, svr.querySpecPrpty(filter).size());
		}
		// Disabling color together with its value red succeeds. Only size remains in the name
		// query, and red's state becomes "0".
		svr.unableSpecPrpty(one(color), one(red));
		assertEquals(size.getSpecPrptyId(), ((SpecPrptyMVO) svr.querySpecPrpty(filter).get(0)).getSpecPrptyId());
		assertEquals(1, svr.querySpecPrpty(filter).size());
		assertEquals("0", svr.querySpecPrptyValueByPK(red).getState());
	}

	/** 规格属性值：置无效和删除两个列表一起提交 */
	@Test
	public void specPrptyValue() throws Exception {
		BaseInfoManageSVR svr = svr();
		Long prptyId = addPrpty(svr, "pm3规格").getSpecPrptyId();
		SpecPrptyValueMVO a = addValue(svr, prptyId, "pm3甲");
		SpecPrptyValueMVO b = addValue(svr, prptyId, "pm3乙");
		SpecPrptyValueSVO byPrpty = new SpecPrptyValueSVO();
		byPrpty.setSpecPrptyId(prptyId);
		assertEquals(2, svr.querySpecPrptyValue(byPrpty).size());
		// The lookup by key also resolves the name of the property that owns the value.
		assertEquals("pm3规格", svr.querySpecPrptyValueByPK(a).getSpecPrptyName());

		// Only the id and the new name are set on this object.
		SpecPrptyValueMVO rename = new SpecPrptyValueMVO();
		rename.setSpecPrptyValueId(a.getSpecPrptyValueId());
		rename.setSpecPrptyValueName("pm3丙");
		svr.updateSpecPrptyValue(rename, log());
		assertEquals("pm3丙", svr.querySpecPrptyValueByPK(a).getSpecPrptyValueName());

		// The first list is disabled and the second deleted. Afterwards neither value is listed, a
		// keeps state "0", and looking up b fails.
		svr.unableSpecPrptyValue(one(a), one(b));
		assertEquals(0, svr.querySpecPrptyValue(byPrpty).size());
		assertEquals("0", svr.querySpecPrptyValueByPK(a).getState());
		try {
			svr.querySpecPrptyValueByPK(b);
			fail();
		} catch (AppException e) {
			// 已删除
		}
	}

	/** 产品 */
	@Test
	public void prod() throws Exception {
		BaseInfoManageSVR svr = svr();
		ProdMVO prod = addProd(svr, "pm4产品");
		// Product nodes in the full tree carry a P prefix before the product id, which keeps them
		// apart from group ids.
		assertTrue(svr.initProdTree(new TreeBean(), null).contains("<node id=\"P" + prod.getProdId() + "\" name=\"pm4产品\""));
		ProdMVO byGroup = new ProdMVO();
		byGroup.setProdTreeId(prod.getProdTreeId());
		assertEquals(1, svr.queryProd(byGroup).size());

		ProdSVO rename = new ProdSVO();
		rename.setProdId(prod.getProdId());
		rename.setProdName("pm4新产品");
		svr.updateProd(rename, log());
		assertEquals("pm4新产品", ((ProdMVO) svr.queryProd(byGroup).get(0)).getProdName());

		// unableProd takes the products to disable plus a second list, which is empty here. The
		// disabled product drops out of the group query.
		svr.unableProd(one(prod), Collections.EMPTY_LIST);
		assertEquals(0, svr.queryProd(byGroup).size());
	}

	/**
	 * Extracts the property ids in list order, so a comparison with Arrays.asList also checks the
	 * ordering.
	 */
	private static List<Long> ids(List list) {
		Long[] ids = new Long[list.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = ((SpecPrptySVO) list.get(i)).getSpecPrptyId();
		}
		return Arrays.asList(ids);
	}

	/** 产品（或服务单）选用规格属性；已被选用的属性值不能删除，同一调用中的置无效也回滚 */
	@Test
	public void prodSpec() throws Exception {
		BaseInfoManageSVR svr = svr();
		ProdMVO prod = addProd(svr, "pm5产品");
		Long p1 = addPrpty(svr, "pm5速率").getSpecPrptyId();
		Long p2 = addPrpty(svr, "pm5端口").getSpecPrptyId();
		SpecPrptyValueMVO v1 = addValue(svr, p1, "2M");
		SpecPrptyValueMVO v2 = addValue(svr, p1, "10M");
		SpecPrptyMVO filter = new SpecPrptyMVO();
		filter.setSpecPrptyName("pm5");
		// Before anything is selected, both pm5 properties are unselected for the product, in the
		// order p1 then p2.
		assertEquals(Arrays.asList(p1, p2), ids(svr.queryUnSelSpecPrpty(filter, prod)));

		// The rate entry fixes the value 2M, while the port entry names no value.
		ProdSpecPrptySVO rate = new ProdSpecPrptySVO();
		rate.setSpecPrptyId(p1);
		rate.setSpecPrptyValueId(v1.getSpecPrptyValueId());
		ProdSpecPrptySVO port = new ProdSpecPrptySVO();
		port.setSpecPrptyId(p2);
		prod.setProdSpecPrptyList(Arrays.asList(rate, port));
		svr.addProdSpec(prod);
		List sel = svr.querySelSpecPrpty(prod);
		assertEquals(Arrays.asList(p1, p2), ids(sel));
		// Selected rows carry the chosen value's name and their link id from getProdSpecPrptyId,
		// which the reordering step uses.
		assertEquals("2M", ((SpecPrptyMVO) sel.get(0)).getSpecPrptyValueName());
		assertEquals(0, svr.queryUnSelSpecPrpty(filter, prod).size());
		ProdSpecPrptySVO byProd = new ProdSpecPrptySVO();
		byProd.setProdId(prod.getProdId());
		// queryProdSpecPrpty lists the raw link rows, two for this product.
		assertEquals(2, svr.queryProdSpecPrpty(byProd).size());

		// changePriority takes two link ids as strings, and afterwards the selected list reads p2
		// then p1.
		svr.changePriority(String.valueOf(((SpecPrptyMVO) sel.get(0)).getProdSpecPrptyId()),
				String.valueOf(((SpecPrptyMVO) sel.get(1)).getProdSpecPrptyId()));
		assertEquals(Arrays.asList(p2, p1), ids(svr.querySelSpecPrpty(prod)));

		try {
			// Deleting v1, which the product uses, throws. v2, passed in the disable list of the
			// same call, is still in state "1" afterwards.
			svr.unableSpecPrptyValue(one(v2), one(v1));
			fail();
		} catch (AppException e) {
			assertEquals("1", svr.querySpecPrptyValueByPK(v2).getState());
		}

		// Deleting by product id and property id removes the rate selection, so p1 becomes
		// unselected again.
		ProdSpecPrptySVO del = new ProdSpecPrptySVO();
		del.setProdId(prod.getProdId());
		del.setSpecPrptyId(p1);
		svr.delProdSpec(del);
		assertEquals(Arrays.asList(p1), ids(svr.queryUnSelSpecPrpty(filter, prod)));

		// Service order 5001 is never created in this test. The link entry's soId alone ties p2 to
		// it, and forSo carries no product id.
		SoSVO so = new SoSVO();
		so.setSoId(Long.valueOf(5001));
		ProdSpecPrptySVO soPort = new ProdSpecPrptySVO();
		soPort.setSoId(so.getSoId());
		soPort.setSpecPrptyId(p2);
		ProdMVO forSo = new ProdMVO();
		forSo.setProdSpecPrptyList(one(soPort));
		svr.addProdSpec(forSo);
		// The 2-suffixed queries work per service order: p2 is selected for it and p1 is its
		// unselected pm5 property.
		assertEquals(Arrays.asList(p2), ids(svr.querySelSpecPrpty2(so)));
		assertEquals(Arrays.asList(p1), ids(svr.queryUnSelSpecPrpty2(filter, so)));
	}

	/** 产品选用属性值组合 */
	@Test
	public void prodGroupSpec() throws Exception {
		BaseInfoManageSVR svr = svr();
		GroupSpecSVR groups = ((GroupSpecSVRHome) lookup(GroupSpecSVRHome.JNDI_NAME, GroupSpecSVRHome.class)).create();
		// Two group specs are created through GroupSpecSVR, and the pm6 name filter then sees both
		// of them.
		for (String name : new String[] { "pm6组合甲", "pm6组合乙" }) {
			GroupSpecMVO group = new GroupSpecMVO();
			group.setGroupSpecName(name);
			groups.add(group);
		}
		ProdMVO prod = addProd(svr, "pm6产品");
		GroupSpecMVO filter = new GroupSpecMVO();
		filter.setGroupSpecName("pm6");
		List unSel = svr.queryUnSelGroupSpecPrpty(filter, prod);
		assertEquals(2, unSel.size());

		// The first unselected group, 组合甲, is attached. It then shows as selected, and 组合乙 heads
		// the unselected list.
		prod.setGroupSpecList(one(unSel.get(0)));
		svr.addProdGroupSpec(prod);
		assertEquals("pm6组合甲", ((GroupSpecMVO) svr.querySelGroupSpecPrpty(prod).get(0)).getGroupSpecName());
		assertEquals("pm6组合乙", ((GroupSpecMVO) svr.queryUnSelGroupSpecPrpty(filter, prod).get(0)).getGroupSpecName());
		ProdGroupRelaSVO byProd = new ProdGroupRelaSVO();
		byProd.setProdId(prod.getProdId());
		List rela = svr.queryProdGroupSpec(byProd);
		assertEquals(1, rela.size());

		// Deleting the relation row returned by queryProdGroupSpec detaches the group, so both
		// group specs are unselected again.
		svr.delProdGroupSpec((ProdGroupRelaSVO) rela.get(0));
		assertEquals(0, svr.querySelGroupSpecPrpty(prod).size());
		assertEquals(2, svr.queryUnSelGroupSpecPrpty(filter, prod).size());
	}
}
