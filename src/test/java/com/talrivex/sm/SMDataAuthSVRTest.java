/*
 * Takes a data range type, and a range that belongs to it, through add, find, modify and delete.
 * Two guards are asserted along the way: adding a type whose name already exists fails with code
 * 20000, and deleting a type while a range still refers to it fails the same way. For that reason
 * the range is deleted before its type.
 */
package com.talrivex.sm;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.sm.service.ejb.SMDataAuthSVR;
import com.talrivex.sm.service.ejb.SMDataAuthSVRHome;
import com.talrivex.sm.vo.DataRangeSVO;
import com.talrivex.sm.vo.DataRangeTypeSVO;

public class SMDataAuthSVRTest extends SmTestSupport {
	@Test
	public void rangeTypesAndRanges() throws Exception {
		SMDataAuthSVR svr = (SMDataAuthSVR) svr(SMDataAuthSVRHome.class);
		DataRangeTypeSVO t = new DataRangeTypeSVO();
		t.setDataRangeTypeName("区域范围");
		// addDataRangeType returns the generated id. It is set on the value afterwards so the key
		// lookups can find the row.
		String typeId = svr.addDataRangeType(t, "op");
		assertNotNull(typeId);
		try {
			svr.addDataRangeType(t, "op");
			fail("duplicate type name");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		t.setDataRangeTypeId(typeId);
		assertEquals("区域范围", svr.findDataRangeTypeByPK(t, "op").getDataRangeTypeName());
		assertEquals(1, svr.findDataRangeTypes(t, "op").size());
		assertEquals(1, svr.findDataRangeTypesBySet(new HashSet(Arrays.asList(typeId)), "op").size());
		t.setDataRangeTypeName("本地网范围");
		svr.modDataRangeType(t, "op");
		assertEquals("本地网范围", svr.findDataRangeTypeByPK(t, "op").getDataRangeTypeName());

		DataRangeSVO r = new DataRangeSVO();
		r.setDataRangeTypeId(typeId);
		r.setDataRangeName("昆明");
		String id = svr.addDataRange(r, "op");
		r.setDataRangeId(id);
		assertEquals("昆明", svr.findDataRangeByPK(r, "op").getDataRangeName());
		assertEquals(1, svr.findDataRange(r, "op").size());
		assertEquals(1, svr.findDataRangesBySet(new HashSet(Arrays.asList(id)), "op").size());
		// Only the range value changes, and the reread by key shows it was stored.
		r.setRangeValue("530100");
		svr.modDataRange(r, "op");
		assertEquals("530100", svr.findDataRangeByPK(r, "op").getRangeValue());
		try {
			svr.delDataRangeType(Arrays.asList(typeId), "op");
			fail("type still used");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		svr.delDataRange(Arrays.asList(id), "op");
		assertNull(svr.findDataRangeByPK(r, "op"));
		svr.delDataRangeType(Arrays.asList(typeId), "op");
		assertNull(svr.findDataRangeTypeByPK(t, "op"));
	}
}
