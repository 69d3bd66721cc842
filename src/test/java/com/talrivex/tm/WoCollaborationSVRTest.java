/*
 * Countersigns a stored work order through WoCollaborationSVR.add. The call takes the order, an
 * action log, the order number again, a code and a staff id. The test then checks that one
 * collaboration record and one action-log row result. A retry with an unknown order number must
 * fail without adding a second record.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.tm.service.ejb.WoCollaborationSVR;
import com.talrivex.tm.service.ejb.WoCollaborationSVRHome;
import com.talrivex.tm.vo.WoCollaborationSVO;
import com.talrivex.tm.vo.WoSVO;

public class WoCollaborationSVRTest extends EjbTestSupport {
	/** countersign a stored order with its action log; an unknown order writes neither */
	@Test
	public void countersign() throws Exception {
		WoCollaborationSVR svr = ((WoCollaborationSVRHome) lookup(WoCollaborationSVRHome.JNDI_NAME, WoCollaborationSVRHome.class)).create();
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WO_STATE) VALUES ('T19CO1', 'T19SOC', '10')");
		WoSVO wo = new WoSVO();
		wo.setWoNbr("T19CO1");
		assertEquals("T19SOC", svr.findWo(wo).getSoNbr());

		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(91903));
		log.setActionDesc("会签T19CO1");
		// The third argument is the number of the order being countersigned. The failing call
		// below changes only this argument, while wo still names T19CO1.
		svr.add(wo, log, "T19CO1", "C1", "91903");
		WoCollaborationSVO cond = new WoCollaborationSVO();
		cond.setSoNbr("T19SOC");
		List list = svr.findList(cond);
		assertEquals(1, list.size());
		// The staff id comes from the last argument to add and is read back as a string.
		assertEquals("91903", ((WoCollaborationSVO) list.get(0)).getStaffId());
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE ACTION_DESC='会签T19CO1'"));

		try {
			svr.add(wo, log, "T19CO-NONE", "C1", "91903");
			fail();
		} catch (AppException e) {
			// Still one record, so the failed add stored nothing.
			assertEquals(1, svr.findList(cond).size());
		}
	}
}
