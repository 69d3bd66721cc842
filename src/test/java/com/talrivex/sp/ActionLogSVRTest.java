/*
 * Checks the action-log bean using entries written by two config beans that take an ActionLogSVO:
 * one add through the express bean and one through the express parameter bean, both logged for
 * staff 15002. Queries then filter by module, by staff and by page.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogMVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.service.ejb.ActionLogSVR;
import com.talrivex.sp.service.ejb.ActionLogSVRHome;
import com.talrivex.sp.service.ejb.ExpressConfigSVR;
import com.talrivex.sp.service.ejb.ExpressConfigSVRHome;
import com.talrivex.sp.service.ejb.ExpressParamConfigSVR;
import com.talrivex.sp.service.ejb.ExpressParamConfigSVRHome;
import com.talrivex.sp.vo.ExpressInfoSVO;
import com.talrivex.sp.vo.ExpressParameterSVO;

public class ActionLogSVRTest extends EjbTestSupport {
	@Test
	public void logsByModuleAndExample() throws Exception {
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(15002));
		((ExpressConfigSVRHome) lookup(ExpressConfigSVRHome.JNDI_NAME, ExpressConfigSVRHome.class)).create()
				.addExpress(new ExpressInfoSVO(), log);
		((ExpressParamConfigSVRHome) lookup(ExpressParamConfigSVRHome.JNDI_NAME, ExpressParamConfigSVRHome.class)).create()
				.addExpressParam(new ExpressParameterSVO(), log);
		ActionLogSVR svr = ((ActionLogSVRHome) lookup(ActionLogSVRHome.JNDI_NAME, ActionLogSVRHome.class)).create();

		// The module query returns only rows of that object type; other staff may have rows too,
		// so only entries for staff 15002 are counted, expecting one.
		List module = svr.findActionLogListByActionModule("TB_SP_EXPRESS_PARAMETER");
		int ours = 0;
		for (int i = 0; i < module.size(); i++) {
			ActionLogSVO entry = (ActionLogSVO) module.get(i);
			assertEquals("TB_SP_EXPRESS_PARAMETER", entry.getObjType());
			ours += Long.valueOf(15002).equals(entry.getStaffId()) ? 1 : 0;
		}
		assertEquals(1, ours);

		ActionLogMVO mvo = new ActionLogMVO();
		mvo.setStaffId(Long.valueOf(15002));
		// Two rows for staff 15002, one from each add; this holds only while no other test logs
		// under that staff id.
		assertEquals(2, svr.find(mvo).size());
		PagInfo page = new PagInfo();
		// Page 2 of size 1 over two rows holds one row, while the total stays 2.
		page.setPageNo(2);
		page.setPageSize(1);
		PagView view = svr.findActionLogList(mvo, page);
		assertEquals(2, view.getTotalCount());
		assertEquals(1, view.getList().size());
		assertTrue(view.getList().get(0) instanceof ActionLogMVO);
	}
}
