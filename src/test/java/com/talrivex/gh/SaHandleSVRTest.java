/*
 * Tests the fault-handling EJB with one bean shared by the class. One test relates orders of
 * department DH and reads the relation back through both query methods. The other takes one work
 * order through fault lookup, design detail, step time limit, saving handling info and the success
 * return. It also checks the errors for a repeated return and for an unknown work order.
 */
package com.talrivex.gh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.gh.service.ejb.SaHandleSVR;
import com.talrivex.gh.service.ejb.SaHandleSVRHome;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.tm.vo.WoDesignDetailMVO;
import com.talrivex.tm.vo.WoMVO;
import com.talrivex.tm.vo.WoSVO;

public class SaHandleSVRTest extends GhTestSupport {
	/**
	 * Created once in setUp and shared by both tests.
	 */
	private static SaHandleSVR svr;

	@BeforeClass
	public static void setUp() throws Exception {
		svr = ((SaHandleSVRHome) lookup(SaHandleSVRHome.JNDI_NAME, SaHandleSVRHome.class)).create();
	}

	/**
	 * Builds a query or relation request; with no related numbers the list is set to null rather
	 * than left empty.
	 */
	private static SoMVO so(String soNbr, String... relates) {
		SoMVO mvo = new SoMVO();
		mvo.setSoNbr(soNbr);
		mvo.setRelateSoNbrs(relates.length == 0 ? null : Arrays.asList(relates));
		return mvo;
	}

	/** 候选单、关联、查询关联、取消关联；主单不能关联到自身 */
	@Test
	public void relatesFaultOrders() throws Exception {
		// Three orders in DH with states 10, 20 and 50.
		order("GHH1", "8804001", "DH", "10");
		order("GHH2", "8804001", "DH", "20");
		order("GHH3", "8804001", "DH", "50");
		SoMVO filter = new SoMVO();
		filter.setDeptId("DH");
		// The department batch query returns two of the three orders, and the only candidate for
		// relating to GHH1 is GHH2.
		assertEquals(2, svr.batQuery(filter).size());
		List candidates = svr.selectQuery(so("GHH1"));
		assertEquals(1, candidates.size());
		assertEquals("GHH2", ((SoMVO) candidates.get(0)).getSoNbr());
		// After relating, GHH2 is listed for GHH1 and is no longer offered as a candidate.
		svr.relate(so("GHH1", "GHH2"));
		assertEquals("GHH2", ((SoMVO) svr.queryRelateSo(so("GHH1")).get(0)).getSoNbr());
		filter.setMainSoNbr("GHH1");
		assertEquals(1, svr.relateSoQuery(filter).size());
		assertEquals(0, svr.selectQuery(so("GHH1")).size());
		try {
			// Relating GHH1 to itself is refused with an AppException.
			svr.relate(so("GHH1", "GHH1"));
			fail();
		} catch (AppException e) {
			assertEquals("故障单不能关联到自身", e.getErrMsg());
		}
		// Cancelling removes the relation, so the related list is empty again.
		svr.cancelRelate(so("GHH1", "GHH2"));
		assertEquals(0, svr.queryRelateSo(so("GHH1")).size());
	}

	/** 工单的故障信息、设计明细、环节时限、保存处理信息、处理完成回单 */
	@Test
	public void handlesAndReturnsFaultWorkOrder() throws Exception {
		order("GHH5", "8804005", "DH", "10");
		// Fault level 9021 on the order selects the level-specific time limit.
		sql("UPDATE TB_GH_SO_FAULT SET FAULT_LEVEL_ID=9021 WHERE SO_NBR='GHH5'");
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, STEP_ID, RUN_STS) VALUES ('GHHW5', 'GHH5', 'GH_STEP', 'W')");
		sql("INSERT INTO TB_TM_WO_DESIGN_DETAIL (DETAIL_ID, WO_DESIGN_ID, WO_NBR, ITEM_NAME, ITEM_VALUE) VALUES (9021, 9021, 'GHHW5', '端口', '3/1/2')");
		// One limit row has a null fault level and 24, the other is for level 9021 with 4.
		sql("INSERT INTO TB_GH_STEP_TIME_LIMIT (STEP_ID, FAULT_LEVEL_ID, TIME_LIMIT) VALUES ('GH_STEP', NULL, 24), ('GH_STEP', 9021, 4)");
		WoSVO wo = new WoSVO();
		wo.setWoNbr("GHHW5");
		WoMVO fault = svr.queryWoFaultByWoNbr(wo);
		assertEquals("8804005", fault.getAccNbr());
		assertEquals("线路故障", fault.getFaultTypeName());
		WoDesignDetailMVO design = new WoDesignDetailMVO();
		design.setWoNbr("GHHW5");
		assertEquals("3/1/2", ((WoDesignDetailMVO) svr.findWoDesignDetail(design).get(0)).getItemValue());
		Map cond = new HashMap();
		cond.put("STEP_ID", "GH_STEP");
		// With only STEP_ID the null-level row answers 24; adding SO_NBR brings in the order's
		// fault level, giving 4 and a non-null LIMIT_DATE.
		assertEquals(Integer.valueOf(24), svr.queryTimeLimit(cond).get("TIME_LIMIT"));
		cond.put("SO_NBR", "GHH5");
		Map limit = svr.queryTimeLimit(cond);
		assertEquals(Integer.valueOf(4), limit.get("TIME_LIMIT"));
		assertTrue(limit.get("LIMIT_DATE") != null);
		Map handle = new HashMap();
		handle.put("SO_NBR", "GHH5");
		handle.put("HANDLE_DESC", "更换跳线");
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(9021));
		// save writes the handling description, moves the order to state 20 and logs one action
		// for staff 9021.
		svr.save(handle, log);
		assertEquals("20", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR='GHH5'"));
		assertEquals("更换跳线", sql("SELECT HANDLE_DESC FROM TB_GH_SO_FAULT WHERE SO_NBR='GHH5'"));
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_ID='GHH5' AND STAFF_ID=9021"));
		Map done = new HashMap();
		done.put("SO_NBR", "GHH5");
		done.put("CONFIRM_RESULT", "Y");
		// The success return sets the order to 50, the work order's run status to C, and stores
		// the confirm result in the extension row; a second return fails with a message saying the
		// order is already completed.
		svr.successReturn(done);
		assertEquals("50", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR='GHH5'"));
		assertEquals("C", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR='GHHW5'"));
		assertEquals("Y", sql("SELECT CONFIRM_RESULT FROM TB_GH_SO_FAULT_EXT WHERE SO_NBR='GHH5'"));
		try {
			svr.successReturn(done);
			fail();
		} catch (AppException e) {
			assertEquals("故障单GHH5已竣工", e.getErrMsg());
		}
		// An unknown work order number raises an AppException naming it.
		wo.setWoNbr("GHHW9");
		try {
			svr.queryWoFaultByWoNbr(wo);
			fail();
		} catch (AppException e) {
			assertEquals("工单GHHW9不存在", e.getErrMsg());
		}
	}
}
