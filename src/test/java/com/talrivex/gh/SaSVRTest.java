/*
 * Tests the fault-order query EJB against three DS orders seeded once in setUp. GHS1 and GHS2
 * share a number and GHS2 alone is in state 20. The tests cover plain, paged, advanced and quick
 * search and the export list. They also cover the single lookup that returns null on no match, the
 * GUI buttons, customer info and its XML, the resource request, and complaints.
 */
package com.talrivex.gh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.gh.service.ejb.SaSVR;
import com.talrivex.gh.service.ejb.SaSVRHome;
import com.talrivex.gh.vo.GuiButtonSVO;
import com.talrivex.gh.vo.SoFaultComplaintSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sp.vo.SoMVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.tm.vo.WoGuiMatchSVO;

public class SaSVRTest extends GhTestSupport {
	/**
	 * Shared bean, created in setUp before the three orders are seeded.
	 */
	private static SaSVR svr;

	@BeforeClass
	public static void setUp() throws Exception {
		svr = ((SaSVRHome) lookup(SaSVRHome.JNDI_NAME, SaSVRHome.class)).create();
		order("GHS1", "8802001", "DS", "10");
		order("GHS2", "8802001", "DS", "20");
		order("GHS3", "8802003", "DS", "10");
	}

	/**
	 * A first page with the given size.
	 */
	private static PagInfo page(int size) {
		PagInfo page = new PagInfo();
		page.setPageNo(1);
		page.setPageSize(size);
		return page;
	}

	/** 批量打印、分页、单张、快速、高级查询和导出 */
	@Test
	public void searchesPrintsAndExportsFaultOrders() throws Exception {
		SoQueryMVO cond = new SoQueryMVO();
		cond.setDeptId("DS");
		assertEquals(3, svr.query(cond).size());
		assertEquals(3, svr.findSaForExcel(cond).size());
		// A page size of 2 still reports the full total of 3 while the list holds 2.
		PagView view = (PagView) svr.query(cond, page(2)).get("pagView");
		assertEquals(3, view.getTotalCount());
		assertEquals(2, view.getList().size());
		// Only GHS2 is in state 20, so the single lookup and the advanced search both find just
		// that order.
		cond.setSoState("20");
		assertEquals("GHS2", svr.querySa(cond).getSoNbr());
		assertEquals(1, ((PagView) svr.advQuerySa(cond, page(10)).get("pagView")).getTotalCount());
		SoQueryMVO quick = new SoQueryMVO();
		quick.setAccNbr("8802001");
		// Quick search by number finds GHS1 and GHS2; with an unknown number, querySa returns null
		// instead of throwing.
		assertEquals(2, ((PagView) svr.quickQuerySa(quick, page(10)).get("pagView")).getTotalCount());
		quick.setAccNbr("8802999");
		assertNull(svr.querySa(quick));
		try {
			// With neither order number nor fault number the quick search is refused.
			svr.quickQuerySa(new SoQueryMVO(), page(10));
			fail();
		} catch (AppException e) {
			assertEquals("请输入订单号或故障号码", e.getErrMsg());
		}
	}

	/** 界面按钮、客户信息及其XML、外调资源查询的请求 */
	@Test
	public void showsCustomerResourceAndButtons() throws Exception {
		sql("INSERT INTO TB_TM_WO_GUI_MATCH (WO_GUI_MATCH_ID, WORK_TYPE_ID, WO_GUI_NAME) VALUES (9021, 9021, '故障处理')");
		// Buttons are inserted with RETURN second but with the lower SORT_NO, and RETURN is
		// expected first in the list.
		sql("INSERT INTO TB_GH_GUI_BUTTON (WO_GUI_MATCH_ID, BUTTON_ID, BUTTON_NAME, SORT_NO) VALUES (9021, 'TEST', '线路测试', 2), (9021, 'RETURN', '回单', 1)");
		WoGuiMatchSVO gui = new WoGuiMatchSVO();
		gui.setWorkTypeId(Long.valueOf(9021));
		List buttons = svr.findButtonList(gui);
		assertEquals(2, buttons.size());
		assertEquals("RETURN", ((GuiButtonSVO) buttons.get(0)).getButtonId());
		SoMVO so = new SoMVO();
		so.setSoNbr("GHS1");
		// Customer info for GHS1 has two entries, and its XML carries the customer name seeded by
		// order.
		assertEquals(2, svr.querySaCustInfo(so).size());
		assertTrue((String) svr.querySaCustXML(so).get("custXML"), ((String) svr.querySaCustXML(so).get("custXML")).contains("<CustName>张三</CustName>"));
		// The resource request returns the order's number and an XML request naming the order.
		Map res = svr.resQueryRequest(so);
		assertEquals("8802001", res.get("accNbr"));
		assertTrue(((String) res.get("requestXML")).contains("<SoNbr>GHS1</SoNbr>"));
	}

	/** 申诉及申诉查询；不存在的故障单不能申诉 */
	@Test
	public void appealsFaultOrders() throws Exception {
		SoFaultComplaintSVO complaint = new SoFaultComplaintSVO();
		complaint.setSoNbr("GHS3");
		complaint.setComplaintContent("修了三天还没好");
		// The complaint on GHS3 is then found by the paged complaint query for that order; the
		// same complaint on GHS9, which does not exist, is refused.
		svr.pressSaComplaint(complaint);
		SoQueryMVO cond = new SoQueryMVO();
		cond.setSoNbr("GHS3");
		PagView view = (PagView) svr.query4Complain(cond, page(10)).get("pagView");
		assertEquals(1, view.getTotalCount());
		assertEquals("修了三天还没好", ((SoFaultComplaintSVO) view.getList().get(0)).getComplaintContent());
		complaint.setSoNbr("GHS9");
		try {
			svr.pressSaComplaint(complaint);
			fail();
		} catch (AppException e) {
			assertEquals("故障单GHS9不存在", e.getErrMsg());
		}
	}
}
