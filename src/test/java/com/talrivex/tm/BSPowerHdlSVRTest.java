/*
 * Confirms a work order with a stop reason taken from getStopMainProd. It then retries with an
 * unknown reason and checks that the failure leaves the single confirmation row in place.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.tm.service.ejb.BSPowerHdlSVR;
import com.talrivex.tm.service.ejb.BSPowerHdlSVRHome;
import com.talrivex.tm.vo.BSPowerHdlSVO;
import com.talrivex.tm.vo.ParamVO;

public class BSPowerHdlSVRTest extends EjbTestSupport {
	/** a stop reason from the list confirms; an unknown one fails unchanged and writes nothing */
	@Test
	public void confirmWithStopReason() throws Exception {
		BSPowerHdlSVR svr = ((BSPowerHdlSVRHome) lookup(BSPowerHdlSVRHome.JNDI_NAME, BSPowerHdlSVRHome.class)).create();
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR) VALUES ('T19BS1', 'T19SO1')");
		List reasons = svr.getStopMainProd();
		BSPowerHdlSVO svo = new BSPowerHdlSVO();
		svo.setWoNbr("T19BS1");
		// The first entry of the list is used, so the test needs getStopMainProd to return at
		// least one reason.
		svo.setStopReasonId(((ParamVO) reasons.get(0)).getParamId());
		svo.setStaffId("91902");
		assertEquals("工单T19BS1受理确认成功！", svr.confim(svo));
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_TM_BS_POWER_HDL WHERE WO_NBR='T19BS1'"));

		// The same svo is reused and only the reason changes, so the failure can come only from
		// the reason lookup.
		svo.setStopReasonId("T19-NONE");
		try {
			svr.confim(svo);
			fail();
		} catch (AppException e) {
			assertEquals("停机原因T19-NONE不存在！", e.getMessage());
		}
		// The count is still 1, so the failed confirm added no row.
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_TM_BS_POWER_HDL WHERE WO_NBR='T19BS1'"));
	}
}
