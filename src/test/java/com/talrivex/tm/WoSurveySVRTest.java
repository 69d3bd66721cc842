/*
 * Exercises the survey order service on two survey rows in state 10 under one service order, plus
 * one survey work area of local net 9191. Dispatching moves an order to state 20 and records its
 * staff. Feedback on a list that includes an undispatched order fails and leaves state 20 in
 * place. Each modify call returns the requery of the given conditions and page.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tm.service.ejb.WoSurveySVR;
import com.talrivex.tm.service.ejb.WoSurveySVRHome;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.WoSVO;
import com.talrivex.tm.vo.WoSurveyMVO;

public class WoSurveySVRTest extends EjbTestSupport {
	/**
	 * Builds an order key with an optional staff id; findWo is given one with none.
	 */
	private static WoSVO wo(String woNbr, String staffId) {
		WoSVO wo = new WoSVO();
		wo.setWoNbr(woNbr);
		wo.setWoStaffId(staffId);
		return wo;
	}

	/** list, dispatch and feed back survey orders; a feedback on an undispatched order rolls back */
	@Test
	public void queryDispatchFeedback() throws Exception {
		WoSurveySVR svr = ((WoSurveySVRHome) lookup(WoSurveySVRHome.JNDI_NAME, WoSurveySVRHome.class)).create();
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR) VALUES ('T19SV1', 'T19SOSV'), ('T19SV2', 'T19SOSV')");
		sql("INSERT INTO TB_TM_WO_SURVEY (WO_NBR, SURVEY_STATE) VALUES ('T19SV1', '10'), ('T19SV2', '10')");
		sql("INSERT INTO TB_SM_WORK_AREA (WORK_AREA_ID, WORK_AREA_NAME, WORK_AREA_TYPE, LOCAL_NET_ID, STATE) VALUES (91905, '勘察一区', 'T19KC', 9191, '1')");
		AdvQueryMVO mvo = new AdvQueryMVO();
		mvo.setSoNbr("T19SOSV");
		mvo.setLocalNetId(Long.valueOf(9191));
		PagInfo page = new PagInfo();
		HashMap init = svr.init(mvo, page);
		// init returns both the work areas of the local net, under workAreas, and the paged survey
		// orders.
		assertEquals(1, ((List) init.get("workAreas")).size());
		assertEquals(2, ((PagView) init.get("pagView")).getTotalCount());
		assertEquals(2, svr.findToExcel(mvo).size());
		assertEquals(1, svr.findWo(wo("T19SV2", null)).size());

		// Dispatching T19SV1 to staff 91906 shows state 20 in the returned view, and
		// findWoBatStaff maps the order number to that staff.
		PagView view = svr.modDispatchWoAndQuery(Arrays.asList(new Object[] { wo("T19SV1", "91906") }), mvo, page);
		assertEquals("20", ((WoSurveyMVO) view.getList().get(0)).getSurveyState());
		assertEquals("91906", svr.findWoBatStaff(Arrays.asList(new Object[] { "T19SV1" })).get("T19SV1"));
		assertEquals(2, svr.findWoBat(Arrays.asList(new Object[] { "T19SV1", "T19SV2" })).size());

		// T19SV2 was never dispatched, so the batch fails and T19SV1 keeps state 20.
		try {
			svr.modFeedbackWoAndQuery(Arrays.asList(new Object[] { "T19SV1", "T19SV2" }), "91906", mvo, page);
			fail();
		} catch (AppException e) {
			assertEquals("20", sql("SELECT SURVEY_STATE FROM TB_TM_WO_SURVEY WHERE WO_NBR='T19SV1'"));
		}
		// After feedback on T19SV1 alone, the requery holds only T19SV2, so fed-back orders drop
		// out of the list.
		view = svr.modFeedbackWoAndQuery(Arrays.asList(new Object[] { "T19SV1" }), "91906", mvo, page);
		assertEquals(1, view.getTotalCount());
		assertEquals("T19SV2", ((WoSurveyMVO) view.getList().get(0)).getWoNbr());

		WorkAreaSVO area = new WorkAreaSVO();
		area.setLocalNetId(Long.valueOf(9191));
		// In the seed, only area 91905 has type T19KC in local net 9191.
		assertEquals(1, svr.findWorkAreasByType(area, "T19KC", "ASC").size());
	}
}
