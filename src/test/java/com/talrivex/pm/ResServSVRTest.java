/*
 * Tests reusable resources and their tree. addNode adds a tree node and recovers its id by finding
 * its name in the XML from initResServTree. addServ adds a resource and returns it by name query.
 * The tests cover resource changes, links to properties created through ResPrptySVRTest.addPrpty,
 * tree naming and deletion rules, and moving folders and leaves. The move test includes the
 * failures for moving under one's own descendant or under a deleted node.
 */
package com.talrivex.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.pm.service.ejb.ResServSVR;
import com.talrivex.pm.service.ejb.ResServSVRHome;
import com.talrivex.pm.service.ejb.ResServTreeSVR;
import com.talrivex.pm.service.ejb.ResServTreeSVRHome;
import com.talrivex.pm.vo.ResPrptyMVO;
import com.talrivex.pm.vo.ResServMVO;
import com.talrivex.pm.vo.ResServPrptySVO;
import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pm.vo.ResServTreeSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.TreeBean;

public class ResServSVRTest extends PmTestSupport {
	private static ResServSVR servSvr() throws Exception {
		return ((ResServSVRHome) lookup(ResServSVRHome.JNDI_NAME, ResServSVRHome.class)).create();
	}

	private static ResServTreeSVR treeSvr() throws Exception {
		return ((ResServTreeSVRHome) lookup(ResServTreeSVRHome.JNDI_NAME, ResServTreeSVRHome.class)).create();
	}

	/** 新增树节点，返回编号 */
	private static Long addNode(Long parentId, String name) throws Exception {
		ResServTreeSVO node = new ResServTreeSVO();
		node.setParentId(parentId);
		node.setResServTreeName(name);
		treeSvr().addResServTree(node, log());
		String tree = treeSvr().initResServTree(new TreeBean());
		// This uses the same id extraction as ProdConfigSVRTest.addProd. The assertion stops the
		// test with the tree as its message when the name is absent and indexOf gives -1.
		int at = tree.indexOf("\" name=\"" + name + "\"");
		assertTrue(tree, at > 0);
		return Long.valueOf(tree.substring(tree.lastIndexOf("id=\"", at) + 4, at));
	}

	private static ResServMVO addServ(Long treeId, String name) throws Exception {
		ResServSVO svo = new ResServSVO();
		svo.setResServTreeId(treeId);
		svo.setResServName(name);
		servSvr().addResServ(svo, log());
		ResServMVO filter = new ResServMVO();
		filter.setResServName(name);
		// Element 0 of the name query is returned, so each test uses its own name prefix.
		return (ResServMVO) servSvr().queryResServ(filter).get(0);
	}

	/** 重用资源：树列表、新增、查询、修改、置无效后不再列出 */
	@Test
	public void resServ() throws Exception {
		ResServSVR svr = servSvr();
		Long treeId = addNode(null, "pm16目录");
		boolean inList = false;
		// The loop ORs every comparison, so the assertion only needs the new node somewhere in the
		// list.
		for (Object o : svr.getResServTreeList()) {
			inList |= treeId.equals(((ResServTreeSVO) o).getResServTreeId());
		}
		assertTrue(inList);
		ResServMVO serv = addServ(treeId, "pm16资源");
		// The returned resource already carries its tree node's name, read from the node added
		// above.
		assertEquals("pm16目录", serv.getResServTreeName());

		ResServSVO change = new ResServSVO();
		change.setResServId(serv.getResServId());
		change.setResServName("pm16改名");
		svr.updateResServ(change, log());
		ResServMVO filter = new ResServMVO();
		filter.setResServId(serv.getResServId());
		assertEquals("pm16改名", ((ResServMVO) svr.queryResServ(filter).get(0)).getResServName());

		// unableResServ takes string ids with a parallel list of logs. Afterwards the id filter
		// returns nothing.
		svr.unableResServ(list(String.valueOf(serv.getResServId())), list(log()));
		assertTrue(svr.queryResServ(filter).isEmpty());
	}

	/** 重用资源的资源属性：未有的列表、加入、列出、清除 */
	@Test
	public void resServPrpty() throws Exception {
		ResServSVR svr = servSvr();
		// The resource is placed under a null tree id. Its id is kept as a string because the
		// property methods below take it that way.
		String servId = String.valueOf(addServ(null, "pm17资源").getResServId());
		ResPrptyMVO prpty = ResPrptySVRTest.addPrpty("pm17属性");
		assertTrue(ids(svr.selUnResPrpty(servId)).contains(prpty.getResPrptyId()));
		ResServPrptySVO link = new ResServPrptySVO();
		link.setResServId(Long.valueOf(servId));
		link.setResPrptyId(prpty.getResPrptyId());
		svr.addResPrpty(list(link));
		// Comparing whole lists requires the resource to have exactly this one property after
		// addResPrpty.
		assertEquals(list(prpty.getResPrptyId()), ids(svr.selResPrpty(servId)));
		assertTrue(!ids(svr.selUnResPrpty(servId)).contains(prpty.getResPrptyId()));
		// delResPrpty takes only the resource id and is expected to remove all of its property
		// links.
		svr.delResPrpty(servId);
		assertTrue(svr.selResPrpty(servId).isEmpty());
	}

	/** 重用资源树：新增、树串、取节点、重名提示、改名、有子节点时不能删除、删除 */
	@Test
	public void resServTree() throws Exception {
		ResServTreeSVR svr = treeSvr();
		Long parentId = addNode(null, "pm18根");
		Long childId = addNode(parentId, "pm18子");
		// A TreeBean built from the parent id yields that parent's children, so the string must
		// open with the child node.
		assertTrue(svr.initResServTree(new TreeBean(String.valueOf(parentId), null, "根", "folder"))
				.startsWith("<tree><node id=\"" + childId + "\" name=\"pm18子\""));
		ResServTreeSVO key = new ResServTreeSVO();
		key.setResServTreeId(childId);
		assertEquals(parentId, svr.getResServTreeSVO(key).getParentId());

		ResServTreeSVO same = new ResServTreeSVO();
		same.setParentId(parentId);
		same.setResServTreeName("pm18子");
		// The name check returns a non-empty message for a sibling clash, and addResServTree
		// rejects the same input with AppException.
		assertTrue(svr.valiProdTreeNameRepeat(same).length() > 0);
		try {
			svr.addResServTree(same, log());
			fail();
		} catch (AppException e) {
			// 同级重名
		}
		ResServTreeSVO rename = new ResServTreeSVO();
		rename.setResServTreeId(childId);
		rename.setResServTreeName("pm18子改名");
		svr.updateResServTree(rename, log());
		assertEquals("pm18子改名", svr.getResServTreeSVO(key).getResServTreeName());

		ResServTreeSVO parent = new ResServTreeSVO();
		parent.setResServTreeId(parentId);
		// The delete check returns a non-empty message while the node has children and "" once
		// none remain. deleteResServTree throws in the first case.
		assertTrue(svr.valiProdTreeDelete(String.valueOf(parentId)).length() > 0);
		try {
			svr.deleteResServTree(parent, log());
			fail();
		} catch (AppException e) {
			// 有子节点
		}
		// The child is deleted by passing the full object fetched by getResServTreeSVO.
		svr.deleteResServTree(svr.getResServTreeSVO(key), log());
		assertEquals("", svr.valiProdTreeDelete(String.valueOf(parentId)));
		assertTrue(svr.initResServTree(new TreeBean()).indexOf("pm18子改名") < 0);
	}

	/** 移动节点和叶子；不能移到自身的下级节点下 */
	@Test
	public void move() throws Exception {
		ResServTreeSVR svr = treeSvr();
		Long target = addNode(null, "pm19目标");
		Long folder = addNode(null, "pm19目录");
		Long sub = addNode(folder, "pm19下级");
		ResServMVO leaf = addServ(null, "pm19资源");
		ResServTreeSVO source = new ResServTreeSVO();
		source.setResServTreeId(folder);
		try {
			// Moving folder under its own child sub must throw.
			svr.move(source, String.valueOf(sub));
			fail();
		} catch (AppException e) {
			// 移到自身下级
		}
		svr.move(source, String.valueOf(target));
		svr.moveLeaf(leaf, String.valueOf(target));
		String tree = svr.initResServTree(new TreeBean(String.valueOf(target), null, "目标", "folder"));
		// After both moves, the target's subtree opens with the folder, which still contains sub,
		// and holds the leaf under an id prefixed with R.
		assertTrue(tree, tree.startsWith("<tree><node id=\"" + folder + "\" name=\"pm19目录\" type=\"folder\"><node id=\""
				+ sub + "\""));
		assertTrue(tree, tree.contains("<node id=\"R" + leaf.getResServId() + "\" name=\"pm19资源\""));
		ResServTreeSVO gone = new ResServTreeSVO();
		// A node is created and deleted straight away to serve as a destination that no longer
		// exists.
		gone.setResServTreeId(addNode(null, "pm19已删"));
		svr.deleteResServTree(gone, log());
		try {
			svr.moveLeaf(leaf, String.valueOf(gone.getResServTreeId()));
			fail();
		} catch (AppException e) {
			// 移到已删除的节点下
		}
	}

	/**
	 * Builds through list() so that the result is a List<Object> and can equal list(...) in
	 * resServPrpty.
	 */
	private static List<Object> ids(List prptys) {
		List<Object> ids = list();
		for (Object o : prptys) {
			ids.add(((ResPrptyMVO) o).getResPrptyId());
		}
		return ids;
	}
}
