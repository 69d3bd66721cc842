/*
 * Tests the fault-acceptance EJB end to end with one bean shared by the class, stub services
 * started first, and a reference order GHA0 seeded for number 8805000. Each test accepts a new
 * order through apply. It then drives that order through query, modify and re-apply, pressing and
 * archiving, or the resource-tree calls, and checks rows or exception codes. The helpers build the
 * request map and a query object holding only the order number.
 */
package com.talrivex.gh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.gh.service.ejb.FaultApplySVR;
import com.talrivex.gh.service.ejb.FaultApplySVRHome;
import com.talrivex.gh.vo.SoFaultComplaintSVO;
import com.talrivex.im.vo.SoMsgCenterSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sp.vo.ResNwksegMVO;
import com.talrivex.sp.vo.SoHandleSVO;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.sp.vo.SoResMVO;

public class FaultApplySVRTest extends GhTestSupport {
	/**
	 * Created once in setUp and shared by every test in the class.
	 */
	private static FaultApplySVR svr;

	@BeforeClass
	public static void setUp() throws Exception {
		// Stub services are started before the bean is looked up; the resource-tree test reads its
		// links from them.
		startStubs();
		svr = ((FaultApplySVRHome) lookup(FaultApplySVRHome.JNDI_NAME, FaultApplySVRHome.class)).create();
		// GHA0 has the same number 8805000 as the order accepted in pressesTracesAndArchives,
		// which is why it appears there as the related order.
		order("GHA0", "8805000", "DA", "10");
	}

	/**
	 * Builds the request with fixed fault type 9021 and department DA and calls apply. It asserts
	 * the returned message object has real-time flag Y, then returns the new order number from the
	 * soNbr key.
	 */
	private static String apply(String accNbr, String soType) throws Exception {
		Map req = new HashMap();
		req.put("ACC_NBR", accNbr);
		req.put("SO_TYPE", soType);
		req.put("FAULT_TYPE_ID", "9021");
		req.put("DEPT_ID", "DA");
		Map result = svr.apply(req);
		assertEquals("Y", ((SoMsgCenterSVO) result.get("msgVo")).getRealTimeFlag());
		return (String) result.get("soNbr");
	}

	/**
	 * A query object with only the order number set, which is all that the query, archive and
	 * history calls receive here.
	 */
	private static SoMVO so(String soNbr) {
		SoMVO so = new SoMVO();
		so.setSoNbr(soNbr);
		return so;
	}

	/** 受理后即时匹配流程（生成工单），查询、修改、重新受理 */
	@Test
	public void acceptsMatchesModifiesAndReaccepts() throws Exception {
		// Accepting with type PLAIN leaves the order in state 20 with exactly one work order, and
		// the fault type name is resolved from type 9021.
		String soNbr = apply("8805001", "PLAIN");
		Map all = svr.qryAllSoInfo(so(soNbr));
		assertEquals("20", ((SoMVO) all.get("so")).getSoState());
		assertEquals("线路故障", ((SoMVO) all.get("so")).getFaultTypeName());
		assertEquals(1, ((List) all.get("woList")).size());
		SoHandleSVO handle = new SoHandleSVO();
		handle.setSoNbr(soNbr);
		handle.setFaultDesc("无拨号音");
		// modify receives the list of field names to write; contactTel is listed but left unset on
		// the handle object.
		svr.modify(Arrays.asList(new String[] { "faultDesc", "contactTel" }), handle);
		assertEquals("无拨号音", ((SoMVO) svr.qryAllSoInfo(so(soNbr)).get("so")).getFaultDesc());
		// reApply returns the order to state 10 and raises its apply count to 2.
		svr.reApply(Arrays.asList(new String[] { "faultDesc" }), handle);
		SoMVO again = (SoMVO) svr.qryAllSoInfo(so(soNbr)).get("so");
		assertEquals("10", again.getSoState());
		assertEquals(Integer.valueOf(2), again.getApplyCount());
	}

	/** 即时匹配失败（订单类型没有流程）时受理的订单仍在；受理出错为AppException 20000 */
	@Test
	public void failedRealTimeMatchKeepsTheAcceptedOrder() throws Exception {
		// GH_NO_PROC has no process, so the order stays in state 10 and its fault row keeps the
		// number.
		String soNbr = apply("8805002", "GH_NO_PROC");
		assertEquals("10", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", soNbr));
		assertEquals("8805002", sql("SELECT ACC_NBR FROM TB_GH_SO_FAULT WHERE SO_NBR=?", soNbr));
		try {
			// An empty request map makes apply fail with the generic code 20000 and a message
			// naming the bean method.
			svr.apply(new HashMap());
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
			assertEquals("FaultApplySVRBean.apply方法发生错误", e.getErrMsg());
		}
	}

	/** 催办工单、申诉历史及相关受理单、直接归档；归档后不能催办 */
	@Test
	public void pressesTracesAndArchives() throws Exception {
		String soNbr = apply("8805000", "PLAIN");
		// The single work order created at acceptance; sql returns an object, so toString gives
		// the number.
		String woNbr = sql("SELECT WO_NBR FROM TB_SP_WO WHERE SO_NBR=?", soNbr).toString();
		List wos = Arrays.asList(new String[] { woNbr });
		svr.pressWo(wos);
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_TM_PRESS_WO WHERE WO_NBR=?", woNbr));
		// A complaint row inserted directly, which the history call returns ahead of the related
		// orders.
		sql("INSERT INTO TB_GH_SO_FAULT_COMPLAINT (SO_FAULT_COMPLAINT_ID, SO_NBR, COMPLAINT_CONTENT) VALUES (9021, ?, '催了没用')", soNbr);
		List his = svr.qryHisAndRefApply(so(soNbr));
		// Two entries: the complaint first, then GHA0, found through the shared number 8805000.
		assertEquals(2, his.size());
		assertEquals("催了没用", ((SoFaultComplaintSVO) his.get(0)).getComplaintContent());
		assertEquals("GHA0", ((SoMVO) his.get(1)).getSoNbr());
		// Archiving sets the order to 60 and the work order's run status to X, after which
		// pressing the same work order fails with 20000.
		svr.directToArc(so(soNbr));
		assertEquals("60", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", soNbr));
		assertEquals("X", sql("SELECT RUN_STS FROM TB_SP_WO WHERE WO_NBR=?", woNbr));
		try {
			svr.pressWo(wos);
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
	}

	/** 资源系统答的故障链路、链路树；应答不是XML时为9300004并附原因 */
	@Test
	public void showsTheFaultyCircuitTree() throws Exception {
		SoResMVO res = new SoResMVO();
		res.setSoNbr("GHA0");
		List links = (List) svr.querySoResTree(res).get("Link");
		assertEquals(3, links.size());
		assertEquals("OLT-5000", ((Map) links.get(0)).get("nodeName"));
		ResNwksegMVO seg = new ResNwksegMVO();
		seg.setNwksegName("接入段");
		// The three links come back in order, and buildSoResTree nests each node inside the
		// previous one under a tree labelled with the segment name.
		assertEquals("<tree text=\"接入段\"><node id=\"1\" text=\"OLT-5000\"><node id=\"2\" text=\"分光器-5000\"><node id=\"3\" text=\"端口-5000\">"
				+ "</node></node></node></tree>", svr.buildSoResTree(res, seg));
		try {
			// Input that is not XML fails with 9300004, and the message includes the parse reason.
			svr.resResponseToList("not xml", "Link", "nodeId", "NodeId");
			fail();
		} catch (AppException e) {
			assertEquals("9300004", e.getErrCode());
			assertTrue(e.getErrMsg(), e.getErrMsg().contains("报文不是合法的XML"));
		}
	}
}
