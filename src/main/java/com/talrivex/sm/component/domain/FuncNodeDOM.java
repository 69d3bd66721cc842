/*
 * Reads function nodes from TB_SM_FUNC_NODE and maintains the three authorization tables:
 * role-to-node grants, direct user-to-node grants and user-to-role assignments, each through its
 * own GenericDAO with a composite key. grantedSql builds the query for the nodes a user can reach
 * directly or through active roles, and both the login menu methods and
 * findFuncNodeVOsBySysUserAuthNew use it. findFuncNodeTree lays out active nodes depth first with
 * levels through walk, and toTree turns a flat node list into a TreeBean tree.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.FuncNodeSVO;
import com.talrivex.sm.vo.FuncNodeTreeAllMVO;
import com.talrivex.sm.vo.FuncNodeTreeSVO;
import com.talrivex.sm.vo.SysRoleAllocSVO;
import com.talrivex.sm.vo.SysUserAllocSVO;
import com.talrivex.sm.vo.SysUserRoleSVO;

/**
 * 功能节点和授权：角色的功能授权、用户直接的功能授权、用户的角色
 */
public class FuncNodeDOM {
	/**
	 * Each DAO's key array lists the fields that findByPK and delete match on, such as sysRoleId
	 * plus funcNodeId for role grants.
	 */
	private GenericDAO dao = new GenericDAO("TB_SM_FUNC_NODE", FuncNodeSVO.class, new String[] { "funcNodeId" });

	private GenericDAO roleAllocDao = new GenericDAO("TB_SM_SYS_ROLE_ALLOC", SysRoleAllocSVO.class,
			new String[] { "sysRoleId", "funcNodeId" });

	private GenericDAO userAllocDao = new GenericDAO("TB_SM_SYS_USER_ALLOC", SysUserAllocSVO.class,
			new String[] { "sysUserId", "funcNodeId" });

	private GenericDAO userRoleDao = new GenericDAO("TB_SM_SYS_USER_ROLE", SysUserRoleSVO.class,
			new String[] { "sysUserId", "sysRoleId" });

	/** 角色的功能授权（SysRoleAllocSVO） */
	public List findFuncAllocBySysRoleNotInSet(String roleId) throws AppException, SysException {
		// Returns every grant of the role, because only sysRoleId is set on the example.
		SysRoleAllocSVO svo = new SysRoleAllocSVO();
		svo.setSysRoleId(roleId);
		return roleAllocDao.findByVO(svo);
	}

	/** 功能节点树：从svo的节点（没有时从顶层节点）起深度优先排列，带层次；svo给出系统时只取该系统的节点 */
	public List findFuncNodeTree(FuncNodeTreeSVO svo) throws AppException, SysException {
		SqlCond cond = new SqlCond().and("STATE=?", "1").and("SYSTEM_ID=?", svo.getSystemId());
		List nodes = GenericDAO.query("SELECT * FROM TB_SM_FUNC_NODE" + cond + " ORDER BY ORDER_NBR, FUNC_NODE_ID",
				cond.params(), FuncNodeTreeSVO.class);
		List tree = new ArrayList();
		for (int i = 0; i < nodes.size(); i++) {
			FuncNodeTreeSVO node = (FuncNodeTreeSVO) nodes.get(i);
			// With no start node, every node without a parent starts a walk; otherwise only the
			// node with the given id does. Nodes whose ancestors are not among the loaded nodes
			// are never reached.
			if (svo.getFuncNodeId() == null ? node.getParentId() == null : svo.getFuncNodeId().equals(node.getFuncNodeId())) {
				walk(node, 1, nodes, tree);
			}
		}
		return tree;
	}

	/**
	 * Pre-order walk that sets the level on the queried objects themselves. Children are taken in
	 * the query's ORDER_NBR order. Example: root A with child B and grandchild C yields [A(1),
	 * B(2), C(3)].
	 */
	private void walk(FuncNodeTreeSVO node, int level, List nodes, List tree) {
		node.setNodeLevel(Integer.valueOf(level));
		tree.add(node);
		for (int i = 0; i < nodes.size(); i++) {
			FuncNodeTreeSVO child = (FuncNodeTreeSVO) nodes.get(i);
			if (node.getFuncNodeId().equals(child.getParentId())) {
				walk(child, level + 1, nodes, tree);
			}
		}
	}

	/** 用户可用的功能节点：直接授权的和角色（rolId不为空时只看该角色）授权的；可按系统、上级节点、角色区域过滤 */
	public List findFuncNodeVOsBySysUserAuthNew(String suId, String sId, String fId, String rolId, String areaId,
			String processId) throws AppException, SysException {
		List params = new ArrayList();
		String sql = grantedSql(suId, sId, fId, rolId, areaId, params);
		return dao.query(sql, params.toArray());
	}

	/**
	 * 用户被授权的有效功能节点的查询语句，参数加入params
	 */
	static String grantedSql(String userId, String systemId, String parentId, String roleId, String areaId, List params) {
		// The user id fills two placeholders, one for direct grants and one for role grants, so
		// params must be appended in the same order as the SQL text. Example: ("u1", null, null,
		// "r1", null) gives params [u1, u1, r1].
		StringBuffer sql = new StringBuffer("SELECT N.* FROM TB_SM_FUNC_NODE N WHERE N.STATE='1' AND (N.FUNC_NODE_ID IN")
				.append(" (SELECT FUNC_NODE_ID FROM TB_SM_SYS_USER_ALLOC WHERE SYS_USER_ID=?)")
				.append(" OR N.FUNC_NODE_ID IN (SELECT A.FUNC_NODE_ID FROM TB_SM_SYS_ROLE_ALLOC A")
				.append(" JOIN TB_SM_SYS_USER_ROLE UR ON UR.SYS_ROLE_ID=A.SYS_ROLE_ID")
				.append(" JOIN TB_SM_SYS_ROLE R ON R.SYS_ROLE_ID=A.SYS_ROLE_ID AND R.STATE='1' WHERE UR.SYS_USER_ID=?");
		params.add(userId);
		params.add(userId);
		if (roleId != null) {
			sql.append(" AND A.SYS_ROLE_ID=?");
			params.add(roleId);
		}
		if (areaId != null) {
			// A role with a null AREA_ID counts for every area.
			sql.append(" AND (R.AREA_ID IS NULL OR R.AREA_ID=?)");
			params.add(areaId);
		}
		// Closes the role subquery and the OR group, so the system and parent filters below apply
		// to both kinds of grant.
		sql.append("))");
		if (systemId != null) {
			sql.append(" AND N.SYSTEM_ID=?");
			params.add(systemId);
		}
		if (parentId != null) {
			sql.append(" AND N.PARENT_ID=?");
			params.add(parentId);
		}
		return sql.append(" ORDER BY N.ORDER_NBR, N.FUNC_NODE_ID").toString();
	}

	/** 把功能节点（FuncNodeSVO）组装成功能树 */
	static FuncNodeTreeAllMVO toTree(List nodes) {
		// Each node becomes a TreeBean of id, parent, name and URL; buildTree starts from a null
		// root, and the flat list is kept next to the built tree.
		List beans = new ArrayList();
		for (int i = 0; i < nodes.size(); i++) {
			FuncNodeSVO node = (FuncNodeSVO) nodes.get(i);
			beans.add(new TreeBean(node.getFuncNodeId(), node.getParentId(), node.getFuncNodeName(), node.getFuncUrl()));
		}
		FuncNodeTreeAllMVO tree = new FuncNodeTreeAllMVO();
		tree.setFuncNodes(nodes);
		tree.setTreeXml(TreeBean.buildTree(null, beans));
		return tree;
	}

	/** 角色功能授权（SysRoleAllocSVO），已有的跳过 */
	public void addSysRoleAlloc(List sra, String processId) throws AppException, SysException {
		for (int i = 0; i < sra.size(); i++) {
			SysRoleAllocSVO svo = (SysRoleAllocSVO) sra.get(i);
			// An existing grant is skipped silently instead of raising an error, so resending the
			// same list is harmless.
			if (roleAllocDao.findByPK(svo) == null) {
				roleAllocDao.add(svo);
			}
		}
	}

	public void delSysRoleAlloc(List sra, String processId) throws AppException, SysException {
		for (int i = 0; i < sra.size(); i++) {
			roleAllocDao.delete((SysRoleAllocSVO) sra.get(i));
		}
	}

	/** 用户直接的功能授权（SysUserAllocSVO），已有的跳过 */
	public void addSysUserAlloc(List sra) throws AppException, SysException {
		for (int i = 0; i < sra.size(); i++) {
			SysUserAllocSVO svo = (SysUserAllocSVO) sra.get(i);
			if (userAllocDao.findByPK(svo) == null) {
				userAllocDao.add(svo);
			}
		}
	}

	public void delSysUserAlloc(List sra) throws AppException, SysException {
		for (int i = 0; i < sra.size(); i++) {
			userAllocDao.delete((SysUserAllocSVO) sra.get(i));
		}
	}

	/** 给用户分配角色（SysUserRoleSVO）：角色须有效，已分配的不能再分配 */
	public void addSysUserRole(List svos, String processId) throws AppException, SysException {
		for (int i = 0; i < svos.size(); i++) {
			SysUserRoleSVO svo = (SysUserRoleSVO) svos.get(i);
			// Checks are made per element, so an inactive role or a duplicate assignment stops the
			// loop after the earlier assignments have been added.
			if (SqlCond.count("SELECT COUNT(*) FROM TB_SM_SYS_ROLE WHERE SYS_ROLE_ID=? AND STATE='1'",
					new Object[] { svo.getSysRoleId() }) == 0) {
				throw new AppException("", "角色不存在或已停用：" + svo.getSysRoleId());
			}
			if (userRoleDao.findByPK(svo) != null) {
				throw new AppException("", "用户" + svo.getSysUserId() + "已有角色" + svo.getSysRoleId());
			}
			userRoleDao.add(svo);
		}
	}

	public void delSysUserRole(List svos, String processId) throws AppException, SysException {
		for (int i = 0; i < svos.size(); i++) {
			userRoleDao.delete((SysUserRoleSVO) svos.get(i));
		}
	}

	public List fincFuncNodeByVo(FuncNodeSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 登录页面的菜单：用户被授权的功能节点 */
	public List findFuncNodeForLogin(String sysUserId) throws AppException, SysException {
		List params = new ArrayList();
		// All filters are null, so the result covers every active node the user holds directly or
		// through any active role, in any area.
		return dao.query(grantedSql(sysUserId, null, null, null, null, params), params.toArray());
	}

	public PagView findFuncNodeForLogin(String sysUserId, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(grantedSql(sysUserId, null, null, null, null, params), params.toArray(),
				FuncNodeSVO.class, pagInfo);
	}
}
