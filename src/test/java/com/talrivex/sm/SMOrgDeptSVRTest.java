/*
 * Tests maintenance and merging of organisation departments, and lookup of certificate types.
 * Departments form a tree: each add passes the parent id returned by an earlier add, and a second
 * department with the same name under one parent is rejected with code 20000. The merge steps show
 * that uniteOrgDept(target, source) moves the source's staff and children to the target and
 * removes the source. They also show that merging a department into its own direct child lets the
 * child take its place under the root. The certificate test seeds rows with SQL and deletes them
 * at the end.
 */
package com.talrivex.sm;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.sm.service.ejb.SMOrgDeptSVR;
import com.talrivex.sm.service.ejb.SMOrgDeptSVRHome;
import com.talrivex.sm.service.ejb.SMStaffSVR;
import com.talrivex.sm.service.ejb.SMStaffSVRHome;
import com.talrivex.sm.vo.CertTypeSVO;
import com.talrivex.sm.vo.OrgDeptSVO;
import com.talrivex.sm.vo.StaffMVO;

public class SMOrgDeptSVRTest extends SmTestSupport {
	/**
	 * Builds a department value with only a name and a parent set. With a null name and a parent
	 * id, it queries that parent's direct children.
	 */
	private static OrgDeptSVO dept(String name, String parentId) {
		OrgDeptSVO d = new OrgDeptSVO();
		d.setOrgDeptName(name);
		d.setParentId(parentId);
		return d;
	}

	@Test
	public void maintainAndUnite() throws Exception {
		SMOrgDeptSVR svr = (SMOrgDeptSVR) svr(SMOrgDeptSVRHome.class);
		String root = svr.addOrgDept(dept("分公司", null), "op");
		String a = svr.addOrgDept(dept("维护部", root), "op");
		try {
			svr.addOrgDept(dept("维护部", root), "op");
			fail("duplicate name under one parent");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		assertEquals("维护部", svr.findOrgDeptById(a, "op").getOrgDeptName());
		assertEquals(1, svr.findOrgDeptByTree(dept(null, root), "op").size());
		// The fragment 维护 finds one department, so the name search matches part of a name.
		assertEquals(1, svr.findOrgDept(dept("维护", null), "op").size());
		OrgDeptSVO mod = new OrgDeptSVO();
		mod.setOrgDeptId(a);
		mod.setOrgDeptName("装维部");
		svr.modOrgDept(mod);
		assertEquals("装维部", svr.findOrgDeptById(a, "op").getOrgDeptName());

		// 合并：b的员工和下级归入a，b删除
		String b = svr.addOrgDept(dept("线路部", root), "op");
		String bChild = svr.addOrgDept(dept("线路一班", b), "op");
		StaffMVO staff = new StaffMVO();
		staff.setStaffName("张三");
		staff.setOrgDeptId(b);
		SMStaffSVR staffSvr = (SMStaffSVR) svr(SMStaffSVRHome.class);
		String staffId = staffSvr.addStaffMVO(staff, "dev");
		try {
			// A department that still has staff cannot be deleted and fails with 20000. The merge
			// below is the path that empties it.
			svr.delOrgDept(b, "op", null);
			fail("department with staff");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		svr.uniteOrgDept(a, b, "op");
		// The root keeps one child: b is gone after the merge and a remains.
		assertEquals(1, svr.findOrgDeptByTree(dept(null, root), "op").size());
		List children = svr.findOrgDeptByTree(dept(null, a), "op");
		assertEquals(bChild, ((OrgDeptSVO) children.get(0)).getOrgDeptId());
		assertEquals(a, staffSvr.findStaffByPk(staffId, "dev").getOrgDeptId());
		svr.delOrgDept(bChild, "op", null);
		assertNull(svr.findOrgDeptById(bChild, "op"));

		// 合并到自己的直接下级：下级接替它在树中的位置
		String c = svr.addOrgDept(dept("电缆部", root), "op");
		String cChild = svr.addOrgDept(dept("电缆一班", c), "op");
		svr.uniteOrgDept(cChild, c, "op");
		assertEquals(root, svr.findOrgDeptById(cChild, "op").getParentId());
	}

	@Test
	public void certTypes() throws Exception {
		// Both rows share a name and differ only in state, so the query must filter on state to
		// return 9301 alone.
		sql("INSERT INTO TB_SM_CERT_TYPE (CERT_TYPE_ID, CERT_TYPE_NAME, STATE) VALUES (9301,'军官证','1')");
		sql("INSERT INTO TB_SM_CERT_TYPE (CERT_TYPE_ID, CERT_TYPE_NAME, STATE) VALUES (9302,'军官证','0')");
		SMOrgDeptSVR svr = (SMOrgDeptSVR) svr(SMOrgDeptSVRHome.class);
		CertTypeSVO q = new CertTypeSVO();
		q.setCertTypeName("军官证");
		q.setState("1");
		List list = svr.findCertTypeByVO(q, "op");
		assertEquals(1, list.size());
		assertEquals(Long.valueOf(9301), ((CertTypeSVO) list.get(0)).getCertTypeId());
		sql("DELETE FROM TB_SM_CERT_TYPE WHERE CERT_TYPE_ID IN (9301,9302)");
	}
}
