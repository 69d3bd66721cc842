/*
 * Tests trades and the products placed in a trade. addTrade adds a trade and returns the single
 * row queried with the same object. The trade test covers rename and delete, after which findByVO
 * throws. tradeProd adds two products made by ProdConfigSVRTest.addProd in one call, checks they
 * leave the not-in-trade list with sort numbers, and rejects a second add. It then changes one
 * sort number and deletes the other link while passing the remaining row's new position.
 */
package com.talrivex.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.talrivex.pm.service.ejb.TradeManageSVR;
import com.talrivex.pm.service.ejb.TradeManageSVRHome;
import com.talrivex.pm.service.ejb.TradeProdManageSVR;
import com.talrivex.pm.service.ejb.TradeProdManageSVRHome;
import com.talrivex.pm.vo.ProdMVO;
import com.talrivex.pm.vo.TradeProdMVO;
import com.talrivex.pm.vo.TradeProdSVO;
import com.talrivex.pm.vo.TradeSVO;
import com.talrivex.pub.exception.AppException;

public class TradeProdManageSVRTest extends PmTestSupport {
	private static TradeManageSVR tradeSvr() throws Exception {
		return ((TradeManageSVRHome) lookup(TradeManageSVRHome.JNDI_NAME, TradeManageSVRHome.class)).create();
	}

	private static TradeSVO addTrade(String name) throws Exception {
		TradeSVO vo = new TradeSVO();
		vo.setTradeName(name);
		tradeSvr().AddTrade(vo, log());
		// The object just added serves as the query filter, and exactly one match is required.
		List list = tradeSvr().queryTrade(vo);
		assertEquals(1, list.size());
		return (TradeSVO) list.get(0);
	}

	/** 行业：新增、查询、取一个、改名、删除 */
	@Test
	public void trade() throws Exception {
		TradeManageSVR svr = tradeSvr();
		TradeSVO trade = addTrade("pm20行业");
		// The queried trade carries its id, which findByVO, ModiTrade and DelTrade all rely on.
		assertEquals("pm20行业", svr.findByVO(trade).getTradeName());
		trade.setTradeName("pm20改名");
		svr.ModiTrade(trade, log());
		assertEquals("pm20改名", svr.findByVO(trade).getTradeName());
		svr.DelTrade(trade, log());
		assertTrue(svr.queryTrade(trade).isEmpty());
		try {
			svr.findByVO(trade);
			fail();
		} catch (AppException e) {
			// 已删除
		}
	}

	/** 行业产品：加入后从行业外移到行业内，查询、修改位置、删除；不能重复加入 */
	@Test
	public void tradeProd() throws Exception {
		TradeProdManageSVR svr = ((TradeProdManageSVRHome) lookup(TradeProdManageSVRHome.JNDI_NAME,
				TradeProdManageSVRHome.class)).create();
		TradeSVO trade = addTrade("pm21行业");
		ProdMVO a = ProdConfigSVRTest.addProd("pm21组甲", "pm21产品甲");
		ProdMVO b = ProdConfigSVRTest.addProd("pm21组乙", "pm21产品乙");
		assertTrue(prodIds(svr.FindByUNTradeProdVO(trade)).contains(a.getProdId()));

		TradeProdSVO template = new TradeProdSVO();
		template.setTradeId(trade.getTradeId());
		// AddTradeProd takes product ids as strings, a list of rows whose positions change (empty
		// here), a template carrying the trade id, and the log. The second id ends up second, with
		// sort number 2.
		svr.AddTradeProd(new String[] { String.valueOf(a.getProdId()), String.valueOf(b.getProdId()) },
				new ArrayList(), template, log());
		List in = svr.FindByTradeProdVO(trade);
		assertEquals(2, in.size());
		assertEquals(a.getProdId(), ((TradeProdMVO) in.get(0)).getProdId());
		assertEquals(Integer.valueOf(2), ((TradeProdMVO) in.get(1)).getSortNo());
		assertTrue(!prodIds(svr.FindByUNTradeProdVO(trade)).contains(a.getProdId()));
		try {
			// Product a is already in the trade, so adding it again must throw AppException.
			svr.AddTradeProd(new String[] { String.valueOf(a.getProdId()) }, new ArrayList(), template, log());
			fail();
		} catch (AppException e) {
			// 已在行业下
		}

		TradeProdMVO filter = new TradeProdMVO();
		filter.setTradeId(trade.getTradeId());
		// The filter holds only part of product b's name, and the test expects it to still find
		// that link.
		filter.setProdName("产品乙");
		TradeProdMVO link = (TradeProdMVO) svr.queryTradeProd(filter).get(0);
		assertEquals("pm21行业", link.getTradeName());
		TradeProdSVO change = new TradeProdSVO();
		change.setTradeProdId(link.getTradeProdId());
		change.setSortNo(Integer.valueOf(5));
		svr.ModiTradeProd(change, log());
		assertEquals(Integer.valueOf(5), svr.findByVO(change).getSortNo());

		TradeProdSVO first = (TradeProdSVO) in.get(0);
		ArrayList fixed = new ArrayList();
		change.setSortNo(Integer.valueOf(1));
		fixed.add(change);
		// The first link is deleted while fixed carries the other link with its sort number reset
		// to 1. So the remaining row sits at position 1, and product a is back in the not-in-trade
		// list.
		svr.DelTradeProd(new String[] { String.valueOf(first.getTradeProdId()) }, fixed, template, log());
		in = svr.FindByTradeProdVO(trade);
		assertEquals(1, in.size());
		assertEquals(Integer.valueOf(1), ((TradeProdMVO) in.get(0)).getSortNo());
		assertTrue(prodIds(svr.FindByUNTradeProdVO(trade)).contains(a.getProdId()));
	}

	private static List<Long> prodIds(List prods) {
		List<Long> ids = new ArrayList<Long>();
		for (Object o : prods) {
			ids.add(((ProdMVO) o).getProdId());
		}
		return ids;
	}
}
