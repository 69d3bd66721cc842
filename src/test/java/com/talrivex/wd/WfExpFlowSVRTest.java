/*
 * Exercises the express flow catalog tree and the per-region flow start times over the define()
 * data. The tree lists the child catalogs and flows of a catalog, optionally narrowed by type or
 * by a date window. addExpFlow writes a batch of start times and days for a flow, which
 * setProcInit reads back by region prefix.
 */
package com.talrivex.wd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.pub.exception.SysException;
import com.talrivex.wd.service.ejb.WfExpFlowSVR;
import com.talrivex.wd.service.ejb.WfExpFlowSVRHome;
import com.talrivex.wd.vo.WfExpFlowTimeMVO;
import com.talrivex.wd.vo.WfTreeCatalogSVO;

/** 快递单流程目录树，分公司流程时限 */
public class WfExpFlowSVRTest extends WdTestSupport {
	private static WfExpFlowSVR svr() throws Exception {
		define();
		return ((WfExpFlowSVRHome) lookup(WfExpFlowSVRHome.JNDI_NAME, WfExpFlowSVRHome.class)).create();
	}

	/**
	 * A null tree type asks for both catalogs and flows under the column id.
	 */
	private static WfTreeCatalogSVO node(String treeType, String columnId) {
		WfTreeCatalogSVO svo = new WfTreeCatalogSVO();
		svo.setTreeType(treeType);
		svo.setColumnId(columnId);
		return svo;
	}

	@Test
	public void catalogTree() throws Exception {
		WfExpFlowSVR svr = svr();
		List children = svr.findByCataLog(node(null, "WDC1"));
		// Under WDC1, catalog WDC2 comes first with one child, followed by the flows, with WDF2
		// last.
		assertEquals(3, children.size());
		WfTreeCatalogSVO sub = (WfTreeCatalogSVO) children.get(0);
		assertEquals("CATALOG", sub.getTreeType());
		assertEquals("异常外连", sub.getColumnName());
		assertEquals(Integer.valueOf(1), sub.getChildCount());
		assertEquals("WDF2", ((WfTreeCatalogSVO) children.get(2)).getColumnId());
		assertEquals(1, svr.findByCataLog(node("CATALOG", "WDC1")).size());

		// The window keeps WDF1 and drops the later-dated WDF2.
		List inJanuary = svr.findByCataLog("2026-01-01", "2026-01-31", node("FLOW", "WDC1"));
		assertEquals(1, inJanuary.size());
		assertEquals("同城件", ((WfTreeCatalogSVO) inJanuary.get(0)).getColumnName());
	}

	@Test
	public void flowTimes() throws Exception {
		WfExpFlowSVR svr = svr();
		svr.addExpFlow(new String[] { "08:00", "12:00" }, new String[] { "1", "2" }, "WDF1");
		// Region 01 yields three rows: the two WDF1 entries, then a row with no days.
		List flows = svr.setProcInit("01");
		assertEquals(3, flows.size());
		WfExpFlowTimeMVO second = (WfExpFlowTimeMVO) flows.get(1);
		assertEquals("同城件", second.getFlowName());
		assertEquals("12:00", second.getStartTime());
		assertEquals(Integer.valueOf(2), second.getDays());
		assertNull(((WfExpFlowTimeMVO) flows.get(2)).getDays());

		// 天数不是整数时整批不变
		try {
			// 两天 is not an integer, so the batch throws SysException and WDF1 keeps its two
			// earlier times.
			svr.addExpFlow(new String[] { "09:00", "10:00" }, new String[] { "3", "两天" }, "WDF1");
			fail();
		} catch (SysException e) {
		}
		assertEquals("08:00", ((WfExpFlowTimeMVO) svr.setProcInit("0101").get(0)).getStartTime());
		assertEquals(2, svr.setProcInit("0101").size());
	}
}
