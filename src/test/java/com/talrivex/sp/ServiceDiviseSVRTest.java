/*
 * Checks ServiceDiviseSVR listing the processes that fit one order's main product, and recording
 * the chosen one on the order.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sp.service.ejb.ServiceDiviseSVR;
import com.talrivex.sp.service.ejb.ServiceDiviseSVRHome;
import com.talrivex.sp.vo.SoProcessSVO;

public class ServiceDiviseSVRTest extends EjbTestSupport {
	@Test
	public void queryAndChooseProcess() throws Exception {
		ServiceDiviseSVR svr = ((ServiceDiviseSVRHome) lookup(ServiceDiviseSVRHome.JNDI_NAME, ServiceDiviseSVRHome.class)).create();
		sql("INSERT INTO TB_SP_SO (SO_NBR, SO_ID) VALUES ('SD-1', 15501)");
		sql("INSERT INTO TB_SP_SO_MAIN_PROD (MAIN_PROD_ID, SO_NBR, PROD_ID, STATE) VALUES (15501, 'SD-1', 15500, '1')");
		String insert = "INSERT INTO TB_SP_SO_PROCESS (SO_PROCESS_ID, SO_PROCESS_NAME, PROD_ID, STATE) VALUES (?, ?, ?, ?)";
		// Two processes share product 15500 with the order's main product, and one uses 15599, so
		// only the first two should be listed.
		sql(insert, 15501, "装机流程", 15500, "1");
		sql(insert, 15502, "移机流程", 15500, "1");
		sql(insert, 15503, "其他产品", 15599, "1");
		List processes = svr.querySoProcess("15501");
		assertEquals(2, processes.size());
		assertEquals("移机流程", ((SoProcessSVO) processes.get(1)).getSoProcessName());

		svr.chooseSoProcess("15501", "15502");
		assertEquals("15502", sql("SELECT SO_PROCESS_ID FROM TB_SP_SO WHERE SO_NBR='SD-1'"));
		try {
			// 15599 is only a process's product id, not an order seeded here, so choosing with it
			// must throw AppException.
			svr.chooseSoProcess("15599", "15502");
			fail();
		} catch (AppException e) {
		}
	}
}
