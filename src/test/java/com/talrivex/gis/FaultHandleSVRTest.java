/*
 * Tests fault dispatch and fault distribution on rows that load inserts once for the whole class.
 * The rows are two staff in work areas 91311 and 91312, three work orders in area 91311, customer
 * rows giving GISSO1 and GISSO2 the same customer code, and four faults. Three of the faults sit
 * on one cell node. Each test calls load first, so any test can run alone. The checks cover the
 * last staff seen for a customer's work orders, dispatch state, per-method error codes, and faults
 * and cells per work area.
 */
package com.talrivex.gis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.gis.service.ejb.FaultHandleSVR;
import com.talrivex.gis.service.ejb.FaultHandleSVRHome;
import com.talrivex.gis.service.ejb.NetworkFaultDistributionSVR;
import com.talrivex.gis.service.ejb.NetworkFaultDistributionSVRHome;
import com.talrivex.gis.vo.NetNodeSVO;
import com.talrivex.gis.vo.WoFaultMVO;
import com.talrivex.gis.vo.WoFaultSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.StaffSVO;

/** 故障派发和故障分布：工单、故障、员工及其工区是受理方和sm写入的行 */
public class FaultHandleSVRTest extends GisTestSupport {
	/**
	 * Set after all rows are inserted; load is synchronized, so the rows go in once however many
	 * tests call it.
	 */
	private static boolean loaded;

	/**
	 * Id of the cell node, used as the net node of the three faults that have content.
	 */
	private static Long cell;

	private static synchronized void load() throws Exception {
		if (loaded) {
			return;
		}
		// The cell is created with 91311 and 120, 30; the distribution test expects longitude 120
		// on its first fault row.
		cell = node("gis1小区", null, Long.valueOf(91311), 120, 30);
		sql("INSERT INTO TB_SM_STAFF (STAFF_ID, STAFF_NAME, STATE) VALUES ('91311', '维修员甲', '1')");
		sql("INSERT INTO TB_SM_STAFF (STAFF_ID, STAFF_NAME, STATE) VALUES ('91312', '维修员乙', '1')");
		sql("INSERT INTO TB_SM_STAFF_WORK_AREA (STAFF_ID, WORK_AREA_ID) VALUES ('91311', 91311)");
		sql("INSERT INTO TB_SM_STAFF_WORK_AREA (STAFF_ID, WORK_AREA_ID) VALUES ('91312', 91312)");
		// 工单的客户是其订单的（TB_SP_SO_CUST）：GISSO1、GISSO2同一客户，GISSO3没有客户行
		for (int i = 1; i <= 3; i++) {
			// All three work orders are in area 91311, each under its own order number.
			sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WORK_AREA_ID) VALUES (?, ?, 91311)", "GISWO" + i, "GISSO" + i);
		}
		sql("INSERT INTO TB_SP_SO_CUST (CUST_ID, SO_NBR, CUST_CODE) VALUES (91311, 'GISSO1', 'GISC1'), (91312, 'GISSO2', 'GISC1')");
		// Fault 91314 of GISWO3 has no content and no net node.
		sql("INSERT INTO TB_GIS_WO_FAULT (WO_FAULT_ID, WO_NBR, FAULT_STATE) VALUES (91314, 'GISWO3', '10')");
		// Two faults on GISWO1 and one on GISWO2, all on the cell.
		String[][] faults = { { "91311", "GISWO1" }, { "91312", "GISWO1" }, { "91313", "GISWO2" } };
		for (int i = 0; i < faults.length; i++) {
			sql("INSERT INTO TB_GIS_WO_FAULT (WO_FAULT_ID, WO_NBR, FAULT_CONTENT, NET_NODE_ID, FAULT_STATE) VALUES (?, ?, '断网', ?, '10')",
					faults[i][0], faults[i][1], cell);
		}
		loaded = true;
	}

	/**
	 * A fault id of zero means none: the id is set to null.
	 */
	private static WoFaultSVO fault(String woNbr, long faultId, String staffId) {
		WoFaultSVO vo = new WoFaultSVO();
		vo.setWoNbr(woNbr);
		vo.setWoFaultId(faultId == 0 ? null : Long.valueOf(faultId));
		vo.setStaffId(staffId);
		return vo;
	}

	@Test
	public void dispatchFaultOfGroupCustomer() throws Exception {
		load();
		FaultHandleSVR svr = (FaultHandleSVR) svr(FaultHandleSVRHome.class);
		// GISWO1 has two content faults on the cell, and only staff 91311 works in its area.
		List content = svr.queryFaultContent(fault("GISWO1", 0, null));
		assertEquals(2, content.size());
		assertEquals("gis1小区", ((WoFaultMVO) content.get(0)).getNetNodeName());
		List staff = svr.queryStaffList(fault("GISWO1", 0, null));
		assertEquals(1, staff.size());
		assertEquals("91311", ((StaffSVO) staff.get(0)).getStaffId());

		// No staff is recorded yet; once GISWO2, with the same customer code GISC1, is dispatched
		// to 91311, that staff becomes the last one for GISWO1.
		assertEquals(0, svr.queryLastStaff(fault("GISWO1", 0, null)).size());
		svr.dispatchFault(fault("GISWO2", 91313, "91311"));
		List last = svr.queryLastStaff(fault("GISWO1", 0, null));
		assertEquals("维修员甲", ((StaffSVO) last.get(0)).getStaffName());

		// GISWO3 has no customer row, so dispatching it to 91312 leaves the last staff of GISWO1
		// unchanged.
		svr.dispatchFault(fault("GISWO3", 91314, "91312"));
		assertEquals("维修员乙", ((StaffSVO) svr.queryLastStaff(fault("GISWO3", 0, null)).get(0)).getStaffName());
		assertEquals("维修员甲", ((StaffSVO) svr.queryLastStaff(fault("GISWO1", 0, null)).get(0)).getStaffName());

		// After dispatching fault 91312, queryWoFault lists one fault for GISWO1, in state 20 with
		// the staff's name.
		svr.dispatchFault(fault("GISWO1", 91312, "91311"));
		List dispatched = svr.queryWoFault(fault("GISWO1", 0, null));
		assertEquals(1, dispatched.size());
		assertEquals("20", ((WoFaultMVO) dispatched.get(0)).getFaultState());
		assertEquals("维修员甲", ((WoFaultMVO) dispatched.get(0)).getStaffName());
	}

	/** 组件的AppException仍是AppException，SysException仍是SysException，都带方法自己的编码和原消息 */
	@Test
	public void errorsCarryTheMethodsCode() throws Exception {
		load();
		FaultHandleSVR svr = (FaultHandleSVR) svr(FaultHandleSVRHome.class);
		try {
			// Fault 91311 belongs to GISWO1, so dispatching it for GISWO2 fails with the method's
			// code 330004 and a message naming both.
			svr.dispatchFault(fault("GISWO2", 91311, "91311"));
			fail();
		} catch (AppException e) {
			assertEquals("330004", e.getErrCode());
			assertTrue(e.getErrMsg(), e.getErrMsg().contains("GISWO2没有故障91311"));
		}
		try {
			// A GenericVO gives AppException 330001 from queryFaultContent but SysException 330004
			// from dispatchFault.
			svr.queryFaultContent(new GenericVO());
			fail();
		} catch (AppException e) {
			assertEquals("330001", e.getErrCode());
		}
		try {
			svr.dispatchFault(new GenericVO());
			fail();
		} catch (SysException e) {
			assertEquals("330004", e.getErrCode());
		}
		assertEquals(0, svr.queryWoFault(fault("GISWO2", 0, null)).size());
	}

	/** 工区内的故障和有故障的小区 */
	@Test
	public void faultDistribution() throws Exception {
		load();
		NetworkFaultDistributionSVR svr = (NetworkFaultDistributionSVR) svr(NetworkFaultDistributionSVRHome.class);
		WoFaultMVO inArea = new WoFaultMVO();
		inArea.setWorkAreaId(Long.valueOf(91311));
		// The paged query reports a total of 3 for area 91311, and its first row has longitude
		// 120.
		PagView page = svr.query(inArea, new PagInfo());
		assertEquals(3, page.getTotalCount());
		assertEquals(120.0, ((WoFaultMVO) page.getList().get(0)).getLongitude().doubleValue(), 1e-6);
		// The unpaged query lists cells with faults: only the cell for 91311, and none for 91312.
		List cells = svr.query(inArea);
		assertEquals(1, cells.size());
		assertEquals(cell, ((NetNodeSVO) cells.get(0)).getNetNodeId());
		inArea.setWorkAreaId(Long.valueOf(91312));
		assertEquals(0, svr.query(inArea).size());
		try {
			// A GenericVO makes the distribution query fail with SysException 330008.
			svr.query(new GenericVO());
			fail();
		} catch (SysException e) {
			assertEquals("330008", e.getErrCode());
		}
	}
}
