/*
 * Covers the step design maintenance beans: matches between a step design and a work mode, the
 * step designs themselves, and links from a work specification to equipment. Each test adds rows
 * under a fixed id or work mode, queries them by example, changes one row and reads it back by
 * key, then disables them. The last query in each test is expected to be empty, so the query
 * methods return only rows that are not disabled. In the match test, StepDesignSVR.checkWorkMode
 * is checked after each change to see which matches it counts.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.vo.StepSpecServSVO;
import com.talrivex.sp.service.ejb.StepDesignMatchSVR;
import com.talrivex.sp.service.ejb.StepDesignMatchSVRHome;
import com.talrivex.sp.service.ejb.StepDesignSVR;
import com.talrivex.sp.service.ejb.StepDesignSVRHome;
import com.talrivex.sp.service.ejb.StepSpecServSVR;
import com.talrivex.sp.service.ejb.StepSpecServSVRHome;
import com.talrivex.sp.vo.StepDesignMatchSVO;
import com.talrivex.sp.vo.StepDesignSVO;
import com.talrivex.sp.vo.StepSpecServMVO;

public class StepDesignSVRTest extends EjbTestSupport {
	/** 技能匹配的维护，工作方式只在有效的匹配中算数 */
	@Test
	public void stepDesignMatch() throws Exception {
		StepDesignMatchSVR svr = ((StepDesignMatchSVRHome) lookup(StepDesignMatchSVRHome.JNDI_NAME, StepDesignMatchSVRHome.class)).create();
		StepDesignSVR design = ((StepDesignSVRHome) lookup(StepDesignSVRHome.JNDI_NAME, StepDesignSVRHome.class)).create();
		StepDesignMatchSVO match = new StepDesignMatchSVO();
		match.setStepDesignId(Long.valueOf(915001));
		match.setWorkMode("SP150");
		svr.addStepDesignMatch(match);
		StepDesignMatchSVO example = new StepDesignMatchSVO();
		example.setStepDesignId(Long.valueOf(915001));
		List list = svr.queryStepDesignMatchByVO(example);
		assertEquals(1, list.size());
		StepDesignMatchSVO row = (StepDesignMatchSVO) list.get(0);
		// The row from the query by example carries the generated key that
		// queryStepDesignMatchByPK needs.
		assertEquals("SP150", ((StepDesignMatchSVO) svr.queryStepDesignMatchByPK(row)).getWorkMode());

		StepDesignSVO mode = new StepDesignSVO();
		mode.setWorkMode("SP150");
		// checkWorkMode is true while a match with work mode SP150 exists.
		assertTrue(design.checkWorkMode(mode));
		row.setWorkMode("SP150B");
		svr.updateStepDesignMatch(row);
		assertEquals("SP150B", ((StepDesignMatchSVO) svr.queryStepDesignMatchByPK(row)).getWorkMode());
		// After the rename nothing matches SP150 any more, so the check on the old mode turns
		// false.
		assertFalse(design.checkWorkMode(mode));
		mode.setWorkMode("SP150B");
		svr.unableStepDesignMatch(row);
		assertTrue(svr.queryStepDesignMatchByVO(example).isEmpty());
		// The match still carries SP150B but is now disabled, so a false result shows that
		// disabled matches are not counted.
		assertFalse(design.checkWorkMode(mode));
	}

	/** 环节设计 */
	@Test
	public void stepDesign() throws Exception {
		StepDesignSVR svr = ((StepDesignSVRHome) lookup(StepDesignSVRHome.JNDI_NAME, StepDesignSVRHome.class)).create();
		// Both designs share the work mode SP151, which is why the query below expects exactly 2.
		for (String name : new String[] { "sp151装机", "sp151拆机" }) {
			StepDesignSVO svo = new StepDesignSVO();
			svo.setStepDesignName(name);
			svo.setWorkMode("SP151");
			svr.addStepDesign(svo);
		}
		StepDesignSVO example = new StepDesignSVO();
		example.setWorkMode("SP151");
		List list = svr.queryStepDesignByVO(example);
		assertEquals(2, list.size());
		StepDesignSVO first = (StepDesignSVO) list.get(0);
		first.setStepDesignName("sp151移机");
		svr.updateStepDesign(first);
		assertEquals("sp151移机", ((StepDesignSVO) svr.queryStepDesignByPK(first)).getStepDesignName());
		// unableStepDesign takes the whole list from the query, and disables every row in it in
		// one call.
		svr.unableStepDesign(list);
		assertTrue(svr.queryStepDesignByVO(example).isEmpty());
	}

	/** 作业规范与设备的关联 */
	@Test
	public void stepSpecServ() throws Exception {
		StepSpecServSVR svr = ((StepSpecServSVRHome) lookup(StepSpecServSVRHome.JNDI_NAME, StepSpecServSVRHome.class)).create();
		StepSpecServMVO mvo = new StepSpecServMVO();
		mvo.setStepSpecId(Long.valueOf(915301));
		mvo.setServId(Long.valueOf(1));
		mvo.setServName("sp153光猫");
		svr.add(mvo);
		StepSpecServSVO example = new StepSpecServSVO();
		example.setStepSpecId(Long.valueOf(915301));
		StepSpecServSVO link = (StepSpecServSVO) svr.find(example).get(0);
		StepSpecServMVO edit = new StepSpecServMVO();
		edit.setStepSpecServId(link.getStepSpecServId());
		// updateInit loads the full stored record for the key set on edit. The returned object
		// replaces edit, so the update below sends every field and not just the id.
		edit = svr.updateInit(edit);
		assertEquals("sp153光猫", edit.getServName());
		edit.setServName("sp153机顶盒");
		svr.update(edit);
		assertEquals("sp153机顶盒", ((StepSpecServSVO) svr.find(example).get(0)).getServName());
		// unable is given the row returned by find, not the edited MVO, and only the key it
		// carries is needed.
		svr.unable(Arrays.asList(new Object[] { link }));
		assertTrue(svr.find(example).isEmpty());
	}
}
