/*
 * Tests accepting a fault from a preset topic. The topic lookup returns presets as SoMVO objects
 * with the fault type name filled in. One preset gets a number and department and is applied, and
 * then the department's pending list is read back.
 */
package com.talrivex.gh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.gh.service.ejb.MostFaultAcceptSVR;
import com.talrivex.gh.service.ejb.MostFaultAcceptSVRHome;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sp.vo.SoMVO;

public class MostFaultAcceptSVRTest extends GhTestSupport {
	/** 按主题选预置故障受理，部门待处理的受理单中有它；未给部门时为20000 */
	@Test
	public void acceptsPresetFaultOfTopic() throws Exception {
		MostFaultAcceptSVR svr = ((MostFaultAcceptSVRHome) lookup(MostFaultAcceptSVRHome.JNDI_NAME, MostFaultAcceptSVRHome.class)).create();
		order("GHM0", "8806000", "DM", "10");
		// Both presets share the topic, but only the one with state '1' is returned by getTopic.
		sql("INSERT INTO TB_GH_FAULT_TOPIC (FAULT_TOPIC_ID, TOPIC, FAULT_TYPE_ID, FAULT_DESC, STATE) VALUES (9021, 'GH宽带', 9021, '宽带上不了网', '1'), "
				+ "(9022, 'GH宽带', 9021, '停用的', '0')");
		List presets = svr.getTopic("GH宽带");
		assertEquals(1, presets.size());
		SoMVO so = (SoMVO) presets.get(0);
		assertEquals("线路故障", so.getFaultTypeName());
		so.setAccNbr("8806001");
		so.setDeptId("DM");
		// The same SoMVO is reused for qryAllSoInfo, so its department DM selects the pending
		// list.
		Map result = svr.apply(so);
		// 新单号GH加序号，排在GHM0之前
		List pending = (List) svr.qryAllSoInfo(so).get("soList");
		// The pending list holds the new order and GHM0, with the new order first.
		assertEquals(2, pending.size());
		assertEquals("宽带上不了网", ((SoMVO) pending.get(0)).getFaultDesc());
		assertEquals(result.get("soNbr"), ((SoMVO) pending.get(0)).getSoNbr());
		try {
			// A query object without a department fails with 20000.
			svr.qryAllSoInfo(new SoMVO());
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
	}
}
