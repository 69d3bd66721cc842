/*
 * setUp builds process T19P, in which activity T19A1 branches to T19A2 and T19A3. It also creates
 * two waiting orders of different sales orders in one suite, both at step T19A1, and one design
 * header for T19SOD at that step. designDetails adds, finds, modifies and batch-deletes detail
 * items of that design. routerAndStepResources checks the suite-wide router check, the branches
 * and the free-flow targets. It then checks the step and resource-service lookups once the step
 * rows are inserted. Both tests share one static remote.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pm.vo.ResServSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.service.ejb.WoDesignSVR;
import com.talrivex.tm.service.ejb.WoDesignSVRHome;
import com.talrivex.tm.vo.WoDesignDetailMVO;
import com.talrivex.tm.vo.WoDesignSVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.wm.vo.WfTransitionSVO;

public class WoDesignSVRTest extends EjbTestSupport {
	private static WoDesignSVR svr;

	@BeforeClass
	public static void setUp() throws Exception {
		svr = ((WoDesignSVRHome) lookup(WoDesignSVRHome.JNDI_NAME, WoDesignSVRHome.class)).create();
		sql("INSERT INTO WF_PROC (PROC_ID, PROC_NAME) VALUES ('T19P', '设计流程')");
		sql("INSERT INTO WF_ACTIVITY (ACTIVITY_ID, PROC_ID, ACTIVITY_NAME) VALUES ('T19A1', 'T19P', '设计'), ('T19A2', 'T19P', '施工'), ('T19A3', 'T19P', '竣工')");
		sql("INSERT INTO WF_TRANSITION (TRANSITION_ID, PROC_ID, FROM_ACTIVITY_ID, TO_ACTIVITY_ID) VALUES ('T19T1', 'T19P', 'T19A1', 'T19A2'), ('T19T2', 'T19P', 'T19A1', 'T19A3')");
		// Only T19SOD has a design row, so T19D2 in the same suite has none, which is what
		// checkRouter reports below.
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, STEP_ID, RUN_STS, SUITE_ID) VALUES ('T19D1', 'T19SOD', 'T19A1', 'W', 'T19SUD'), ('T19D2', 'T19SOE', 'T19A1', 'W', 'T19SUD')");
		sql("INSERT INTO TB_TM_WO_DESIGN (WO_DESIGN_ID, SO_NBR, STEP_ID, DESIGN_NAME, STATE) VALUES (91901, 'T19SOD', 'T19A1', '光路设计', '1')");
	}

	/**
	 * Builds a detail of design 91901 for order T19D1; only the item name differs between calls.
	 */
	private static WoDesignDetailMVO detail(String item) {
		WoDesignDetailMVO mvo = new WoDesignDetailMVO();
		mvo.setWoDesignId(Long.valueOf(91901));
		mvo.setWoNbr("T19D1");
		mvo.setItemName(item);
		return mvo;
	}

	private static WoSVO wo(String woNbr) {
		WoSVO wo = new WoSVO();
		wo.setWoNbr(woNbr);
		return wo;
	}

	/** design details added one and two at a time, changed, and deleted all or none */
	@Test
	public void designDetails() throws Exception {
		svr.woDesignAdd(detail("纤芯"));
		// The batch adds two items, which with the single add makes three.
		svr.woDesignAddBat(Arrays.asList(new Object[] { detail("端口"), detail("跳纤") }));
		WoDesignSVO design = new WoDesignSVO();
		design.setWoDesignId(Long.valueOf(91901));
		List all = svr.findWoDesignDetail(design);
		assertEquals(3, all.size());
		WoDesignDetailMVO byItem = new WoDesignDetailMVO();
		byItem.setWoNbr("T19D1");
		byItem.setItemName("端口");
		// Filtering on order and item name finds only the one item.
		assertEquals(1, svr.findWoDesignDetail(byItem).size());

		// A listed element carries the key needed to re-read it by primary key before changing it.
		WoDesignDetailMVO first = svr.findWoDesignDetailByPK((WoDesignDetailMVO) all.get(0));
		first.setItemValue("12芯");
		svr.woDesignDetailMod(first);
		assertEquals("12芯", svr.findWoDesignDetailByPK(first).getItemValue());

		WoDesignDetailMVO gone = new WoDesignDetailMVO();
		// The detail id -1 matches no row, so the batch containing it fails and all three details
		// remain.
		gone.setDetailId(Long.valueOf(-1));
		try {
			svr.delBat(Arrays.asList(new Object[] { all.get(1), gone }));
			fail();
		} catch (AppException e) {
			assertEquals(3, svr.findWoDesignDetail(design).size());
		}
		// Deleting the second and third details leaves one.
		svr.delBat(Arrays.asList(new Object[] { all.get(1), all.get(2) }));
		assertEquals(1, svr.findWoDesignDetail(design).size());

		SoSVO so = new SoSVO();
		so.setSoNbr("T19SOD");
		assertEquals(1, svr.findWoDesign(so).size());
		// Looking up by T19D1 reaches the design header of its step T19A1.
		assertEquals("光路设计", ((WoDesignSVO) svr.findStepDesignByWo(wo("T19D1")).get(0)).getDesignName());
	}

	/** the suite is checked as a whole; branches, step, resource services and free-flow activities */
	@Test
	public void routerAndStepResources() throws Exception {
		// Only T19D1 is passed, but the message names T19D2. This shows that the whole suite is
		// checked and that a failure is returned as a message string, not thrown.
		assertEquals("工单[T19D2]没有设计，校验不通过", svr.checkRouter(Arrays.asList(new Object[] { wo("T19D1") })));
		// Two transitions leave T19A1, and the first is expected to lead to T19A2.
		List branches = svr.findRouterBranch("T19P", "T19SOD", null);
		assertEquals(2, branches.size());
		assertEquals("T19A2", ((WfTransitionSVO) branches.get(0)).getToActivityId());
		assertEquals(2, svr.findFreeFlowObj(wo("T19D1")).size());

		// The result is null until a TB_SP_STEP row whose code equals the order's step id T19A1
		// exists.
		assertNull(svr.getStepByWoNbr("T19D1"));
		sql("INSERT INTO TB_SP_STEP (STEP_ID, STEP_CODE, STEP_NAME, STATE) VALUES (91901, 'T19A1', '设计', '1')");
		sql("INSERT INTO TB_PM_RES_SERV (RES_SERV_ID, RES_SERV_NAME, STATE) VALUES (91901, '光纤资源', '1')");
		// Links step 91901 to resource service 91901, which getResServList then returns for T19D1.
		sql("INSERT INTO TB_SP_STEP_RES_SERV (STEP_RES_SERV_ID, STEP_ID, RES_SERV_ID, STATE) VALUES (91901, 91901, 91901, '1')");
		assertEquals("设计", svr.getStepByWoNbr("T19D1").getStepName());
		assertEquals("光纤资源", ((ResServSVO) svr.getResServList("T19D1").get(0)).getResServName());
	}
}
