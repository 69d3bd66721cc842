/*
 * Runs expression parameters through the same lifecycle: add by name, find by name, change the
 * value, disable, then delete. It then checks the action-log count for the parameter's id and the
 * error raised by deleting null. The stored record from queryExpressParam supplies the paramid
 * that all later calls use.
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
import com.talrivex.sp.service.ejb.ExpressParamConfigSVR;
import com.talrivex.sp.service.ejb.ExpressParamConfigSVRHome;
import com.talrivex.sp.vo.ExpressParameterSVO;

public class ExpressParamConfigSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnableDelete() throws Exception {
		ExpressParamConfigSVR svr = ((ExpressParamConfigSVRHome) lookup(ExpressParamConfigSVRHome.JNDI_NAME,
				ExpressParamConfigSVRHome.class)).create();
		ExpressParameterSVO param = new ExpressParameterSVO();
		param.setParamname("EPC_AREA");
		param.setParamvalue("SO.AREA_ID");
		svr.addExpressParam(param, new ActionLogSVO());
		ExpressParameterSVO key = new ExpressParameterSVO();
		key.setParamname("EPC_AREA");
		ExpressParameterSVO stored = (ExpressParameterSVO) svr.queryExpressParam(key).get(0);
		stored.setParamvalue("SO.PROD_ID");
		svr.updateExpressParam(stored, new ActionLogSVO());
		// Here the records are the second argument and the first is null. The state check below
		// shows that the disable still takes effect.
		svr.unableExpressParam(null, Arrays.asList(new Object[] { stored }));
		ExpressParameterSVO changed = (ExpressParameterSVO) svr.queryByPKExpressParam(stored);
		assertEquals("SO.PROD_ID", changed.getParamvalue());
		assertEquals("0", changed.getState());

		svr.deleteExpressParam(stored, new ActionLogSVO());
		assertNull(svr.queryByPKExpressParam(stored));
		// The count is read after the delete, so log rows outlive the parameter. Three rows match
		// the three calls given an ActionLogSVO: add, update and delete.
		assertEquals("3", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='TB_SP_EXPRESS_PARAMETER' AND OBJ_ID=?",
				String.valueOf(stored.getParamid())));
		try {
			// A null parameter on delete surfaces as SysException carrying this service's own
			// message.
			svr.deleteExpressParam(null, new ActionLogSVO());
			fail();
		} catch (SysException e) {
			assertEquals("系统调用表达式参数EJB组件时出错！", e.getMessage());
		}
	}
}
