/*
 * Covers role maintenance through two role beans and function grants through the authorisation
 * bean. The role tests add a role, check that a duplicate name fails with code 20000, and rename
 * the role. They show that disabling or deleting a role sets its state to 0, and the row is still
 * returned afterwards. The grant test seeds a three-node function tree, grants nodes to a role,
 * assigns the role to a user and adds a direct user grant. It checks that the user's usable nodes
 * combine both sources and disappear once both are removed.
 */
package com.talrivex.sm;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.service.ejb.SMSeTacticSVR;
import com.talrivex.sm.service.ejb.SMSeTacticSVRHome;
import com.talrivex.sm.service.ejb.SMSetAuthSVR;
import com.talrivex.sm.service.ejb.SMSetAuthSVRHome;
import com.talrivex.sm.service.ejb.SMSysRoleSVR;
import com.talrivex.sm.service.ejb.SMSysRoleSVRHome;
import com.talrivex.sm.vo.FuncNodeSVO;
import com.talrivex.sm.vo.FuncNodeTreeSVO;
import com.talrivex.sm.vo.SysRoleAllocSVO;
import com.talrivex.sm.vo.SysRoleMVO;
import com.talrivex.sm.vo.SysRoleSVO;
import com.talrivex.sm.vo.SysUserAllocSVO;
import com.talrivex.sm.vo.SysUserRoleSVO;

/** 角色维护（SMSysRoleSVR、SMSeTacticSVR）和授权（SMSetAuthSVR） */
public class SMRoleAuthSVRTest extends SmTestSupport {
	/**
	 * Either argument may be null. A role with only an id acts as a key query; one with only a
	 * name acts as a search by name.
	 */
	private static SysRoleSVO role(String id, String name) {
		SysRoleSVO r = new SysRoleSVO();
		r.setSysRoleId(id);
		r.setSysRoleName(name);
		return r;
	}

	private static SysUserRoleSVO userRole(String user, String role) {
		SysUserRoleSVO ur = new SysUserRoleSVO();
		ur.setSysUserId(user);
		ur.setSysRoleId(role);
		return ur;
	}

	@Test
	public void sysRole() throws Exception {
		SMSysRoleSVR svr = (SMSysRoleSVR) svr(SMSysRoleSVRHome.class);
		String id = svr.addSysRole(role(null, "班长"), "op");
		assertNotNull(id);
		try {
			svr.addSysRole(role(null, "班长"), "op");
			fail("duplicate role name");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		assertEquals(1, svr.querySysRole(role(id, null), "op").size());
		svr.updateSysRole(role(id, "组长"), "op");
		assertEquals("组长", ((SysRoleSVO) svr.querySysRole(role(id, null), "op").get(0)).getSysRoleName());
		svr.unableSysRoles(Arrays.asList(id), "op", null);
		// The disabled role is still returned by the query, now with state 0.
		assertEquals("0", ((SysRoleSVO) svr.querySysRole(role(id, null), "op").get(0)).getState());
	}

	@Test
	public void seTactic() throws Exception {
		SMSeTacticSVR svr = (SMSeTacticSVR) svr(SMSeTacticSVRHome.class);
		String id = svr.addSysRole(role(null, "调度员"), "op");
		assertEquals("调度员", svr.findSysRoleById(role(id, null), "op").getSysRoleName());
		assertEquals(1, svr.findSysRole(role(null, "调度员"), "op").size());
		assertEquals(1, svr.findSysRolesByPage(role(id, null), new HashSet(), new PagInfo(), "op").getTotalCount());
		// With an empty set, findLatestSysRole puts the role just added first.
		assertEquals(id, ((SysRoleSVO) svr.findLatestSysRole(new HashSet(), "op").get(0)).getSysRoleId());
		svr.modSysRole(role(id, "值班调度"), "op");
		SMSetAuthSVR auth = (SMSetAuthSVR) svr(SMSetAuthSVRHome.class);
		auth.addSysUserRole(Arrays.asList(userRole("U-T", id)), "p");
		SysRoleMVO mvo = (SysRoleMVO) svr.findSysRoleMVO(role(id, null), "op").get(0);
		assertEquals("值班调度", mvo.getSysRoleName());
		// After one user is bound, the role's combined view reports a user count of 1 alongside
		// the new name.
		assertEquals(Integer.valueOf(1), mvo.getUserCount());
		// 解绑在自己的事务中提交
		svr.delSysUserRoles(Arrays.asList(userRole("U-T", id)), "op");
		// The unbinding done through the tactic bean is checked through the authorisation bean.
		assertEquals(0, auth.findSysUserRole(userRole("U-T", null), "p").size());
		svr.delSysRole(Arrays.asList(id), "op", null);
		assertEquals("0", ((SysRoleSVO) svr.findSysRole(role(id, null), "op").get(0)).getState());
	}

	@Test
	public void grantsAndTree() throws Exception {
		// Seeds root G0 with children G1 and G2 in system GS. ORDER_NBR gives them the order 1, 2,
		// 3.
		sql("INSERT INTO TB_SM_FUNC_NODE (FUNC_NODE_ID, PARENT_ID, FUNC_NODE_NAME, SYSTEM_ID, ORDER_NBR, STATE)"
				+ " VALUES ('G0',NULL,'工单','GS',1,'1'),('G1','G0','派单','GS',2,'1'),('G2','G0','回单','GS',3,'1')");
		SMSetAuthSVR svr = (SMSetAuthSVR) svr(SMSetAuthSVRHome.class);
		FuncNodeTreeSVO root = new FuncNodeTreeSVO();
		root.setSystemId("GS");
		List tree = svr.findFuncNodeTree(root, "p");
		assertEquals(3, tree.size());
		// The entry at index 2 is expected to carry level 2.
		assertEquals(Integer.valueOf(2), ((FuncNodeTreeSVO) tree.get(2)).getNodeLevel());
		FuncNodeSVO byVo = new FuncNodeSVO();
		byVo.setParentId("G0");
		assertEquals(2, svr.fincFuncNodeByVo(byVo).size());

		String roleId = ((SMSysRoleSVR) svr(SMSysRoleSVRHome.class)).addSysRole(role(null, "派单员"), "op");
		// A new role yields one entry from findSysRoleAllowAuth, both with and without the area
		// argument.
		assertEquals(1, svr.findSysRoleAllowAuth(role(roleId, null)).size());
		assertEquals(1, svr.findSysRoleAllowAuth(role(roleId, null), "AREA1").size());
		SysRoleAllocSVO g1 = new SysRoleAllocSVO();
		g1.setSysRoleId(roleId);
		g1.setFuncNodeId("G1");
		SysRoleAllocSVO g0 = new SysRoleAllocSVO();
		g0.setSysRoleId(roleId);
		g0.setFuncNodeId("G0");
		svr.addSysRoleAlloc(Arrays.asList(g0, g1), "p");
		// The role's two grants are listed. After G0's grant is deleted, only G1 remains.
		assertEquals(2, svr.findFuncAllocBySysRoleNotInSet(roleId, "p").size());
		svr.delSysRoleAlloc(Arrays.asList(g0), "p");
		assertEquals(1, svr.findFuncAllocBySysRoleNotInSet(roleId, "p").size());

		svr.addSysUserRole(Arrays.asList(userRole("U-G", roleId)), "p");
		// Giving a user the same role twice fails with a message containing 已有角色, and the user
		// still holds one role.
		try {
			svr.addSysUserRole(Arrays.asList(userRole("U-G", roleId)), "p");
			fail("role given twice");
		} catch (AppException e) {
			assertTrue(e.getErrMsg().indexOf("已有角色") >= 0);
		}
		assertEquals(1, svr.findSysUserRole(userRole("U-G", null), "p").size());
		SysUserAllocSVO direct = new SysUserAllocSVO();
		direct.setSysUserId("U-G");
		direct.setFuncNodeId("G2");
		svr.addSysUserAlloc(Arrays.asList(direct));
		assertEquals(1, svr.findFuncAllocBySysUserNotInSet("U-G", "p").size());
		// 用户可用：角色授权的G1和直接授权的G2
		assertEquals(2, svr.findFuncNodeVOsBySysUserAuthNew("U-G", "GS", "G0", null, null, "p").size());
		svr.delSysUserAlloc(Arrays.asList(direct));
		svr.delSysUserRole(Arrays.asList(userRole("U-G", roleId)), "p");
		// With the direct grant and the role both removed, the user has no usable nodes even when
		// no parent filter is given.
		assertEquals(0, svr.findFuncNodeVOsBySysUserAuthNew("U-G", "GS", null, null, null, "p").size());
	}
}
