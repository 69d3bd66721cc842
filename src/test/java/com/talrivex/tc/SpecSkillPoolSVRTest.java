/*
 * Tests the skill-pool service: skills and their property tree, man-hour baselines, specialty and
 * resource services, and staff skills with grades. Unlike the other tests here, it extends
 * EjbTestSupport and looks the service up by JNDI name without define(). Each test therefore seeds
 * the rows it needs with sql() and uses ids from 901600 to 902001 and names starting tc16 to tc20.
 * Each test runs add, query, modify and cancel in order, with each assertion reading the state
 * left by the previous call.
 */
package com.talrivex.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tc.service.ejb.SpecSkillPoolSVR;
import com.talrivex.tc.service.ejb.SpecSkillPoolSVRHome;
import com.talrivex.tc.vo.ManhourBaseMVO;
import com.talrivex.tc.vo.SkillMVO;
import com.talrivex.tc.vo.SpecServMVO;
import com.talrivex.tc.vo.SpecServSVO;
import com.talrivex.tc.vo.StaffSkillMVO;

public class SpecSkillPoolSVRTest extends EjbTestSupport {
	private static SpecSkillPoolSVR svr() throws Exception {
		// Looks up the home interface by its JNDI name and creates a new bean on each call.
		return ((SpecSkillPoolSVRHome) lookup(SpecSkillPoolSVRHome.JNDI_NAME, SpecSkillPoolSVRHome.class)).create();
	}

	/**
	 * Used both to add a skill and, with a null name, as a filter by specialty service.
	 */
	private static SkillMVO skill(String name, Long specServId) {
		SkillMVO mvo = new SkillMVO();
		mvo.setSkillName(name);
		mvo.setSpecServId(specServId);
		return mvo;
	}

	/** 技能池技能及其属性树 */
	@Test
	public void skills() throws Exception {
		// Seeds a property and links it to resource service 901601, so the property tree for that
		// service contains a node named tc16线径.
		sql("INSERT INTO TB_PM_SPEC_PRPTY (SPEC_PRPTY_ID, SPEC_PRPTY_NAME, STATE) VALUES (901601, 'tc16线径', '1')");
		sql("INSERT INTO TB_SP_SPEC_SERV_PRPTY (SPEC_SERV_PRPTY_ID, RES_SERV_ID, SPEC_PRPTY_ID) VALUES (901601, 901601, 901601)");
		SpecSkillPoolSVR svr = svr();
		SkillMVO form = skill(null, null);
		form.setResServId(Long.valueOf(901601));
		assertTrue(svr.getResPrpty(new TreeBean(), form).contains("name=\"tc16线径\""));
		svr.addSkill(skill("tc16熔接", Long.valueOf(901600)), new ActionLogSVO());
		svr.addSkill(skill("tc16布线", Long.valueOf(901600)), new ActionLogSVO());
		SkillMVO example = skill(null, Long.valueOf(901600));
		// Paged and plain queries both see the two skills under service 901600.
		assertEquals(2, svr.querySkill(example, new PagInfo()).getTotalCount());
		List list = svr.querySkill(example);
		SkillMVO first = (SkillMVO) list.get(0);
		first.setSkillName("tc16冷接");
		svr.modSkill(first, new ActionLogSVO());
		assertEquals("tc16冷接", ((SkillMVO) svr.querySkill(example).get(0)).getSkillName());
		// cancelSkill takes skill objects, and one of the two remains.
		svr.cancelSkill(Arrays.asList(new Object[] { first }));
		assertEquals(1, svr.querySkill(example).size());
	}

	/** 工时基准 */
	@Test
	public void manhourBase() throws Exception {
		SpecSkillPoolSVR svr = svr();
		// Adds two baselines for skill 901701, of 1.5 and 2 hours. Modify then sets the first to
		// 3, and cancelling it by id leaves 1.
		for (double hours : new double[] { 1.5, 2 }) {
			ManhourBaseMVO mvo = new ManhourBaseMVO();
			mvo.setSkillId(Long.valueOf(901701));
			mvo.setManhour(Double.valueOf(hours));
			svr.addManhourBase(mvo);
		}
		ManhourBaseMVO example = new ManhourBaseMVO();
		example.setSkillId(Long.valueOf(901701));
		assertEquals(2, svr.queryManhourBase(example, new PagInfo()).getTotalCount());
		ManhourBaseMVO first = (ManhourBaseMVO) svr.queryManhourBase(example).get(0);
		first.setManhour(Double.valueOf(3));
		svr.modManhourBase(first);
		assertEquals(Double.valueOf(3), ((ManhourBaseMVO) svr.queryManhourBase(example).get(0)).getManhour());
		svr.cancelManhourBase(Arrays.asList(new Object[] { first.getManhourBaseId() }));
		assertEquals(1, svr.queryManhourBase(example).size());
	}

	/** 专长服务（sp的）和资源服务（pm的） */
	@Test
	public void specAndResServ() throws Exception {
		SpecSkillPoolSVR svr = svr();
		SpecServMVO serv = new SpecServMVO();
		serv.setSpecServTreeId(Long.valueOf(901801));
		serv.setSpecServName("tc18装维");
		svr.addSpecServ(serv);
		SpecServMVO example = new SpecServMVO();
		example.setSpecServTreeId(Long.valueOf(901801));
		assertEquals(1, svr.querySpecServ(example, new PagInfo()).getTotalCount());
		// The generated spec-service id is read back from the query and used for the lookups by
		// id.
		SpecServMVO row = (SpecServMVO) svr.querySpecServ(example).get(0);
		SpecServSVO byId = new SpecServSVO();
		byId.setSpecServId(row.getSpecServId());
		assertEquals("tc18装维", svr.getSpecServName(byId).getSpecServName());
		// The specialty tree comes back as XML text starting with <tree>.
		assertTrue(svr.initSpecServTree(new TreeBean()).startsWith("<tree>"));
		row.setSpecServName("tc18装移");
		svr.modSpecServ(row);
		assertEquals("tc18装移", svr.getSpecServName(byId).getSpecServName());
		svr.cancelSpecServ(Arrays.asList(new Object[] { row.getSpecServId() }));
		assertTrue(svr.querySpecServ(example).isEmpty());

		sql("INSERT INTO TB_PM_RES_SERV_TREE (RES_SERV_TREE_ID, RES_SERV_TREE_NAME, STATE) VALUES (901901, 'tc19接入', '1')");
		// This call takes com.talrivex.pub.TreeBean, not the util TreeBean used by the other tree
		// calls.
		assertTrue(svr.initResServTree(new com.talrivex.pub.TreeBean()).contains("name=\"tc19接入\""));
		SpecServMVO res = new SpecServMVO();
		res.setResServTreeId(Long.valueOf(901901));
		res.setResServName("tc19端口");
		svr.addResServ(res);
		SpecServMVO node = new SpecServMVO();
		node.setResServTreeId(Long.valueOf(901901));
		assertEquals(1, svr.queryResServ(node, new PagInfo()).getTotalCount());
		SpecServMVO added = (SpecServMVO) svr.queryResServ(node).get(0);
		added.setResServName("tc19端口号");
		svr.modResServ(added);
		SpecServMVO byName = new SpecServMVO();
		byName.setResServName("tc19端口号");
		assertEquals(1, svr.queryResServList(byName).size());
		// cancelResServ takes row objects, while cancelSpecServ takes ids.
		svr.cancelResServ(Arrays.asList(new Object[] { added }));
		assertTrue(svr.queryResServ(node).isEmpty());
	}

	/** 员工（sm的员工、工区）的技能和等级 */
	@Test
	public void staffSkills() throws Exception {
		// Seeds a work area, a staff member and their link, so the area tree and the by-area staff
		// query have data.
		sql("INSERT INTO TB_SM_WORK_AREA (WORK_AREA_ID, WORK_AREA_NAME, STATE) VALUES (902001, 'tc20工区', '1')");
		sql("INSERT INTO TB_SM_STAFF (STAFF_ID, STAFF_CODE, STAFF_NAME, STATE) VALUES ('902001', 'tc20', 'tc20李四', '1')");
		sql("INSERT INTO TB_SM_STAFF_WORK_AREA (STAFF_ID, WORK_AREA_ID) VALUES ('902001', 902001)");
		SpecSkillPoolSVR svr = svr();
		// Skills can be added with a null action log.
		svr.addSkill(skill("tc20光缆", Long.valueOf(902000)), null);
		svr.addSkill(skill("tc20电缆", Long.valueOf(902000)), null);
		StaffSkillMVO byServ = new StaffSkillMVO();
		byServ.setSpecServId(Long.valueOf(902000));
		List pool = svr.querySkillBySpecServ(byServ);
		assertEquals(2, pool.size());
		assertTrue(svr.initWorkAreaTree(new TreeBean()).contains("name=\"tc20工区\""));

		StaffSkillMVO give = new StaffSkillMVO();
		give.setStaffId("902001");
		give.setSkillId(((StaffSkillMVO) pool.get(0)).getSkillId());
		svr.addStaffSkill(give);
		StaffSkillMVO areaServ = new StaffSkillMVO();
		areaServ.setWorkAreaId(Long.valueOf(902001));
		assertEquals("tc20李四", ((StaffSkillMVO) svr.queryStaffByWorkArea(areaServ).get(0)).getStaffName());
		areaServ.setSpecServId(Long.valueOf(902000));
		// Adding a specialty service id narrows the staff-skill query to skills of that service.
		StaffSkillMVO held = (StaffSkillMVO) svr.queryStaffSkillByVO(areaServ).get(0);
		assertEquals("tc20光缆", held.getSkillName());
		assertEquals(1, svr.queryStaffSkill(areaServ, new PagInfo()).getTotalCount());
		// querySkillByStaffId is overloaded: here it takes a list of staff ids, and below a single
		// StaffSkillMVO.
		assertEquals(1, svr.querySkillByStaffId(Arrays.asList(new Object[] { "902001" })).size());

		held.setSkillGrade("A");
		// allocSkillGrade updates the grade of an existing staff-skill row.
		svr.allocSkillGrade(held);
		assertEquals("A", ((StaffSkillMVO) svr.querySkillByStaffId(give).get(0)).getSkillGrade());
		StaffSkillMVO second = new StaffSkillMVO();
		second.setStaffId("902001");
		second.setSkillId(((StaffSkillMVO) pool.get(1)).getSkillId());
		second.setSkillGrade("B");
		// skillAdd stores a skill together with its grade, so the staff member then has 2 skills.
		svr.skillAdd(second);
		StaffSkillMVO staff = new StaffSkillMVO();
		staff.setStaffId("902001");
		assertEquals(2, svr.queryStaffSkill(staff).size());
		StaffSkillMVO added = (StaffSkillMVO) svr.querySkillList(second).get(0);
		added.setSkillGrade("C");
		svr.skillMod(added);
		assertEquals("C", ((StaffSkillMVO) svr.querySkillList(second).get(0)).getSkillGrade());
		// Two removal paths: skillDel takes rows and delStaffSkill takes ids. Afterwards the staff
		// member has no skills.
		svr.skillDel(Arrays.asList(new Object[] { added }));
		svr.delStaffSkill(Arrays.asList(new Object[] { held.getStaffSkillId() }));
		assertTrue(svr.queryStaffSkill(staff).isEmpty());
		StaffSkillMVO row = (StaffSkillMVO) svr.queryStaffByWorkArea(areaServ).get(0); // 带员工名称、工区的行
		row.setSkillId(give.getSkillId());
		// addStaffSkill also accepts a list. The by-area row gets the first skill and second is
		// added again, giving 2 skills.
		svr.addStaffSkill(Arrays.asList(new Object[] { row, second }));
		assertEquals(2, svr.queryStaffSkill(staff).size());

		try {
			svr.addStaffSkill(new StaffSkillMVO()); // 没有员工和技能
			fail();
		} catch (AppException e) {
			// The rejection carries this exact message, read through getErrMsg.
			assertEquals("没有指定员工或技能", e.getErrMsg());
		}
	}
}
