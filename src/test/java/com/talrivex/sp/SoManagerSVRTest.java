/*
 * Tests the SoManagerSVR session bean: paged order searches, saved queries, work order details,
 * product service numbers, inter-service orders, waiting lists, process selection and start, and
 * locked orders. Most orders are seeded by the so(...) helper straight into TB_SP_SO. Their state,
 * type, lock string and node values decide which bean query finds them. Many queries return a Map
 * page, with rows under "list" and an Integer under "totalCount".
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.vo.InterServiceOrderSVO;
import com.talrivex.pm.vo.ChgServSpecMVO;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sp.service.ejb.SoManagerSVR;
import com.talrivex.sp.service.ejb.SoManagerSVRHome;
import com.talrivex.sp.vo.ReqSVO;
import com.talrivex.sp.vo.SoAccNbrSVO;
import com.talrivex.sp.vo.SoProcessSVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.BatchQueryConfigSVO;
import com.talrivex.wm.vo.WfProcSVO;

public class SoManagerSVRTest extends EjbTestSupport {
	private static SoManagerSVR svr() throws Exception {
		return ((SoManagerSVRHome) lookup(SoManagerSVRHome.JNDI_NAME, SoManagerSVRHome.class)).create();
	}

	/** 订单：编号SO_NBR、服务单编号SO_ID、状态、类型、锁定位串、环节、受理员 */
	private static void so(String soNbr, long soId, String state, String type, String lock, String node, String operator)
			throws Exception {
		// The columns match the parameter order, CREATE_DATE takes the database's LOCALTIMESTAMP,
		// and SO_NAME is "订单" followed by the order number.
		sql("INSERT INTO TB_SP_SO (SO_NBR, SO_ID, SO_STATE, SO_TYPE, LOCK_CODE, NODE_CD, OPERATOR, SO_NAME, CREATE_DATE)"
				+ " VALUES (?,?,?,?,?,?,?,?,LOCALTIMESTAMP)", soNbr, soId, state, type, lock, node, operator, "订单" + soNbr);
	}

	/**
	 * Pulls the row list out of a page Map under its "list" key.
	 */
	private static List list(Map page) {
		return (List) page.get("list");
	}

	private static SoQueryMVO bySoId(long soId) {
		SoQueryMVO mvo = new SoQueryMVO();
		mvo.setSoId(Long.valueOf(soId));
		return mvo;
	}

	@Test
	public void searchesAndRequirement() throws Exception {
		SoManagerSVR svr = svr();
		sql("INSERT INTO TB_SP_REQ (REQ_ID, REQ_DATE, REQ_STATE) VALUES ('R134', TIMESTAMP '2026-01-05 10:00:00', 'A')");
		so("S134", 9134001, "20", "FIX", "0000", "N1", "OP134");
		sql("UPDATE TB_SP_SO SET REQ_ID='R134' WHERE SO_NBR='S134'");
		sql("INSERT INTO TB_SP_SO_MAIN_PROD (MAIN_PROD_ID, SO_NBR, PROD_ID, STATE) VALUES (134001, 'S134', 1341, '1')");
		so("S134B", 9134002, "60", "BIZ", "0000", "N1", "OP134B");

		// The row for SO_ID 9134001 joins the requirement's state through REQ_ID and the product
		// id of its main product.
		SoQueryMVO row = (SoQueryMVO) list(svr.querySo(bySoId(9134001), new PagInfo())).get(0);
		assertEquals("A", row.getReqState());
		assertEquals(Long.valueOf(1341), row.getProdId());
		SoQueryMVO range = new SoQueryMVO();
		range.setReqDateBegin(Timestamp.valueOf("2026-01-05 00:00:00"));
		range.setReqDateEnd(Timestamp.valueOf("2026-01-05 23:59:59"));
		// A range that encloses the requirement date finds the order. A later begin with a null
		// end gives total zero, so the begin bound still applies on its own.
		assertEquals(1, list(svr.querySo(range, new PagInfo())).size());
		range.setReqDateBegin(Timestamp.valueOf("2026-01-06 00:00:00"));
		range.setReqDateEnd(null);
		assertEquals(0, ((Integer) svr.querySo(range, new PagInfo()).get("totalCount")).intValue());

		// queryFix accepts a null PagInfo and finds S134 but not S134B.
		assertEquals(1, list(svr.queryFix(bySoId(9134001), null)).size());
		assertEquals(0, list(svr.queryFix(bySoId(9134002), null)).size());
		// queryWorkflowAdjustSo finds S134B.
		assertEquals(1, list(svr.queryWorkflowAdjustSo(bySoId(9134002), null)).size());
		SoQueryMVO mine = new SoQueryMVO();
		mine.setOperator("OP134");
		assertEquals("S134", ((SoQueryMVO) list(svr.queryWorkflowSelectSo(mine, null)).get(0)).getSoNbr());
		SoSVO plain = new SoSVO();
		plain.setSoNbr("S134B");
		assertEquals(1, svr.query(plain).size());
		assertEquals("R134", ((ReqSVO) svr.find(bySoId(9134001)).get(0)).getReqId());
		// querySoLocal fills the node code but leaves soNbr null.
		SoQueryMVO local = svr.querySoLocal(bySoId(9134001));
		assertEquals("N1", local.getNodeCd());
		assertNull(local.getSoNbr());
	}

	@Test
	public void saveAdvQueryAndWoDetail() throws Exception {
		SoManagerSVR svr = svr();
		BatchQueryConfigSVO config = new BatchQueryConfigSVO();
		// Query type 12 is saved with its data item, while 99 below is rejected with AppException.
		config.setQueryType(Integer.valueOf(12));
		config.setStaffId(Long.valueOf(135));
		config.setQName("JrdCZhFl");
		config.setDataItem("HSList");
		svr.saveAdvQuery(config);
		assertEquals("HSList", sql("SELECT DATA_ITEM FROM TB_TM_BATCH_QUERY_CONFIG WHERE STAFF_ID=135"));
		config.setQueryType(Integer.valueOf(99));
		try {
			svr.saveAdvQuery(config);
			fail();
		} catch (AppException e) {
		}

		so("S135", 9135001, "20", "BIZ", "0000", "N1", null);
		sql("INSERT INTO TB_SP_SO_ACC_NBR (ACC_NBR_ID, SO_NBR, ACC_NBR, STATE) VALUES (135001, 'S135', '88135', '1')");
		// The ADSL row's second value is 9135001, the order's SO_ID, which is how the detail call
		// finds it.
		sql("INSERT INTO TB_SP_SO_ADSL VALUES (135001, 9135001, 'ad135', '100M')");
		SoSVO so = new SoSVO();
		so.setSoId(Long.valueOf(9135001));
		// quyeryWoDetail returns one Map per order, with lists under soRel, soAdls, endSo, servCh
		// and soTaoTai.
		Map detail = (Map) svr.quyeryWoDetail(Collections.singletonList(so)).get(0);
		assertEquals("88135", ((SoAccNbrSVO) ((List) detail.get("soRel")).get(0)).getAccNbr());
		assertEquals(1, ((List) detail.get("soAdls")).size());
		assertTrue(((List) detail.get("endSo")).isEmpty() && ((List) detail.get("servCh")).isEmpty()
				&& ((List) detail.get("soTaoTai")).isEmpty());
	}

	@Test
	public void prodServiceNumberAndChgServSpec() throws Exception {
		SoManagerSVR svr = svr();
		so("S136", 9136001, "20", "BIZ", "0000", "N1", null);
		sql("UPDATE TB_SP_SO SET SERV_ID='0755136' WHERE SO_NBR='S136'");
		sql("INSERT INTO TB_SP_SO_MAIN_PROD (MAIN_PROD_ID, SO_NBR, PROD_ID, STATE) VALUES (136001, 'S136', 1361, '1')");
		ProdSVO prod = new ProdSVO();
		prod.setProdId(Long.valueOf(136001));
		// The prodId field holds main product id 136001 here, and queryProd returns the order's
		// SERV_ID.
		assertEquals("0755136", svr.queryProd(prod));

		sql("INSERT INTO TB_PM_PROD (PROD_ID, PROD_NAME, STATE) VALUES (1362, '改号136', '1'), (1363, '彩铃136', '1')");
		sql("INSERT INTO TB_PM_SPEC_PRPTY (SPEC_PRPTY_ID, SPEC_PRPTY_NAME, SPEC_PRPTY_TYPE) VALUES (1360, '服务变更', 'CHG_SERV')");
		sql("INSERT INTO TB_PM_PROD_SPEC_PRPTY (PROD_SPEC_PRPTY_ID, PROD_ID, SPEC_PRPTY_ID) VALUES (1360, 1362, 1360)");
		sql("INSERT INTO TB_SP_SO_SUB_PROD (SUB_PROD_ID, MAIN_PROD_ID, SO_NBR, PROD_ID, STATE) VALUES (136002, 136001, 'S136', 1362, '1'), (136003, 136001, 'S136', 1363, '1')");
		ChgServSpecMVO chg = new ChgServSpecMVO();
		chg.setMainProdId(Long.valueOf(136001));
		// Of the two sub products, only 1362 has a spec property of type CHG_SERV, and only it is
		// returned.
		List offers = svr.queryChgServSpec(chg);
		assertEquals(1, offers.size());
		assertEquals("改号136", ((ChgServSpecMVO) offers.get(0)).getProdName());
	}

	@Test
	public void interServiceOrderInputQueryDispatch() throws Exception {
		SoManagerSVR svr = svr();
		InterServiceOrderSVO in = new InterServiceOrderSVO();
		in.setChannelId("CH137");
		in.setSoNbr("I137");
		in.setCustName("客户137");
		InterServiceOrderSVO in2 = new InterServiceOrderSVO();
		in2.setChannelId("CH137");
		in2.setSoNbr("I137B");
		// Both entry points store a row for channel CH137, so the channel query sees two.
		svr.inputInterServiceOrder(Arrays.asList(new Object[] { in }));
		svr.mockCRM(Arrays.asList(new Object[] { in2 }));
		InterServiceOrderSVO byChannel = new InterServiceOrderSVO();
		byChannel.setChannelId("CH137");
		List stored = svr.queryInterServiceOrder(byChannel);
		assertEquals(2, stored.size());

		// Dispatching the first stored row creates order I137 with state "10" and a customer row
		// carrying its name.
		svr.dispatchInterServiceOrder(Collections.singletonList(stored.get(0)));
		assertEquals("10", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR='I137'"));
		assertEquals("客户137", sql("SELECT CUST_NAME FROM TB_SP_SO_CUST WHERE SO_NBR='I137'"));
		try {
			// The list includes the already dispatched row, the call throws SysException, and
			// I137B is not created.
			svr.realTimeDispatchInterServiceOrder(stored);
			fail();
		} catch (SysException e) {
			assertNull(sql("SELECT SO_NBR FROM TB_SP_SO WHERE SO_NBR='I137B'"));
		}
		// Dispatching the second row alone succeeds, and afterwards state "D" matches both stored
		// rows.
		svr.realTimeDispatchInterServiceOrder(Collections.singletonList(stored.get(1)));
		byChannel.setState("D");
		assertEquals(2, svr.queryInterServiceOrder(byChannel).size());
	}

	@Test
	public void waitingListsAndAllowChange() throws Exception {
		SoManagerSVR svr = svr();
		so("S138", 9138001, "30", "BIZ", "0000", "N138", null);
		so("S138B", 9138002, "40", "BIZ", "0000", "N138", null);
		SoQueryMVO node = new SoQueryMVO();
		node.setNodeCd("N138");
		// On the same node, initManComplete returns S138 and initSoReturnCall returns S138B, which
		// differ only in state.
		assertEquals("S138", ((SoQueryMVO) list(svr.initManComplete(node, new PagInfo())).get(0)).getSoNbr());
		assertEquals("S138B", ((SoQueryMVO) list(svr.initSoReturnCall(node, new PagInfo())).get(0)).getSoNbr());

		so("S139", 9139001, "10", "BIZ", "0000", "N1", null);
		so("S139B", 9139002, "50", "BIZ", "0000", "N1", null);
		// isAllowChangeSo returns "2" and "0" for the two states and "-1" for an order that does
		// not exist.
		assertEquals("2", svr.isAllowChangeSo("S139"));
		assertEquals("0", svr.isAllowChangeSo("S139B"));
		assertEquals("-1", svr.isAllowChangeSo("S139-NONE"));
	}

	@Test
	public void selectStartAndListSubProcesses() throws Exception {
		SoManagerSVR svr = svr();
		// Two processes share catalog T140, which matches the order's type. SP140A gets a start
		// and a task activity joined by one transition.
		sql("INSERT INTO WF_PROC (PROC_ID, PROC_NAME, CATALOG_ID) VALUES ('SP140A', '开通', 'T140'), ('SP140B', '测试', 'T140')");
		sql("INSERT INTO WF_ACTIVITY VALUES ('SP140A0', 'SP140A', '开始', 'START', 'T0'), ('SP140A1', 'SP140A', '受理', 'TASK', 'T1')");
		sql("INSERT INTO WF_TRANSITION VALUES ('SP140T1', 'SP140A', '受理', 'SP140A0', 'SP140A1')");
		so("S140", 9140001, "10", "T140", "0000", "N1", null);
		SoSVO region = new SoSVO();
		region.setSoType("T140");
		// findWaitProcessList matches on the order type, and getProcessList lists both processes
		// of that catalog.
		assertEquals(1, svr.findWaitProcessList(region, new PagInfo()).getTotalCount());
		SoSVO order = new SoSVO();
		order.setSoId(Long.valueOf(9140001));
		assertEquals(2, svr.getProcessList(order).size());

		SoProcessSVO chosen = new SoProcessSVO();
		chosen.setSoId(Long.valueOf(9140001));
		chosen.setProcessCd("SP140A");
		// After selectProcess and startProcess, the instance is running and its work item is
		// WS_PERFORM. The order points at the instance, only SP140B is left first in the list, and
		// the wait list is empty.
		svr.selectProcess(chosen);
		svr.startProcess("9140001", "SP140A", "OP140");
		List started = svr.getProcessListBySo(order);
		assertEquals(1, started.size());
		String procInstId = ((SoProcessSVO) started.get(0)).getProcInstId();
		assertEquals("PS_RUNNING", sql("SELECT STATE FROM WF_PROC_INST WHERE PROC_INST_ID=?", procInstId));
		assertEquals("WS_PERFORM", sql("SELECT STATE FROM WF_WORK_ITEM WHERE PROC_INST_ID=?", procInstId));
		assertEquals(procInstId, sql("SELECT PROC_INST_ID FROM TB_SP_SO WHERE SO_NBR='S140'"));
		assertEquals("SP140B", ((WfProcSVO) svr.getProcessList(order).get(0)).getProcId());
		assertEquals(0, svr.findWaitProcessList(region, new PagInfo()).getTotalCount());
	}

	@Test
	public void lockedOrdersUnlock() throws Exception {
		SoManagerSVR svr = svr();
		so("S141", 9141001, "20", "L141", "1001", "N141", null);
		so("S141B", 9141002, "20", "L141", "0100", "N141", null);
		so("S141C", 9141003, "20", "L141", "0001", "N141", null);
		SoQueryMVO g0 = new SoQueryMVO();
		g0.setSoType("L141");
		assertEquals(3, list(svr.queryLockedSo(g0, new PagInfo())).size());
		// With G0 and F1 set to "1", only S141 comes first among the three lock strings.
		g0.setG0("1");
		g0.setF1("1");
		assertEquals("S141", ((SoQueryMVO) list(svr.queryLockedSo(g0, new PagInfo())).get(0)).getSoNbr());
		// unLockSo returns one row and resets S141 to "0000" with SO_LOCK_STS "N".
		assertEquals(1, list(svr.unLockSo(g0, new PagInfo(), "OP141")).size());
		assertEquals("0000", sql("SELECT LOCK_CODE FROM TB_SP_SO WHERE SO_NBR='S141'"));
		assertEquals("N", sql("SELECT SO_LOCK_STS FROM TB_SP_SO WHERE SO_NBR='S141'"));

		try {
			// Each map pairs an SO_ID with a node. "OTHER" does not match S141C's node, the batch
			// throws, and S141B keeps "0100".
			svr.processUnlock(Arrays.asList(new Object[] { Collections.singletonMap("9141002", "N141"),
					Collections.singletonMap("9141003", "OTHER") }));
			fail();
		} catch (AppException e) {
			assertEquals("0100", sql("SELECT LOCK_CODE FROM TB_SP_SO WHERE SO_NBR='S141B'"));
		}
		// A null node for S141C is accepted, so both remaining orders are unlocked and the locked
		// query then finds none.
		svr.processUnlock(Arrays.asList(new Object[] { Collections.singletonMap("9141002", "N141"),
				Collections.singletonMap("9141003", null) }));
		SoQueryMVO all = new SoQueryMVO();
		all.setSoType("L141");
		assertEquals(0, list(svr.queryLockedSo(all, new PagInfo())).size());
	}
}
