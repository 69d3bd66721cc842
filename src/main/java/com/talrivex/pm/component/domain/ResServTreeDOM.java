/*
 * Maintains the reusable resource tree. Each node points to its parent through PARENT_ID (null at
 * the top), and reusable resources are its leaves. Names must be unique among valid siblings, a
 * node cannot move under itself or a descendant, and a node with valid children or resources
 * cannot be deleted. initResSrevTree turns nodes and resources into a TreeBean tree. Adds, updates
 * and deletes are written to the action log; moves are not.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.pm.vo.ResServTreeSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 重用资源树（表TB_PM_RES_SERV_TREE）：目录节点，叶子为挂在节点下的重用资源。
 * 状态STATE：1有效，0无效；置无效的节点不再列出
 */
public class ResServTreeDOM {
	static final String TREE = "TB_PM_RES_SERV_TREE";

	private GenericDAO dao = new GenericDAO(TREE, ResServTreeSVO.class, new String[] { "resServTreeId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 根节点treeBean下的有效节点，节点下的有效重用资源作为叶子（节点编号为"R"加重用资源编号） */
	public String initResSrevTree(TreeBean treeBean) throws AppException, SysException {
		// Folder ids stay plain numbers while resource ids get an "R" prefix, so node 3 and
		// resource 3 become "3" and "R3" and cannot collide.
		List nodes = new ArrayList();
		List folders = new ResServDOM().getResServTreeList();
		for (int i = 0; i < folders.size(); i++) {
			ResServTreeSVO folder = (ResServTreeSVO) folders.get(i);
			nodes.add(new TreeBean(String.valueOf(folder.getResServTreeId()), text(folder.getParentId()),
					folder.getResServTreeName(), "folder"));
		}
		List servs = GenericDAO.query("SELECT * FROM " + ResServDOM.SERV + " WHERE STATE=? ORDER BY RES_SERV_ID",
				new Object[] { PmDomSupport.VALID }, ResServSVO.class);
		for (int i = 0; i < servs.size(); i++) {
			ResServSVO serv = (ResServSVO) servs.get(i);
			nodes.add(new TreeBean("R" + serv.getResServId(), text(serv.getResServTreeId()), serv.getResServName(), "leaf"));
		}
		// The root is the caller's node id, or null when no treeBean is given.
		return TreeBean.buildTree(treeBean == null ? null : treeBean.getId(), nodes);
	}

	public ResServTreeSVO getResServTreeSVO(ResServTreeSVO svo) throws AppException, SysException {
		// Looks up by primary key regardless of state; callers that need a live node also call
		// mustBeValid.
		ResServTreeSVO found = (ResServTreeSVO) dao.findByPK(svo);
		if (found == null) {
			throw new AppException("", "重用资源树节点不存在：" + svo.getResServTreeId());
		}
		return found;
	}

	/** 新增节点：同一上级下不能重名 */
	public void addResServTree(ResServTreeSVO svo, ActionLogSVO log) throws AppException, SysException {
		// Runs before the sequence id is assigned. When svo has no id, both the stored-row lookup
		// and the self-exclusion are skipped.
		String message = valiProdTreeNameRepeat(svo);
		if (message.length() > 0) {
			throw new AppException("", message);
		}
		svo.setResServTreeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_RES_SERV_TREE")));
		svo.setState(PmDomSupport.VALID);
		dao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", TREE, String.valueOf(svo.getResServTreeId()));
	}

	/** 修改节点：同一上级下不能重名 */
	public void updateResServTree(ResServTreeSVO svo, ActionLogSVO log) throws AppException, SysException {
		String message = valiProdTreeNameRepeat(svo);
		if (message.length() > 0) {
			throw new AppException("", message);
		}
		PmDomSupport.mustHit(dao.update(svo), "重用资源树节点", svo.getResServTreeId());
		actionLogDOM.addActionLog(log, "UPDATE", TREE, String.valueOf(svo.getResServTreeId()));
	}

	/** 删除节点（置无效）：有子节点或重用资源时不能删除 */
	public void deleteResServTree(ResServTreeSVO svo, ActionLogSVO log) throws AppException, SysException {
		String message = valiProdTreeDelete(String.valueOf(svo.getResServTreeId()));
		if (message.length() > 0) {
			throw new AppException("", message);
		}
		ResServTreeSVO change = new ResServTreeSVO();
		change.setResServTreeId(svo.getResServTreeId());
		change.setState(PmDomSupport.INVALID);
		PmDomSupport.mustHit(dao.update(change), "重用资源树节点", svo.getResServTreeId());
		actionLogDOM.addActionLog(log, "DELETE", TREE, String.valueOf(svo.getResServTreeId()));
	}

	/** 节点移到targetId下：不能移到自身或自身的下级节点下 */
	public void move(ResServTreeSVO source, String targetId) throws AppException, SysException {
		Long target = PmDomSupport.id(targetId);
		// Walks from the target up through parent ids to the top; reaching the source's id means
		// the target is the source or one of its descendants. For example, source 2 and target 5
		// with the chain 5→4→2 stops at 2 and throws. Every ancestor must exist, since
		// getResServTreeSVO throws otherwise, but only the target itself must be valid. A null
		// target skips the walk and places the node at the top level.
		for (Long id = target; id != null;) {
			if (id.equals(source.getResServTreeId())) {
				throw new AppException("", "不能把节点移到自身或其下级节点下：" + targetId);
			}
			ResServTreeSVO key = new ResServTreeSVO();
			key.setResServTreeId(id);
			ResServTreeSVO node = getResServTreeSVO(key);
			if (id.equals(target)) {
				mustBeValid(node);
			}
			id = node.getParentId();
		}
		// The name is read from the stored row, and siblings under the new parent are counted with
		// the source itself excluded.
		String name = getResServTreeSVO(source).getResServTreeName();
		String sql = "SELECT COUNT(*) FROM " + TREE + " WHERE STATE=? AND RES_SERV_TREE_NAME=? AND RES_SERV_TREE_ID<>?"
				+ (target == null ? " AND PARENT_ID IS NULL" : " AND PARENT_ID=?");
		Object[] params = target == null ? new Object[] { PmDomSupport.VALID, name, source.getResServTreeId() }
				: new Object[] { PmDomSupport.VALID, name, source.getResServTreeId(), target };
		if (PmDomSupport.count(sql, params) > 0) {
			throw new AppException("", "同一节点下已有名称：" + name);
		}
		ResServTreeSVO change = new ResServTreeSVO();
		change.setResServTreeId(source.getResServTreeId());
		change.setParentId(target);
		PmDomSupport.mustHit(dao.update(change), "重用资源树节点", source.getResServTreeId());
	}

	/** 重用资源移到节点targetId下 */
	public void moveLeaf(ResServSVO source, String targetId) throws AppException, SysException {
		ResServTreeSVO key = new ResServTreeSVO();
		key.setResServTreeId(PmDomSupport.id(targetId));
		// The target node must exist and be valid. The resource is updated by plain SQL, and
		// mustHit fails when no resource row has that id.
		mustBeValid(getResServTreeSVO(key));
		PmDomSupport.mustHit(GenericDAO.execute("UPDATE " + ResServDOM.SERV + " SET RES_SERV_TREE_ID=? WHERE RES_SERV_ID=?",
				new Object[] { key.getResServTreeId(), source.getResServId() }), "重用资源", source.getResServId());
	}

	/**
	 * 同一上级下是否已有同名的有效节点（不含svo自身）：有时返回提示，没有时返回空串。
	 * svo未给上级时（只改名称）取它已存的上级，未给名称时（只改上级）取它已存的名称
	 */
	public String valiProdTreeNameRepeat(ResServTreeSVO svo) throws AppException, SysException {
		Long parentId = svo.getParentId();
		String name = svo.getResServTreeName();
		// Partial updates are completed from the stored row. For example, renaming node 8 to
		// "Core" with no parentId counts valid nodes named "Core" under node 8's stored parent,
		// excluding node 8.
		if ((parentId == null || name == null) && svo.getResServTreeId() != null) {
			ResServTreeSVO stored = (ResServTreeSVO) dao.findByPK(svo);
			if (parentId == null) {
				parentId = stored == null ? null : stored.getParentId();
			}
			if (name == null && stored != null) {
				name = stored.getResServTreeName();
			}
		}
		StringBuffer sql = new StringBuffer("SELECT COUNT(*) FROM " + TREE + " WHERE STATE=? AND RES_SERV_TREE_NAME=?");
		List params = new ArrayList();
		params.add(PmDomSupport.VALID);
		params.add(name);
		// Exactly one parent condition is added: IS NULL when there is no parent, because and()
		// skips null; otherwise PARENT_ID=? with its parameter.
		if (parentId == null) {
			sql.append(" AND PARENT_ID IS NULL");
		}
		PmDomSupport.and(sql, params, "PARENT_ID=?", parentId);
		PmDomSupport.and(sql, params, "RES_SERV_TREE_ID<>?", svo.getResServTreeId());
		return PmDomSupport.count(sql.toString(), params.toArray()) > 0 ? "同一节点下已有名称：" + name : "";
	}

	/** 节点能否删除：有有效子节点或重用资源时返回提示，可以删除时返回空串 */
	public String valiProdTreeDelete(String treeCode) throws AppException, SysException {
		// Both counts share this array, so each query must list the id condition first and STATE
		// second. Child nodes are checked before resources, so only the first reason is reported.
		Object[] id = new Object[] { PmDomSupport.id(treeCode), PmDomSupport.VALID };
		if (PmDomSupport.count("SELECT COUNT(*) FROM " + TREE + " WHERE PARENT_ID=? AND STATE=?", id) > 0) {
			return "该节点下有子节点，不能删除";
		}
		if (PmDomSupport.count("SELECT COUNT(*) FROM " + ResServDOM.SERV + " WHERE RES_SERV_TREE_ID=? AND STATE=?", id) > 0) {
			return "该节点下有重用资源，不能删除";
		}
		return "";
	}

	private static void mustBeValid(ResServTreeSVO node) throws AppException {
		// A null state or any value other than VALID counts as not valid and gets the same "does
		// not exist" message.
		if (!PmDomSupport.VALID.equals(node.getState())) {
			throw new AppException("", "重用资源树节点不存在：" + node.getResServTreeId());
		}
	}

	/**
	 * Keeps a null id as null rather than the string "null" that String.valueOf returns for a null
	 * Long.
	 */
	private static String text(Long id) {
		return id == null ? null : String.valueOf(id);
	}
}
