/*
 * Runs the expression-config service through add, lookup by name, lookup by primary key, update,
 * disable and delete, then checks how a null query fails. The record returned by queryExpress
 * carries the generated expressid that every later call keys on, so the steps must run in this
 * order. The action-log table is checked to tie logged calls to that id.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.service.ejb.ExpressConfigSVR;
import com.talrivex.sp.service.ejb.ExpressConfigSVRHome;
import com.talrivex.sp.vo.ExpressInfoSVO;

public class ExpressConfigSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnableDelete() throws Exception {
		ExpressConfigSVR svr = ((ExpressConfigSVRHome) lookup(ExpressConfigSVRHome.JNDI_NAME, ExpressConfigSVRHome.class)).create();
		ExpressInfoSVO express = new ExpressInfoSVO();
		express.setExpressname("EC-区域");
		express.setExpresscontent("AREA_ID=1");
		svr.addExpress(express, new ActionLogSVO());
		ExpressInfoSVO key = new ExpressInfoSVO();
		key.setExpressname("EC-区域");
		// queryExpress returns a list; index 0 is taken because the name EC-区域 matches a single
		// row in this test's data.
		ExpressInfoSVO stored = (ExpressInfoSVO) svr.queryExpress(key).get(0);
		assertEquals("AREA_ID=1", ((ExpressInfoSVO) svr.queryByPKExpress(stored)).getExpresscontent());

		stored.setExpresscontent("AREA_ID=2");
		svr.updateExpress(stored, new ActionLogSVO());
		// unableExpress takes parallel lists of records and log objects, one entry each here.
		svr.unableExpress(Arrays.asList(new Object[] { stored }), Arrays.asList(new Object[] { new ActionLogSVO() }));
		ExpressInfoSVO changed = (ExpressInfoSVO) svr.queryByPKExpress(stored);
		assertEquals("AREA_ID=2", changed.getExpresscontent());
		// After disabling, the row still exists: the updated content survives and only the state
		// changes to "0".
		assertEquals("0", changed.getState());
		// Three log rows are expected for this id, matching the three calls that were given an
		// ActionLogSVO: add, update and unable.
		assertEquals("3", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_SP_EXPRESS_INFO' AND OBJ_ID=?",
				String.valueOf(stored.getExpressid())));

		svr.deleteExpress(stored);
		// After deleteExpress, a primary-key lookup returns null rather than throwing.
		assertNull(svr.queryByPKExpress(stored));
	}

	@Test
	public void nullExpressFailsAsSysException() throws Exception {
		ExpressConfigSVR svr = ((ExpressConfigSVRHome) lookup(ExpressConfigSVRHome.JNDI_NAME, ExpressConfigSVRHome.class)).create();
		try {
			// A null query key must come back as SysException with the component's generic
			// message; any other exception type fails the test.
			svr.queryExpress(null);
			fail();
		} catch (SysException e) {
			assertEquals("系统调用自动工位EJB组件时出错！", e.getMessage());
		}
	}
}
