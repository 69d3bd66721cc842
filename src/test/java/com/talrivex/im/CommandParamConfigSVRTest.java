/*
 * Exercises the command-parameter configuration service across its linked tables. These are
 * business-to-command matches, commands, command-to-interface matches and command parameter
 * sources. The chain from parameter to property to value mapping is covered too. Each test adds
 * rows, reads them back by filter, by page and by key, updates them, and deletes them. The MVO
 * queries return the parent's name alongside each row.
 */
package com.talrivex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.CommandParamConfigSVR;
import com.talrivex.im.service.ejb.CommandParamConfigSVRHome;
import com.talrivex.im.vo.SpjkBusiOrderMatchSVO;
import com.talrivex.im.vo.SpjkOrderBaseSVO;
import com.talrivex.im.vo.SpjkOrderMatchMVO;
import com.talrivex.im.vo.SpjkOrderMatchSVO;
import com.talrivex.im.vo.SpjkOrderParaSVO;
import com.talrivex.im.vo.SpjkParaBaseMVO;
import com.talrivex.im.vo.SpjkParaBaseSVO;
import com.talrivex.im.vo.SpjkParaPrptyMVO;
import com.talrivex.im.vo.SpjkParaPrptySVO;
import com.talrivex.im.vo.SpjkParaValueMapMVO;
import com.talrivex.im.vo.SpjkParaValueMapSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.ActionLogSVO;

public class CommandParamConfigSVRTest extends EjbTestSupport {
	/**
	 * Gets a fresh service instance from its home.
	 */
	private static CommandParamConfigSVR svr() throws Exception {
		return ((CommandParamConfigSVRHome) lookup(CommandParamConfigSVRHome.JNDI_NAME, CommandParamConfigSVRHome.class)).create();
	}

	/**
	 * Every write in these tests logs under staff id 1.
	 */
	private static ActionLogSVO log() {
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(1));
		return log;
	}

	/** 新增一条指令，按编码查回 */
	private static SpjkOrderBaseSVO addOrder(CommandParamConfigSVR svr, String code) throws Exception {
		SpjkOrderBaseSVO order = new SpjkOrderBaseSVO();
		order.setOrderCode(code);
		order.setOrderName("指令" + code);
		svr.addSpjkOrderBase(order, log());
		SpjkOrderBaseSVO filter = new SpjkOrderBaseSVO();
		filter.setOrderCode(code);
		return (SpjkOrderBaseSVO) svr.querySpjkOrderBase(filter).get(0);
	}

	/** 指令映射：新增两条、查询、分页、修改、删除一条 */
	@Test
	public void busiOrderMatch() throws Exception {
		CommandParamConfigSVR svr = svr();
		// The two matches share an act type and differ only in service type, so the act-type
		// filter finds both.
		SpjkBusiOrderMatchSVO a = new SpjkBusiOrderMatchSVO();
		a.setActType("im3-act");
		a.setServType("ADSL");
		svr.addSpjkBusiOrderMatch(a);
		SpjkBusiOrderMatchSVO b = new SpjkBusiOrderMatchSVO();
		b.setActType("im3-act");
		b.setServType("LAN");
		svr.addSpjkBusiOrderMatch(b);
		SpjkBusiOrderMatchSVO filter = new SpjkBusiOrderMatchSVO();
		filter.setActType("im3-act");
		List list = svr.querySpjkBusiOrderMatch(filter);
		assertEquals(2, list.size());
		PagInfo page = new PagInfo();
		// With a page size of 1 the total is still 2 but the page holds one row.
		page.setPageSize(1);
		PagView view = svr.queryBusiOrderMatchPagView(filter, page);
		assertEquals(2, view.getTotalCount());
		assertEquals(1, view.getList().size());
		// With a null second argument the MVO page view gives the same total of 2.
		assertEquals(2, svr.findSpjkBusiOrderMatchByMVOPageView(filter, null, page).getTotalCount());

		SpjkBusiOrderMatchSVO changed = (SpjkBusiOrderMatchSVO) list.get(0);
		changed.setServType("FTTH");
		svr.updateSpjkBusiOrderMatch(changed);
		assertEquals("FTTH", svr.querySpjkBusiOrderMatchByPK(changed).getServType());
		// Deleting by list removes the second row. The changed row must be the one left.
		svr.deleteSpjkBusiOrderMatch(Arrays.asList(list.get(1)));
		list = svr.querySpjkBusiOrderMatch(filter);
		assertEquals(1, list.size());
		assertEquals(changed.getBusiOrderMatchId(), ((SpjkBusiOrderMatchSVO) list.get(0)).getBusiOrderMatchId());
	}

	/** 指令接口映射：新增两条、查询（带指令名称）、修改、删除 */
	@Test
	public void orderMatch() throws Exception {
		CommandParamConfigSVR svr = svr();
		SpjkOrderBaseSVO order = addOrder(svr, "im4-order");
		SpjkOrderMatchSVO x = new SpjkOrderMatchSVO();
		x.setOrderId(order.getOrderId());
		x.setInterCode("NAS");
		// Two interface matches are attached to the same command.
		svr.addSpjkOrderMatch(x);
		SpjkOrderMatchSVO y = new SpjkOrderMatchSVO();
		y.setOrderId(order.getOrderId());
		y.setInterCode("SMS");
		svr.addSpjkOrderMatch(y);
		SpjkOrderMatchSVO filter = new SpjkOrderMatchSVO();
		filter.setOrderId(order.getOrderId());
		List list = svr.querySpjkOrderMatch(filter);
		assertEquals(2, list.size());
		SpjkOrderMatchMVO mvo = new SpjkOrderMatchMVO();
		mvo.setOrderId(order.getOrderId());
		// Each MVO row also carries its command's name, built from the name given in addOrder.
		List mvos = svr.querySpjkOrderMatchMVO(mvo);
		assertEquals(2, mvos.size());
		assertEquals("指令im4-order", ((SpjkOrderMatchMVO) mvos.get(0)).getOrderName());

		SpjkOrderMatchSVO changed = (SpjkOrderMatchSVO) list.get(0);
		changed.setInterName("网络接入");
		svr.updateSpjkOrderMatch(changed);
		// This reads index 0 again, so it relies on the same query order as before.
		assertEquals("网络接入", ((SpjkOrderMatchSVO) svr.querySpjkOrderMatch(filter).get(0)).getInterName());
		// One row goes through the list delete and the other through the single-VO delete, leaving
		// none.
		svr.deleteSpjkOrderMatch(Arrays.asList(list.get(0)));
		svr.deleteSpjkOrderMatchVO((SpjkOrderMatchSVO) list.get(1));
		assertTrue(svr.querySpjkOrderMatch(filter).isEmpty());
	}

	/** 指令：新增、查询（列表、分页、主键）、修改、删除；删除不存在的指令报错 */
	@Test
	public void orderBase() throws Exception {
		CommandParamConfigSVR svr = svr();
		SpjkOrderBaseSVO order = addOrder(svr, "im5-order");
		SpjkOrderBaseSVO filter = new SpjkOrderBaseSVO();
		filter.setOrderCode("im5-order");
		assertEquals(1, svr.querySpjkOrderBase(filter, new PagInfo()).getTotalCount());
		assertEquals("指令im5-order", svr.querySpjkOrderBaseByPK(order).getOrderName());
		// The add wrote one audit row keyed by table name and by the command id as text.
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE='SPJK_ORDER_BASE' AND OBJ_ID=?",
				String.valueOf(order.getOrderId())));

		order.setOrderName("改名");
		svr.updateSpjkOrderBase(order, log());
		assertEquals("改名", svr.querySpjkOrderBaseByPK(order).getOrderName());
		// The list delete takes no log. After it the key lookup returns null.
		svr.deleteSpjkOrderBase(Arrays.asList(order));
		assertNull(svr.querySpjkOrderBaseByPK(order));
		try {
			// Deleting a command that no longer exists raises AppException.
			svr.deleteSpjkOrderBase(Arrays.asList(order));
			fail();
		} catch (AppException e) {
			// 指令已不存在
		}
	}

	/** 指令参数来源：新增、查询、修改、删除 */
	@Test
	public void orderPara() throws Exception {
		CommandParamConfigSVR svr = svr();
		SpjkOrderBaseSVO order = addOrder(svr, "im6-order");
		SpjkOrderParaSVO para = new SpjkOrderParaSVO();
		para.setOrderId(order.getOrderId());
		// The parameter source is stored as text and compared verbatim after each write.
		para.setParaSource("TB_SP_SO.ACC_NBR");
		svr.addSpjkOrderPara(para, log());
		SpjkOrderParaSVO filter = new SpjkOrderParaSVO();
		filter.setOrderId(order.getOrderId());
		SpjkOrderParaSVO stored = (SpjkOrderParaSVO) svr.querySpjkOrderPara(filter).get(0);
		assertEquals("TB_SP_SO.ACC_NBR", svr.querySpjkOrderParaByPK(stored).getParaSource());
		stored.setParaSource("TB_SP_SO.CUST_NAME");
		svr.updateSpjkOrderPara(stored, log());
		assertEquals("TB_SP_SO.CUST_NAME", svr.querySpjkOrderParaByPK(stored).getParaSource());
		svr.deleteSpjkOrderPara(Arrays.asList(stored));
		assertTrue(svr.querySpjkOrderPara(filter).isEmpty());
	}

	/** 参数配置、参数定义、参数属性值映射：新增、查询（SVO与带名称的MVO）、按主键、修改、删除 */
	@Test
	public void paraBasePrptyValueMap() throws Exception {
		CommandParamConfigSVR svr = svr();
		SpjkOrderBaseSVO order = addOrder(svr, "im7-order");
		SpjkParaBaseSVO para = new SpjkParaBaseSVO();
		para.setOrderId(order.getOrderId());
		para.setParaCode("im7-para");
		para.setParaName("速率");
		// The parameter belongs to the command. Its MVO query adds the command name.
		svr.addSpjkParaBase(para, log());
		SpjkParaBaseSVO paraFilter = new SpjkParaBaseSVO();
		paraFilter.setParaCode("im7-para");
		para = (SpjkParaBaseSVO) svr.querySpjkParaBase(paraFilter).get(0);
		assertEquals("指令im7-order", ((SpjkParaBaseMVO) svr.querySpjkParaBaseMVO(paraFilter).get(0)).getOrderName());

		SpjkParaPrptySVO prpty = new SpjkParaPrptySVO();
		prpty.setParaId(para.getParaId());
		prpty.setPrptyCode("im8-prpty");
		// The property belongs to the parameter. Its MVO query adds the parameter name.
		svr.addSpjkParaPrpty(prpty, log());
		SpjkParaPrptySVO prptyFilter = new SpjkParaPrptySVO();
		prptyFilter.setPrptyCode("im8-prpty");
		prpty = (SpjkParaPrptySVO) svr.querySpjkParaPrpty(prptyFilter).get(0);
		assertEquals("速率", ((SpjkParaPrptyMVO) svr.querySpjkParaPrptyMVO(prptyFilter).get(0)).getParaName());

		// The value mapping belongs to the property and maps source value 10M to destination
		// 10240.
		SpjkParaValueMapSVO map = new SpjkParaValueMapSVO();
		map.setParaPrptyId(prpty.getParaPrptyId());
		map.setSrcValue("10M");
		map.setDestValue("10240");
		svr.addSpjkParaValueMap(map, log());
		SpjkParaValueMapSVO mapFilter = new SpjkParaValueMapSVO();
		mapFilter.setParaPrptyId(prpty.getParaPrptyId());
		map = (SpjkParaValueMapSVO) svr.querySpjkParaValueMap(mapFilter).get(0);

		para.setParaName("带宽");
		svr.updateSpjkParaBase(para, log());
		prpty.setPrptyName("上行");
		svr.updateSpjkParaPrpty(prpty, log());
		map.setDestValue("10000");
		svr.updateSpjkParaValueMap(map, log());
		// Each level is read back by id after its own update.
		assertEquals("带宽", ((SpjkParaBaseSVO) svr.querySpjkParaBaseById(para)).getParaName());
		// The property's MVO shows the new parameter name even though only the parameter row was
		// updated.
		assertEquals("带宽", ((SpjkParaPrptyMVO) svr.querySpjkParaPrptyMVO(prptyFilter).get(0)).getParaName());
		assertEquals("上行", ((SpjkParaPrptySVO) svr.querySpjkParaPrptyById(prpty)).getPrptyName());
		assertEquals("10000", ((SpjkParaValueMapSVO) svr.querySpjkParaValueMapById(map)).getDestValue());
		assertEquals("上行", ((SpjkParaValueMapMVO) svr.querySpjkParaValueMapMVO(mapFilter).get(0)).getPrptyName());

		// Deletion runs from the value mapping up to the parameter, the reverse of creation, and
		// afterwards each level's filter finds nothing.
		svr.deleteSpjkParaValueMap(map, log());
		svr.deleteSpjkParaPrpty(prpty, log());
		svr.deleteSpjkParaBase(para, log());
		assertTrue(svr.querySpjkParaValueMap(mapFilter).isEmpty());
		assertTrue(svr.querySpjkParaPrpty(prptyFilter).isEmpty());
		assertTrue(svr.querySpjkParaBase(paraFilter).isEmpty());
	}
}
