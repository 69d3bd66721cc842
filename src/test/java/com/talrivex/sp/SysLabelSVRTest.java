/*
 * Checks that labels for one scene come back as a map from key to text, and that an unknown scene
 * gives an empty map.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sp.service.ejb.SysLabelSVR;
import com.talrivex.sp.service.ejb.SysLabelSVRHome;

public class SysLabelSVRTest extends EjbTestSupport {
	@Test
	public void queryLabel4Scene() throws Exception {
		// Plain VALUES with no column list, so the order is the table's own: id, scene, key,
		// label.
		sql("INSERT INTO TB_SP_SYS_LABEL VALUES (16101, 'SC16', 'soNbr', '订单编号')");
		sql("INSERT INTO TB_SP_SYS_LABEL VALUES (16102, 'SC16', 'soState', '订单状态')");
		SysLabelSVR svr = ((SysLabelSVRHome) lookup(SysLabelSVRHome.JNDI_NAME, SysLabelSVRHome.class)).create();
		HashMap labels = svr.queryLabel4Scene("SC16");
		assertEquals(2, labels.size());
		assertEquals("订单状态", labels.get("soState"));
		// An unknown scene gives an empty map, not null.
		assertTrue(svr.queryLabel4Scene("SC16-NONE").isEmpty());
	}
}
