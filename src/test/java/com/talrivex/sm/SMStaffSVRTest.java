/*
 * Tests staff maintenance through the staff bean and staff data ranges through the user data range
 * bean. Staff are added from a combined value that may carry login details, read back through
 * several finders, updated through three paths, and checked for duplicate codes. The work area
 * test seeds area rows by SQL, attaches them to a staff member, and follows how adds and deletes
 * change the list. The data range tests save ranges for a staff member and read them back as a
 * summary string, as lists, and as department groupings.
 */
package com.talrivex.sm;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.service.ejb.SMStaffSVR;
import com.talrivex.sm.service.ejb.SMStaffSVRHome;
import com.talrivex.sm.service.ejb.UserDataRangeSVR;
import com.talrivex.sm.service.ejb.UserDataRangeSVRHome;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sm.vo.OrgDeptMVO;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.StaffWorkAreaMVO;
import com.talrivex.sm.vo.UserDataRangeSVO;

/** 员工（SMStaffSVR）和员工的数据范围（UserDataRangeSVR） */
public class SMStaffSVRTest extends SmTestSupport {
	/**
	 * Builds a staff value with only code and name. Callers add login, local net or department
	 * fields as each test needs.
	 */
	private static StaffMVO staff(String code, String name) {
		StaffMVO m = new StaffMVO();
		m.setStaffCode(code);
		m.setStaffName(name);
		return m;
	}

	@Test
	public void maintainStaff() throws Exception {
		SMStaffSVR svr = (SMStaffSVR) svr(SMStaffSVRHome.class);
		StaffMVO m = staff("ST01", "李四");
		m.setLoginName("lisi");
		m.setPassword("pw");
		String id = svr.addStaffMVO(m, "dev");
		try {
			svr.addStaffMVO(staff("ST01", "重号"), "dev");
			fail("duplicate staff code");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		StaffMVO q = new StaffMVO();
		q.setStaffCode("ST01");
		assertEquals(1, svr.findStaff(q, new PagInfo(), "dev").getTotalCount());
		assertEquals("李四", svr.findStaffByPk(id, "dev").getStaffName());
		assertEquals("lisi", svr.findStaffMVOByPK(id, "dev").getLoginName());
		StaffSVO upd = svr.findStaffByPk(id, "dev");
		upd.setPhone("123");
		// Three update paths run in sequence: update sets the phone, modStaffOnly the area, and
		// updateStaffMVO the login name. The reread afterwards shows all three changes held, so
		// the later calls did not overwrite the earlier ones.
		svr.update(upd, "dev");
		upd.setAreaId("AR1");
		svr.modStaffOnly(upd, "dev");
		StaffMVO mvo = svr.findStaffMVOByPK(id, "dev");
		mvo.setLoginName("lisi2");
		svr.updateStaffMVO(mvo, "dev");
		mvo = svr.findStaffMVOByPK(id, "dev");
		assertEquals("123", mvo.getPhone());
		assertEquals("AR1", mvo.getAreaId());
		assertEquals("lisi2", mvo.getLoginName());
		String other = svr.addStaffMVO(staff("ST02", "王五"), "dev");
		// 没有账号的员工只给密码：不建没有登录名的账号
		StaffMVO noAccount = svr.findStaffMVOByPK(other, "dev");
		noAccount.setPassword("pw");
		svr.updateStaffMVO(noAccount, "dev");
		// sql returns the single result as text, so the count is compared with "0".
		assertEquals("0", sql("SELECT COUNT(*) FROM TB_SM_SYS_USER WHERE STAFF_ID=?", other));
		StaffMVO clash = svr.findStaffMVOByPK(other, "dev");
		clash.setStaffCode("ST01");
		try {
			svr.updateStaffMVO(clash, "dev");
			fail("code taken");
		} catch (AppException e) {
			// Reusing another staff member's code on update fails with code 123, unlike the 20000
			// given for a duplicate on add.
			assertEquals("123", e.getErrCode());
		}
		assertEquals(2, svr.findStaffBySet(new HashSet(Arrays.asList(id, other)), new PagInfo(), "dev").getTotalCount());
		svr.delStaffMVO(new String[] { id, other }, "dev");
		assertNull(svr.findStaffByPk(id, "dev"));
	}

	@Test
	public void workAreasAndLocalNets() throws Exception {
		sql("INSERT INTO TB_SM_WORK_AREA (WORK_AREA_ID, WORK_AREA_NAME, LOCAL_NET_ID) VALUES"
				+ " (9001,'东区',9201),(9002,'西区',9201),(9003,'南区',9201)");
		SMStaffSVR svr = (SMStaffSVR) svr(SMStaffSVRHome.class);
		StaffMVO m = staff("ST10", "赵六");
		m.setLocalNetId("LN1");
		String id = svr.addStaffMVO(m, "dev");
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(1));
		// Attaches areas 9001 and 9002. The log value carries the acting staff id.
		svr.addStaffWorkArea(new String[] { "9001", "9002" }, id, "op", "备注", log);
		StaffWorkAreaMVO q = new StaffWorkAreaMVO();
		q.setStaffId(id);
		List areas = svr.findStaffWorkAreaByMvo(q, "dev");
		assertEquals(2, areas.size());
		assertEquals("东区", ((StaffWorkAreaMVO) areas.get(0)).getWorkAreaName());
		StaffWorkAreaMVO disp = new StaffWorkAreaMVO();
		disp.setStaffId(id);
		// addDispStaffWorkArea returns two entries for 9002 and 9003, although 9002 is already
		// attached. After 9001 is removed the count is 2, not 3, so 9002 was not stored twice.
		assertEquals(2, svr.addDispStaffWorkArea(new String[] { "9002", "9003" }, disp, log).size());
		svr.delStaffWorkArea(new String[] { ((StaffWorkAreaMVO) areas.get(0)).getStaffWorkAreaId() }, "dev", log);
		assertEquals(2, svr.findStaffWorkAreaByMvo(q, "dev").size());

		UserDataRangeSVO range = new UserDataRangeSVO();
		range.setLocalNetId("LN2");
		((UserDataRangeSVR) svr(UserDataRangeSVRHome.class)).saveUserDataRange(Arrays.asList(range), Arrays.asList(id));
		// The staff has LN1 from its own record and LN2 from the saved data range, giving two
		// nets. The String and Long id overloads must agree, and filtering by LN2 narrows the
		// result to one.
		List nets = svr.getStaffLocalNetVOs(id, null, "dev");
		assertEquals(2, nets.size());
		assertEquals(nets.size(), svr.getStaffLocalNetVOs(Long.valueOf(id), null, "dev").size());
		assertEquals(1, svr.getStaffLocalNetVOs(id, "LN2", "dev").size());
	}

	@Test
	public void userDataRange() throws Exception {
		UserDataRangeSVR svr = (UserDataRangeSVR) svr(UserDataRangeSVRHome.class);
		sql("INSERT INTO TB_SM_ORG_DEPT (ORG_DEPT_ID, ORG_DEPT_NAME, EXCH_ID) VALUES ('UD1','机房','EX1')");
		StaffMVO m = staff("ST20", "钱七");
		m.setOrgDeptId("UD1");
		String id = ((SMStaffSVR) svr(SMStaffSVRHome.class)).addStaffMVO(m, "dev");
		UserDataRangeSVO a1 = new UserDataRangeSVO();
		a1.setAreaId("A1");
		UserDataRangeSVO a2 = new UserDataRangeSVO();
		a2.setAreaId("A2");
		a2.setLocalNetId("LN9");
		a2.setExchId("EX1");
		StaffSVO s = new StaffSVO();
		s.setStaffId(id);
		svr.saveUserDataRange(Arrays.asList(a1, a2), Arrays.asList(s));
		// The second save, with only A1, still leaves both areas in the summary and in
		// findUserAreas, so a save adds ranges rather than replacing them.
		svr.saveUserDataRange(Arrays.asList(a1), Arrays.asList(s));
		UserDataRangeSVO user = new UserDataRangeSVO();
		user.setStaffId(id);
		// The summary lists the range kinds in a fixed order. Values within a kind are joined by
		// commas, kinds are separated by semicolons, and DEPT appears even when empty.
		assertEquals("AREA:A1,A2;LOCAL_NET:LN9;EXCH:EX1;DEPT:", svr.findUserDataRangeByUserId(user));
		assertEquals(2, svr.findUserAreas(user).size());
		assertEquals(1, svr.findUserLocalNets(user).size());
		user.setAreaId("A1");
		svr.deleteByVo(user);
		user.setAreaId(null);
		assertEquals(1, svr.findUserAreas(user).size());

		UserDataRangeSVO exch = new UserDataRangeSVO();
		exch.setExchId("EX1");
		// Searching by exchange EX1 returns the department seeded with that exchange, with the new
		// staff member attached as its first staff.
		OrgDeptMVO dept = (OrgDeptMVO) svr.findUsers(exch).get(0);
		assertEquals("UD1", dept.getOrgDeptId());
		assertEquals(id, ((StaffSVO) dept.getStaffs().get(0)).getStaffId());
		exch.setOrgDeptId("UD1");
		assertEquals(1, svr.getStaffs(exch).size());
		// A query that carries no staff id is rejected with code 20000.
		try {
			svr.findUserAreas(new UserDataRangeSVO());
			fail("no user");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
	}
}
