/*
 * Saves one staff member's advanced-query field list, then checks that initAdvQuery returns it
 * split into a list. The same call also returns pick lists, and each one must match what the
 * matching single getter returns. The seed rows are one active and one inactive exchange in local
 * net 9190, and a comm spec with one child.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.tm.service.ejb.AdvQueryCfgSVR;
import com.talrivex.tm.service.ejb.AdvQueryCfgSVRHome;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.BatchQueryConfigSVO;
import com.talrivex.tm.vo.ParamVO;

public class AdvQueryCfgSVRTest extends EjbTestSupport {
	/** the chosen fields come back with the pick lists of the local net */
	@Test
	public void saveThenInitWithPickLists() throws Exception {
		AdvQueryCfgSVR svr = ((AdvQueryCfgSVRHome) lookup(AdvQueryCfgSVRHome.JNDI_NAME, AdvQueryCfgSVRHome.class)).create();
		// The second exchange has state '0', which is why exchAreaTree is expected to hold just
		// the first.
		sql("INSERT INTO TB_SM_EXCH (EXCH_ID, EXCH_NAME, LOCAL_NET_ID, STATE) VALUES (919001, '东风交换区', 9190, '1'), (919002, '旧交换区', 9190, '0')");
		sql("INSERT INTO TB_TM_COMM_SPEC (COMM_SPEC_ID, PARENT_ID, COMM_SPEC_NAME) VALUES ('T19C', NULL, '光纤'), ('T19C1', 'T19C', 'GPON')");
		BatchQueryConfigSVO cfg = new BatchQueryConfigSVO();
		cfg.setStaffId(Long.valueOf(91901));
		cfg.setDataItem("soNbr,accNbr");
		svr.saveAdvQueryConfig(cfg);

		AdvQueryMVO mvo = new AdvQueryMVO();
		mvo.setStaffId(Long.valueOf(91901));
		mvo.setLocalNetId(Long.valueOf(9190));
		mvo.setCommSpecId("T19C");
		HashMap map = svr.initAdvQuery(mvo);
		// The comma-separated "soNbr,accNbr" comes back as a two-element list in the stored order.
		assertEquals(Arrays.asList(new String[] { "soNbr", "accNbr" }), map.get("advQueryCfg"));
		List exch = (List) map.get("exchAreaTree");
		assertEquals(1, exch.size());
		assertEquals("东风交换区", ((ParamVO) exch.get(0)).getParamName());
		assertEquals(exch.size(), svr.getExch(mvo).size());
		// getSubCommSpec returns JSON text listing the children of T19C, so only T19C1 appears.
		assertEquals("[{\"id\":\"T19C1\",\"name\":\"GPON\"}]", svr.getSubCommSpec(mvo));
		assertEquals(map.get("commSpecTree"), svr.getCommSpec(mvo));
		// Only the sizes are compared for the charge-service tree and getChgServSpec.
		assertEquals(((List) map.get("chgServTyeTree")).size(), svr.getChgServSpec(mvo).size());

		// saving again replaces the staff's fields
		cfg.setDataItem("custName");
		// Saving again for the same staff id replaces the earlier list, so only one field is left.
		svr.saveAdvQueryConfig(cfg);
		assertEquals(Arrays.asList(new String[] { "custName" }), svr.initAdvQuery(mvo).get("advQueryCfg"));
	}
}
