/*
 * Exercises the press-dispatch service against rows inserted straight into TB_SP_WO. Each test
 * seeds orders under its own work area and service order numbers, so the counts it checks cover
 * only those rows. It calls the service through a fresh bean and reads single columns back with
 * sql(). The first test checks period filtering and paging. The second checks that urge orders are
 * created and their source orders set to state 50, and that a list holding an unknown order number
 * changes nothing.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.service.ejb.WoPressDispatchSVR;
import com.talrivex.tm.service.ejb.WoPressDispatchSVRHome;
import com.talrivex.tm.vo.AdvQueryMVO;
import com.talrivex.tm.vo.PressWoSVO;
import com.talrivex.tm.vo.WoSVO;

public class WoPressDispatchSVRTest extends EjbTestSupport {
	/**
	 * Looks up the home by its JNDI name and creates a new bean on every call, so no bean is kept
	 * between service calls in this class.
	 */
	private static WoPressDispatchSVR svr() throws Exception {
		return ((WoPressDispatchSVRHome) lookup(WoPressDispatchSVRHome.JNDI_NAME, WoPressDispatchSVRHome.class)).create();
	}

	/**
	 * Builds query conditions that carry only the work area id; every other filter stays unset.
	 */
	private static AdvQueryMVO area(long workAreaId) {
		AdvQueryMVO mvo = new AdvQueryMVO();
		mvo.setWorkAreaId(Long.valueOf(workAreaId));
		return mvo;
	}

	/** the orders of a work area in a booking period, paged and unpaged; by example */
	@Test
	public void queryOrders() throws Exception {
		// Two of the three orders fall inside the query period and the third a month later, so the
		// period filter must leave a total of 2.
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WORK_AREA_ID, BOOK_TIME) VALUES ('T18PQ1', 'T18PQS', 91811, TIMESTAMP '2026-01-05 10:00:00'),"
				+ " ('T18PQ2', 'T18PQS', 91811, TIMESTAMP '2026-02-05 10:00:00'), ('T18PQ3', 'T18PQS', 91811, TIMESTAMP '2026-01-06 10:00:00')");
		AdvQueryMVO mvo = area(91811);
		mvo.setBeginDate(Timestamp.valueOf("2026-01-01 00:00:00"));
		mvo.setEndDate(Timestamp.valueOf("2026-01-31 00:00:00"));
		PagInfo page = new PagInfo();
		// With a page size of 1, the two in-period orders are split over two pages: T18PQ1 on the
		// first and T18PQ3 on page 2.
		page.setPageSize(1);
		PagView view = (PagView) svr().init(mvo, page).get("pagView");
		assertEquals(2, view.getTotalCount());
		assertEquals("T18PQ1", ((WoSVO) view.getList().get(0)).getWoNbr());
		page.setPageNo(2);
		assertEquals("T18PQ3", ((WoSVO) svr().query(mvo, page).getList().get(0)).getWoNbr());
		// findToExcel takes no page info and returns both in-period rows. findWo matches on the
		// service order number alone, so it also finds the order outside the period.
		assertEquals(2, svr().findToExcel(mvo).size());
		WoSVO example = new WoSVO();
		example.setSoNbr("T18PQS");
		assertEquals(3, svr().findWo(example).size());
	}

	/** one urge order per listed order, the originals become urge orders (50); a failure writes none */
	@Test
	public void createPressOrders() throws Exception {
		// T18PC1 and T18PC2 share service order T18PCS while T18PC3 has its own, which lets
		// findPressWo count urge orders per service order.
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, WORK_AREA_ID, WO_STAFF_ID, WO_STATE) VALUES ('T18PC1', 'T18PCS', 91812, '918', '10'),"
				+ " ('T18PC2', 'T18PCS', 91812, '918', '10'), ('T18PC3', 'T18PCT', 91812, '918', '10')");
		// The returned view is a requery of work area 91812, so its total counts all three seeded
		// orders, not only the one just processed.
		PagView view = svr().createPressWoAndUpdateWo(Arrays.asList(new String[] { "T18PC1" }), area(91812), new PagInfo());
		assertEquals(3, view.getTotalCount());
		assertEquals("50", sql("SELECT WO_STATE FROM TB_SP_WO WHERE WO_NBR='T18PC1'"));
		WoSVO wo = new WoSVO();
		wo.setWoNbr("T18PC2");
		// createWoAndUpdate is given WoSVO items here and plain order numbers below. After this
		// call, T18PCS has urge orders for both T18PC1 and T18PC2.
		svr().createWoAndUpdate(Arrays.asList(new WoSVO[] { wo }));
		SoSVO so = new SoSVO();
		so.setSoNbr("T18PCS");
		List press = svr().findPressWo(so);
		assertEquals(2, press.size());
		// The urge order carries the staff id of its source order.
		assertEquals("918", ((PressWoSVO) press.get(1)).getWoStaffId());
		try {
			// One unknown order number makes the whole call fail. The checks below show that
			// T18PC3 got no urge order and kept state 10.
			svr().createWoAndUpdate(Arrays.asList(new String[] { "T18PC3", "T18PC-NONE" }));
			fail();
		} catch (AppException e) {
			assertEquals("工单T18PC-NONE不存在！", e.getErrMsg());
		}
		so.setSoNbr("T18PCT");
		assertEquals(0, svr().findPressWo(so).size());
		assertEquals("10", sql("SELECT WO_STATE FROM TB_SP_WO WHERE WO_NBR='T18PC3'"));
	}
}
