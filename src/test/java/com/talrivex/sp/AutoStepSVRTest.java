/*
 * Checks that the auto-step bean calls a handler class and method named by the caller for a work
 * order, and skips it once a CRM cancel has locked the sales order. Handler sets WO_STATE to 40,
 * so each run shows in the table, and the state is reset to 10 between runs. An unknown handler
 * class comes back as a SysException whose cause is ClassNotFoundException.
 */
package com.talrivex.sp;

import static com.talrivex.im.IM4CRMSVRTest.newOrder;
import static com.talrivex.im.IM4CRMSVRTest.woOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.IM4CRMSVR;
import com.talrivex.im.service.ejb.IM4CRMSVRHome;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.service.ejb.AutoStepSVR;
import com.talrivex.sp.service.ejb.AutoStepSVRHome;
import com.talrivex.tm.vo.WoSVO;

public class AutoStepSVRTest extends EjbTestSupport {
	/** 由调用方点名的自动环节处理：在bean的事务中改工单状态 */
	public static class Handler {
		public void finish(WoSVO wo) throws Exception {
			GenericDAO.execute("UPDATE TB_SP_WO SET WO_STATE='40' WHERE WO_NBR=?", new Object[] { wo.getWoNbr() });
		}
	}

	/**
	 * Inserts a sales order with the given lock status and its work order numbered soNbr plus "-W"
	 * in state 10.
	 */
	private static WoSVO wo(String soNbr, String lockSts) throws Exception {
		sql("INSERT INTO TB_SP_SO (SO_NBR, SO_LOCK_STS) VALUES (?, ?)", soNbr, lockSts);
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WO_STATE) VALUES (?, ?, '10')", soNbr + "-W", soNbr);
		WoSVO wo = new WoSVO();
		wo.setSoNbr(soNbr);
		wo.setWoNbr(soNbr + "-W");
		return wo;
	}

	/** 订单流程的订单：未锁定时执行，CRM撤单锁定后跳过，解锁后又执行 */
	@Test
	public void handlerRunsOnlyForUnlockedSo() throws Exception {
		AutoStepSVR svr = ((AutoStepSVRHome) lookup(AutoStepSVRHome.JNDI_NAME, AutoStepSVRHome.class)).create();
		IM4CRMSVR crm = ((IM4CRMSVRHome) lookup(IM4CRMSVRHome.JNDI_NAME, IM4CRMSVRHome.class)).create();
		newOrder("AS-FLOW", "AS-FLOW-S");
		WoSVO wo = woOf("AS-FLOW", "P_PLAIN_1");
		wo.setSoNbr("AS-FLOW");
		String state = "SELECT WO_STATE FROM TB_SP_WO WHERE WO_NBR=?";
		// With the order unlocked, the handler runs and the state becomes 40.
		svr.dynamicTransact(Handler.class.getName(), "finish", wo);
		assertEquals("40", sql(state, wo.getWoNbr()));
		// Resetting to 10 makes the next call's effect visible.
		sql("UPDATE TB_SP_WO SET WO_STATE='10' WHERE WO_NBR=?", wo.getWoNbr());
		crm.cancelSoAndRelaSo("AS-FLOW");
		svr.dynamicTransact(Handler.class.getName(), "finish", wo);
		// While the cancel lock holds, the handler is skipped and the state stays 10.
		assertEquals("10", sql(state, wo.getWoNbr()));
		crm.unLockSo("AS-FLOW");
		svr.dynamicTransact(Handler.class.getName(), "finish", wo);
		assertEquals("40", sql(state, wo.getWoNbr()));
		WoSVO missing = new WoSVO();
		missing.setSoNbr("AS-NONE");
		// For a sales order that does not exist the call returns without error; nothing is
		// asserted.
		svr.dynamicTransact(Handler.class.getName(), "finish", missing);
	}

	@Test
	public void unknownHandlerIsSysException() throws Exception {
		AutoStepSVR svr = ((AutoStepSVRHome) lookup(AutoStepSVRHome.JNDI_NAME, AutoStepSVRHome.class)).create();
		try {
			// The class name cannot be loaded, so the bean fails before calling any handler.
			svr.dynamicTransact("com.talrivex.NoSuchHandler", "finish", wo("AS-UNKNOWN", "N"));
			fail();
		} catch (SysException e) {
			assertEquals("系统调用自动工位EJB组件时出错！", e.getMessage());
			assertTrue(e.getCause() instanceof ClassNotFoundException);
		}
	}
}
