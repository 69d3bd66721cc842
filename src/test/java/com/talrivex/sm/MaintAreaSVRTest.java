/*
 * Tests the maintenance-area service: a parent and child area, work areas attached to an area,
 * staff assigned with a default flag, and disabling an area. Work areas are created with
 * WorkAreaSVRTest.addArea, and the staff row is inserted with plain SQL. Ids pass between calls as
 * strings.
 */
package com.talrivex.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.service.ejb.SMMaintAreaSVR;
import com.talrivex.sm.service.ejb.SMMaintAreaSVRHome;
import com.talrivex.sm.service.ejb.SMWorkAreaSVR;
import com.talrivex.sm.service.ejb.SMWorkAreaSVRHome;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tm.vo.MaintAreaMVO;
import com.talrivex.tm.vo.MaintAreaSVO;
import com.talrivex.tm.vo.MaintAreaStaffMVO;
import com.talrivex.tm.vo.MaintWorkAreaMVO;

/** 维护区域、所含工区、所属员工 */
public class MaintAreaSVRTest extends SmTestSupport {
	/**
	 * Package-private so other tests in the package can obtain the bean.
	 */
	static SMMaintAreaSVR svr() throws Exception {
		return ((SMMaintAreaSVRHome) lookup(SMMaintAreaSVRHome.JNDI_NAME, SMMaintAreaSVRHome.class)).create();
	}

	private static MaintAreaMVO area(long id, String name, Long parentId) {
		MaintAreaMVO m = new MaintAreaMVO();
		m.setMaintAreaId(Long.valueOf(id));
		m.setMaintAreaName(name);
		m.setParentId(parentId);
		return m;
	}

	@Test
	public void maintAreasWorkAreasStaff() throws Exception {
		SMMaintAreaSVR svr = svr();
		MaintAreaMVO parent = area(8001, "城区维护", null);
		svr.addMaintArea(parent);
		MaintAreaMVO child = area(8002, "东片维护", parent.getMaintAreaId());
		svr.addMaintArea(child);
		// Searching with the parent returns two rows, the parent and the child added under it.
		assertEquals(2, svr.findMaintAreas(parent).size());
		assertEquals("东片维护", svr.queryMaintArea(child).getMaintAreaName());
		child.setMaintAreaName("东片维护组");
		svr.modifyMaintArea(child);
		assertEquals("东片维护组", svr.queryMaintArea(child).getMaintAreaName());

		SMWorkAreaSVR wa = ((SMWorkAreaSVRHome) lookup(SMWorkAreaSVRHome.JNDI_NAME, SMWorkAreaSVRHome.class)).create();
		String a = String.valueOf(WorkAreaSVRTest.addArea(wa, "维修甲", "FIX", "SYSM"));
		String b = String.valueOf(WorkAreaSVRTest.addArea(wa, "维修乙", "FIX", "SYSM"));
		MaintWorkAreaMVO byArea = new MaintWorkAreaMVO();
		byArea.setMaintAreaId(child.getMaintAreaId());
		// Both new work areas start out as not yet selected for the child area.
		assertTrue(ids(svr.findWorkAreaUnSel(byArea)).containsAll(Arrays.asList(new String[] { a, b })));
		// Takes the work-area ids and the maintenance-area id as strings; the expected result is
		// the "FIX" value both work areas were created with.
		assertEquals("FIX", svr.addExchWorkArea(new String[] { a, b }, String.valueOf(child.getMaintAreaId())));
		List links = svr.queryMaintWorkArea(byArea);
		assertEquals(2, links.size());
		assertFalse(ids(svr.findWorkAreaUnSel(byArea)).contains(a));
		// Removes the link by its own id, not by the work-area id.
		svr.delMaintWorkArea(new String[] { String.valueOf(((MaintWorkAreaMVO) links.get(0)).getMaintWorkAreaId()) });
		assertEquals(1, svr.queryMaintWorkArea(byArea).size());

		sql("INSERT INTO TB_SM_STAFF (STAFF_ID, STAFF_NAME) VALUES (801, '李四')");
		StaffMVO who = new StaffMVO();
		who.setStaffName("李四");
		StaffSVO staff = (StaffSVO) svr.findStaffMember(who).get(0);
		// Staff 801, inserted just above, has no default area before the link is added.
		assertFalse(svr.checkIsHaveDefault("801"));
		MaintAreaStaffMVO link = new MaintAreaStaffMVO();
		link.setMaintAreaId(child.getMaintAreaId());
		link.setStaffId(staff.getStaffId());
		link.setDefaultFlag("1");
		// Default flag "1" makes the child the default area for staff 801, so checkIsHaveDefault
		// turns true below.
		svr.addStaffMaintAreaByVo(link);
		MaintAreaStaffMVO byMaint = new MaintAreaStaffMVO();
		byMaint.setMaintAreaId(child.getMaintAreaId());
		assertEquals("李四", ((MaintAreaStaffMVO) svr.findStaffByMaintArea(byMaint).get(0)).getStaffName());
		assertTrue(svr.checkIsHaveDefault("801"));
		// The tree set-up returns the id of the staff's default maintenance area as a string.
		assertEquals(String.valueOf(child.getMaintAreaId()), svr.initStaffMaintAreaTree(new TreeBean(), staff));
		svr.delStaffMaintAreaByVo(link);
		assertEquals(0, svr.findStaffByMaintArea(byMaint).size());

		svr.unableMaintArea(Arrays.asList(new Object[] { child }));
		// After the child is disabled, the search by parent finds only the parent.
		assertEquals(1, svr.findMaintAreas(parent).size());
	}

	/**
	 * Turns work-area ids into strings so they compare equal to a and b, which were made with
	 * String.valueOf.
	 */
	private static List ids(List workAreas) {
		java.util.ArrayList out = new java.util.ArrayList();
		for (int i = 0; i < workAreas.size(); i++) {
			out.add(String.valueOf(((WorkAreaSVO) workAreas.get(i)).getWorkAreaId()));
		}
		return out;
	}
}
