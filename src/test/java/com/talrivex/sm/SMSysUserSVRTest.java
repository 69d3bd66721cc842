/*
 * Tests the system user bean. It covers login, logout and the login log; reading and updating
 * users; the grants and function trees a user sees; device bars; and the per-staff work order
 * counters. Users come from staff added with login details through the staff bean. Grants are set
 * up through the role and authorisation beans before the user bean reads them. The counter tests
 * either seed work order rows by SQL or drive real orders through the work order handling and
 * process beans, so the counts follow each step of the flow.
 */
package com.talrivex.sm;

import static com.talrivex.im.IM4CRMSVRTest.newOrder;
import static com.talrivex.im.IM4CRMSVRTest.woOf;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.service.ejb.SMSetAuthSVR;
import com.talrivex.sm.service.ejb.SMSetAuthSVRHome;
import com.talrivex.sm.service.ejb.SMStaffSVR;
import com.talrivex.sm.service.ejb.SMStaffSVRHome;
import com.talrivex.sm.service.ejb.SMSysRoleSVR;
import com.talrivex.sm.service.ejb.SMSysRoleSVRHome;
import com.talrivex.sm.service.ejb.SMSysUserSVR;
import com.talrivex.sm.service.ejb.SMSysUserSVRHome;
import com.talrivex.sm.vo.ConstraintAndPriviledgeSVO;
import com.talrivex.sm.vo.FuncNodeTreeAllMVO;
import com.talrivex.sm.vo.LoginLogMVO;
import com.talrivex.sm.vo.LoginLogSVO;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.SysRoleAllocSVO;
import com.talrivex.sm.vo.SysRoleSVO;
import com.talrivex.sm.vo.SysUserAllocSVO;
import com.talrivex.sm.vo.SysUserBarMVO;
import com.talrivex.sm.vo.SysUserBarSVO;
import com.talrivex.sm.vo.SysUserExtMVO;
import com.talrivex.sm.vo.SysUserExtendedMVO;
import com.talrivex.sm.vo.SysUserMVO;
import com.talrivex.sm.vo.SysUserRoleSVO;
import com.talrivex.sm.vo.SysUserSVO;
import com.talrivex.sm.vo.WorkAreaMVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.sp.service.ejb.WoProcessSVRHome;
import com.talrivex.tm.service.ejb.WoHandleSVR;
import com.talrivex.tm.service.ejb.WoHandleSVRHome;
import com.talrivex.tm.vo.WoSVO;

public class SMSysUserSVRTest extends SmTestSupport {
	/** 建一个带登录账号的员工，返回其员工编号 */
	private static String staffWithLogin(String code, String login) throws Exception {
		// Every staff member made here gets the password secret and local net LNU, and the login
		// tests below rely on that.
		StaffMVO m = new StaffMVO();
		m.setStaffCode(code);
		m.setStaffName("用户" + code);
		m.setLoginName(login);
		m.setPassword("secret");
		m.setLocalNetId("LNU");
		return ((SMStaffSVR) svr(SMStaffSVRHome.class)).addStaffMVO(m, "dev");
	}

	/**
	 * Builds login input with a fixed client IP, which later appears on the login log row.
	 */
	private static SysUserMVO credentials(String login, String password) {
		SysUserMVO u = new SysUserMVO();
		u.setLoginName(login);
		u.setPassword(password);
		u.setLoginIp("10.0.0.1");
		return u;
	}

	@Test
	public void loginLogoutAndLog() throws Exception {
		SMSysUserSVR svr = (SMSysUserSVR) svr(SMSysUserSVRHome.class);
		String staffId = staffWithLogin("SU1", "zhang");
		try {
			// A wrong password fails with code 20000 and the generic user-or-password message.
			svr.login(credentials("zhang", "wrong"));
			fail("wrong password");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
			assertEquals("用户名或密码错误", e.getErrMsg());
		}
		SysUserExtendedMVO user = svr.login(credentials("zhang", "secret"));
		// 同一密码的两个用户存的不同（加盐）
		staffWithLogin("SU1B", "zhang2");
		assertNotNull(svr.login(credentials("zhang2", "secret")));
		assertFalse(sql("SELECT PASSWORD FROM TB_SM_SYS_USER WHERE LOGIN_NAME=?", "zhang")
				.equals(sql("SELECT PASSWORD FROM TB_SM_SYS_USER WHERE LOGIN_NAME=?", "zhang2")));
		assertEquals(staffId, user.getStaffId());
		assertEquals("用户SU1", user.getStaffName());
		// The returned user carries no password.
		assertNull(user.getPassword());
		SysUserSVO svo = new SysUserSVO();
		svo.setLoginName("zhang");
		svo.setPassword("secret");
		assertEquals(user.getSysUserId(), svr.login(svo, new SysUserExtendedMVO()).getSysUserId());
		// osslogin returns a map keyed by column-style names, echoing back the sale id it was
		// given.
		Map map = svr.osslogin(credentials("zhang", "secret"), "SALE1");
		assertEquals(user.getSysUserId(), map.get("SYS_USER_ID"));
		assertEquals("SALE1", map.get("SALE_ID"));

		LoginLogSVO out = new LoginLogSVO();
		out.setLoginLogId(user.getLoginLogId());
		svr.logout(out, "s");
		LoginLogMVO q = new LoginLogMVO();
		q.setLoginLogId(user.getLoginLogId());
		LoginLogMVO row = (LoginLogMVO) svr.find(q).get(0);
		assertNotNull(row.getLogoutDate());
		assertEquals("用户SU1", row.getUserName());
		q.setLoginLogId((String) map.get("LOGIN_LOG_ID"));
		assertEquals("10.0.0.1", ((LoginLogMVO) svr.find(q).get(0)).getLoginIp());
		q.setLoginLogId(null);
		q.setSysUserId(user.getSysUserId());
		// Three logs exist for this user, one each from the plain login, the login with a
		// SysUserSVO and osslogin, so the failed attempt left none.
		assertEquals(3, svr.findLoginLogMVO(q, "s").size());
		assertEquals(3, svr.findLoginLogMVOByPage(q, new HashSet(), new PagInfo(), "s").getTotalCount());
		// 新的在前：编号按数值排
		sql("INSERT INTO TB_SM_LOGIN_LOG (LOGIN_LOG_ID, SYS_USER_ID) VALUES ('99000','U-LL'),('100000','U-LL')");
		q.setSysUserId("U-LL");
		// Compared as text, 99000 would sort after 100000, so getting 100000 first shows the ids
		// are ordered as numbers, newest first.
		assertEquals("100000", ((LoginLogMVO) svr.findLoginLogMVO(q, "s").get(0)).getLoginLogId());
	}

	@Test
	public void readAndUpdateUser() throws Exception {
		SMSysUserSVR svr = (SMSysUserSVR) svr(SMSysUserSVRHome.class);
		String staffId = staffWithLogin("SU2", "wang");
		SysUserSVO q = new SysUserSVO();
		q.setStaffId(staffId);
		SysUserSVO user = svr.findSysUser(q, "op");
		assertEquals("wang", user.getLoginName());
		assertEquals("wang", svr.getSysUser(q, "s").getLoginName());
		assertEquals("wang", svr.findSysUserByPK(user, "s").getLoginName());
		SysUserExtMVO page = new SysUserExtMVO();
		page.setLoginName("wang");
		assertEquals(1, svr.findSysUsersForPage(page, new PagInfo(), "s").getTotalCount());
		SysUserSVO mod = new SysUserSVO();
		mod.setSysUserId(user.getSysUserId());
		mod.setUserName("王工");
		// The name is changed through modSysUser and the password through updateSysUser. The later
		// login with new shows the password change took effect.
		svr.modSysUser(mod, "s");
		mod.setPassword("new");
		svr.updateSysUser(mod, "op");
		assertEquals("王工", svr.findSysUserByPK(user, "s").getUserName());
		assertNotNull(svr.login(credentials("wang", "new")));
	}

	@Test
	public void grantsTreesAndMenu() throws Exception {
		sql("INSERT INTO TB_SM_FUNC_NODE (FUNC_NODE_ID, PARENT_ID, FUNC_NODE_NAME, SYSTEM_ID, ORDER_NBR, STATE)"
				+ " VALUES ('F0',NULL,'首页','FS',1,'1'),('F1','F0','查询','FS',2,'1'),('F2','F0','统计','FS',3,'1')");
		SMSysUserSVR svr = (SMSysUserSVR) svr(SMSysUserSVRHome.class);
		staffWithLogin("SU3", "li");
		String userId = svr.login(credentials("li", "secret")).getSysUserId();
		SysRoleSVO role = new SysRoleSVO();
		role.setSysRoleName("查询员");
		String roleId = ((SMSysRoleSVR) svr(SMSysRoleSVRHome.class)).addSysRole(role, "op");
		SMSetAuthSVR auth = (SMSetAuthSVR) svr(SMSetAuthSVRHome.class);
		SysRoleAllocSVO f0 = new SysRoleAllocSVO();
		f0.setSysRoleId(roleId);
		f0.setFuncNodeId("F0");
		SysRoleAllocSVO f1 = new SysRoleAllocSVO();
		f1.setSysRoleId(roleId);
		f1.setFuncNodeId("F1");
		auth.addSysRoleAlloc(Arrays.asList(f0, f1), "p");
		SysUserRoleSVO ur = new SysUserRoleSVO();
		ur.setSysUserId(userId);
		ur.setSysRoleId(roleId);
		auth.addSysUserRole(Arrays.asList(ur), "p");
		SysUserAllocSVO direct = new SysUserAllocSVO();
		direct.setSysUserId(userId);
		direct.setFuncNodeId("F2");
		auth.addSysUserAlloc(Arrays.asList(direct));
		// The constraint row is inserted directly, keyed to the logged-in user's id.
		sql("INSERT INTO TB_SM_CONSTRAINT_PRIV (CONSTRAINT_ID, SYS_USER_ID, PRIV_TYPE, PRIV_VALUE) VALUES ('CP1',?,'MAX_WO','50')",
				userId);

		// The direct grant value serves as the query key because it carries the user id: it finds
		// one direct grant, and two role grants (F0 and F1).
		assertEquals(1, svr.findSysUserAllocListBySysUserId(direct, "s").size());
		assertEquals(2, svr.findSysRoleAllocListBySysUserId(direct, "s").size());
		ConstraintAndPriviledgeSVO cp = new ConstraintAndPriviledgeSVO();
		cp.setSysUserId(userId);
		assertEquals("50", ((ConstraintAndPriviledgeSVO) svr.findConstraintAndPriviledgeListBySysUserId(cp, "s").get(0))
				.getPrivValue());

		FuncNodeTreeAllMVO roleTree = svr.getFuncNodeTreeAllVO(roleId, "s");
		// The role tree holds F0 and F1, and in the XML F1 is nested inside F0.
		assertEquals(2, roleTree.getFuncNodes().size());
		assertTrue(roleTree.getTreeXml().indexOf("<node id=\"F0\" name=\"首页\" type=\"\"><node id=\"F1\"") >= 0);
		// At login the user sees three nodes: F0 and F1 through the role and F2 granted directly.
		// With a page size of 2, the total count still reports 3.
		assertEquals(3, svr.findFuncNodeForLogin(userId, "s").size());
		PagInfo two = new PagInfo();
		two.setPageSize(2);
		assertEquals(3, svr.findFuncNodeForLogin(userId, two, "s").getTotalCount());

		// 设备标签
		SysUserBarSVO bar = new SysUserBarSVO();
		bar.setSysUserId(userId);
		bar.setBarCode("PAD-1");
		String barId = svr.addSysUserBar(bar, "s");
		// The bar id leads to its user, whose tree has the same three nodes.
		assertEquals(3, svr.getFunNodeTreeAllMVO(barId, "s").getFuncNodes().size());
		try {
			svr.addSysUserBar(bar, "s");
			fail("duplicate bar");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		SysUserBarSVO bar2 = new SysUserBarSVO();
		bar2.setSysUserId(userId);
		bar2.setBarCode("PAD-2");
		svr.addSysUserBars(Arrays.asList(bar2), "k", null);
		SysUserBarSVO byUser = new SysUserBarSVO();
		byUser.setSysUserId(userId);
		assertEquals(2, svr.findSysUserBar(byUser, "s").size());
		SysUserBarMVO mq = new SysUserBarMVO();
		mq.setLoginName("li");
		mq.setState("1");
		assertEquals(2, svr.findSysUserBarMVOByVO(mq).size());
		// Deleting PAD-1 drops the count of state-1 bars to 1. restartSysUserBars brings it back
		// to 2, so the deleted row was kept.
		svr.deleteSysUserBars(Arrays.asList(barId), "k", null);
		assertEquals(1, svr.findSysUserBarMVOByPage(mq, null, new PagInfo(), "s").getTotalCount());
		svr.restartSysUserBars(Arrays.asList(barId), null);
		assertEquals(2, svr.findSysUserBarMVOByVO(mq).size());
	}

	@Test
	public void orderCounters() throws Exception {
		// Three S-A orders in state 10 on eparchy 871 are what the fetch counter reports. WOC3
		// belongs to S-B and WOC10 to eparchy 872.
		for (int i = 0; i < 3; i++) {
			sql("INSERT INTO TB_SP_WO (WO_NBR, WO_STAFF_ID, FETCH_CENTER_ID, EPARCHY_CODE, WO_STATE) VALUES (?,?,?,?,?)",
					"WOC" + i, "S-A", "FC1", "871", "10");
		}
		sql("INSERT INTO TB_SP_WO (WO_NBR, WO_STAFF_ID, FETCH_CENTER_ID, EPARCHY_CODE, WO_STATE) VALUES ('WOC3','S-B','FC1','871','10'),('WOC4','S-A','FC1','871','20'),"
				+ "('WOC5','S-A','FC1','871','30'),('WOC6','S-A','FC1','871','40'),('WOC7','S-A','FC1','871','50'),"
				+ "('WOC8','S-A','FC1','871','60'),('WOC9','S-B','FC1','871','60'),('WOC10','S-A','FC1','872','10')");
		SMSysUserSVR svr = (SMSysUserSVR) svr(SMSysUserSVRHome.class);
		// The fetch counters return strings; the other counters return ints.
		assertEquals("3", svr.getFetchOrderCount("S-A", "s", "871"));
		assertEquals(1, svr.getReturnOrderCount("S-A", "s", "871"));
		assertEquals(1, svr.getZhuiDanOrderCount("S-A", "s", "871"));
		assertEquals(1, svr.getBackOrderCount("S-A", "s", "871"));
		assertEquals(1, svr.getPressOrderCount("S-A", "s", "871"));
		assertEquals(1, svr.getExceptionOrderCount("S-A", "s", "871"));
		// The All variants return 4 fetch orders and 2 exception orders, against 3 and 1 from the
		// plain counters, so they take in rows the plain counters leave out.
		assertEquals("4", svr.getFetchOrderCountAll("S-A", "s", "871"));
		assertEquals(1, svr.getReturnOrderCountAll("S-A", "s", "871"));
		assertEquals(1, svr.getZhuiDanOrderCountAll("S-A", "s", "871"));
		assertEquals(1, svr.getBackOrderCountAll("S-A", "s", "871"));
		assertEquals(1, svr.getPressOrderCountAll("S-A", "s", "871"));
		assertEquals(2, svr.getExceptionOrderCountAll("S-A", "s", "871"));
		// The map's FETCH and EXCEPTION entries match the plain counters (3 and 1), not the All
		// variants.
		Map all = svr.getOrderCountAll("S-A", "FC1", "s", "871");
		assertEquals(Integer.valueOf(3), all.get("FETCH"));
		assertEquals(Integer.valueOf(1), all.get("EXCEPTION"));
	}

	/** 订单流程的工单：派给员工后待取，领取后不再待取，回单后不计，退单后计入退单数 */
	@Test
	public void orderCountersFollowAFlowWorkOrder() throws Exception {
		WoHandleSVR handle = (WoHandleSVR) svr(WoHandleSVRHome.class);
		WoSVO[] wos = new WoSVO[2];
		for (int i = 0; i < wos.length; i++) {
			// Each pass creates an order and dispatches its work order to S-FLOW, so two work
			// orders wait to be fetched.
			newOrder("SUC" + i, "SUC" + i + "-S");
			wos[i] = woOf("SUC" + i, "P_PLAIN_1");
			wos[i].setWoStaffId("S-FLOW");
			handle.dispatchWo(wos[i]);
		}
		SMSysUserSVR svr = (SMSysUserSVR) svr(SMSysUserSVRHome.class);
		assertEquals("2", svr.getFetchOrderCount("S-FLOW", "s", null));
		// Fetching the first drops the pending count to 1. A real-time return of the second then
		// drops it to 0 and leaves the return count at 0.
		handle.fetchWo(wos[0]);
		assertEquals("1", svr.getFetchOrderCount("S-FLOW", "s", null));
		((WoProcessSVRHome) lookup(WoProcessSVRHome.JNDI_NAME, WoProcessSVRHome.class)).create().realTimeReturnWo(wos[1]);
		assertEquals("0", svr.getFetchOrderCount("S-FLOW", "s", null));
		assertEquals(0, svr.getReturnOrderCount("S-FLOW", "s", null));
		// The failed return is given a fail reason first. Only after failReturn does the return
		// count reach 1.
		wos[0].setFailReasonId("FC_NOT_FIXED");
		handle.failReturn(wos[0]);
		assertEquals(1, svr.getReturnOrderCount("S-FLOW", "s", null));
	}

	@Test
	public void workAreasAndLocalNets() throws Exception {
		// Two areas in system SP1, on local nets 9201 and 9202.
		sql("INSERT INTO TB_SM_WORK_AREA (WORK_AREA_ID, WORK_AREA_NAME, SYSTEM_ID, LOCAL_NET_ID) VALUES (9101,'北区','SP1',9201),(9102,'中区','SP1',9202)");
		String staffId = staffWithLogin("SU4", "zhao");
		((SMStaffSVR) svr(SMStaffSVRHome.class)).addStaffWorkArea(new String[] { "9101", "9102" }, staffId, "op", "", null);
		SMSysUserSVR svr = (SMSysUserSVR) svr(SMSysUserSVRHome.class);
		assertEquals(2, svr.findWorkAreasBySystemStaff(new WorkAreaSVO(), "SP1", staffId).size());
		WorkAreaMVO lnu = new WorkAreaMVO();
		lnu.setLocalNetId(Long.valueOf(9201));
		// Filtering by local net 9201 leaves only 北区.
		List areas = svr.findWorkAreasBySystemStaffByMobile(lnu, "SP1", staffId);
		assertEquals(1, areas.size());
		assertEquals("北区", ((WorkAreaSVO) areas.get(0)).getWorkAreaName());
		// The staff's single local net, LNU, gives one entry.
		assertEquals(1, svr.getStaffLocalNetVOs(staffId, "s").size());
	}
}
