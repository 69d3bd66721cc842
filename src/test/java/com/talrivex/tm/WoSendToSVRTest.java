/*
 * Exercises sending an order to another work area. init returns the order under the key wo, and
 * sendTo rewrites its work area and staff. An unknown target area fails and changes nothing, and a
 * send without toStaffId leaves the staff id null.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.tm.service.ejb.WoSendToSVR;
import com.talrivex.tm.service.ejb.WoSendToSVRHome;
import com.talrivex.tm.vo.WoSVO;

public class WoSendToSVRTest extends EjbTestSupport {
	/** the order goes to another work area and staff; an unknown area changes nothing */
	@Test
	public void sendTo() throws Exception {
		WoSendToSVR svr = ((WoSendToSVRHome) lookup(WoSendToSVRHome.JNDI_NAME, WoSendToSVRHome.class)).create();
		// Only areas 91801 and 91802 exist, both with state 1; 91899 is used below as the unknown
		// area.
		sql("INSERT INTO TB_SM_WORK_AREA (WORK_AREA_ID, WORK_AREA_NAME, STATE) VALUES (91801, 'T18A', '1'), (91802, 'T18B', '1')");
		sql("INSERT INTO TB_SP_WO (WO_NBR, WORK_AREA_ID, WO_STAFF_ID) VALUES ('T18ST1', 91801, '918')");
		Map data = new HashMap();
		data.put("woNbr", "T18ST1");
		Map form = svr.init(data);
		assertEquals(Long.valueOf(91801), ((WoSVO) form.get("wo")).getWorkAreaId());
		data.put("toWorkAreaId", "91802");
		data.put("toStaffId", "9182");
		svr.sendTo(data);
		assertEquals("91802", sql("SELECT WORK_AREA_ID FROM TB_SP_WO WHERE WO_NBR='T18ST1'"));
		assertEquals("9182", sql("SELECT WO_STAFF_ID FROM TB_SP_WO WHERE WO_NBR='T18ST1'"));
		// 91899 has no work area row, so sendTo fails and the staff id stays 9182.
		data.put("toWorkAreaId", "91899");
		data.remove("toStaffId");
		try {
			svr.sendTo(data);
			fail();
		} catch (AppException e) {
			assertEquals("转派的工区91899不存在！", e.getErrMsg());
		}
		assertEquals("9182", sql("SELECT WO_STAFF_ID FROM TB_SP_WO WHERE WO_NBR='T18ST1'"));
		// With toStaffId removed, moving back to 91801 leaves the staff id null.
		data.put("toWorkAreaId", "91801");
		svr.sendTo(data);
		assertNull(sql("SELECT WO_STAFF_ID FROM TB_SP_WO WHERE WO_NBR='T18ST1'"));
	}
}
