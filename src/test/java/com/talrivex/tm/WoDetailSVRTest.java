/*
 * Checks the work-order detail bean against one shared order, T19DT. setUp runs once: it creates
 * the bean, runs the order flow to produce the first work order, and then writes one row into each
 * detail table with plain SQL. Each test reads those sections back through the bean and checks row
 * counts or single field values. The tests share the static bean and work order, so they all need
 * setUp to have run first. Some tests insert extra rows before reading them back, such as a work
 * area or a main-product property.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.IM4CRMSVRTest;
import com.talrivex.sp.vo.ResNwksegSVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.sp.vo.SoSubeqptProdSVO;
import com.talrivex.tm.service.ejb.WoDetailSVR;
import com.talrivex.tm.service.ejb.WoDetailSVRHome;
import com.talrivex.tm.vo.ParamVO;
import com.talrivex.tm.vo.SpjkTableMVO;
import com.talrivex.tm.vo.WoHandleSVO;
import com.talrivex.tm.vo.WoSVO;

public class WoDetailSVRTest extends EjbTestSupport {
	/**
	 * Created once in setUp and shared by every test method, so all calls go to the same bean
	 * instance.
	 */
	private static WoDetailSVR svr;

	/**
	 * First work order of T19DT at step P_PLAIN_1. Its number keys the handle row and the child
	 * order inserted in setUp, and most section look-ups take it as their argument.
	 */
	private static WoSVO wo;

	/** 订单T19DT由订单流程收单、解析并生成第一张工单；订单的其余各节直接写入 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Gets the home interface by its JNDI name and creates the bean from it.
		svr = ((WoDetailSVRHome) lookup(WoDetailSVRHome.JNDI_NAME, WoDetailSVRHome.class)).create();
		// The order must go through the flow before woOf, because the work order only exists once
		// the flow has generated it.
		IM4CRMSVRTest.newOrder("T19DT", "T19DT-S");
		wo = IM4CRMSVRTest.woOf("T19DT", "P_PLAIN_1");
		// The same id, 91921, is used as the key in every table. The handle row and the child
		// order T19DTC point at the real work order number. Because T19DTC has that number as
		// MAIN_WO_NBR, the later tests see two work orders for T19DT and find T19DTC as the
		// collaborating order. The final UPDATE supplies the external number checked in
		// interfaceData.
		String[] rows = { "INSERT INTO TB_SP_SO_USER VALUES (91921, 'T19DT', 'user1')",
				"INSERT INTO TB_SP_SO_ADDR (ADDR_ID, SO_NBR, ADDR_NAME, STATE) VALUES (91921, 'T19DT', '地址1', '1')",
				"INSERT INTO TB_SP_SO_BOOK (BOOK_ID, SO_NBR, BOOK_DATE, CURRENT_FLAG, BOOK_SRC) VALUES (91921, 'T19DT', LOCALTIMESTAMP, '1', 'CRM')",
				"INSERT INTO TB_SP_SO_SUB_PROD (SUB_PROD_ID, SO_NBR, PROD_ID, STATE) VALUES (91921, 'T19DT', 2, '1')",
				"INSERT INTO TB_SP_SO_SUB_PROD_PRPTY VALUES (91921, 91921, 2, 8, '彩铃A')",
				"INSERT INTO TB_SP_SO_SUBEQPT_PROD VALUES (91921, 'T19DT', 'MODEM', 'MAIN')",
				"INSERT INTO TB_SP_SO_SUBEQPT_PRPTY VALUES (91921, 91921, 9, 'SN1')",
				"INSERT INTO TB_SP_SO_PRICE_PLAN VALUES (91921, 'T19DT', '包月')",
				"INSERT INTO TB_SP_SO_CHARGE VALUES (91921, 'T19DT', '安装费', 100)",
				"INSERT INTO TB_SP_CUST_ORDER VALUES (91921, 'T19DT', 'CO1', 'A')",
				"INSERT INTO TB_SP_CO_DETAIL VALUES (91921, 91921, 'T19DT', '宽带')",
				"INSERT INTO TB_SP_RES_NWKSEG VALUES (91921, 91921, 'T19DT', '网段1')",
				"INSERT INTO TB_SP_RES_NWKSEG_PRPTY VALUES (91921, 91921, 12, 'VLAN1')",
				"INSERT INTO TB_SP_WO_HANDLE (WO_HANDLE_ID, WO_NBR, RUN_STS, HANDLE_DESC, HANDLE_DATE) VALUES (91921, '" + wo.getWoNbr() + "', 'W', '派单', LOCALTIMESTAMP)",
				"INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, MAIN_WO_NBR) VALUES ('T19DTC', 'T19DT', '" + wo.getWoNbr() + "')",
				"UPDATE TB_SP_SO SET SRC_SO_NBR='CRM-T19DT' WHERE SO_NBR='T19DT'" };
		// Runs the statements in array order, so each property row is written after the parent row
		// whose id it carries.
		for (int i = 0; i < rows.length; i++) {
			sql(rows[i]);
		}
	}

	/** the order's interface data, messages, interface orders and parameters; its external number and work system */
	@Test
	public void interfaceData() throws Exception {
		// init returns text, and the test only expects it to contain the order number wrapped as a
		// SoNbr element.
		assertTrue(svr.init("T19DT").contains("<SoNbr>T19DT</SoNbr>"));
		SpjkTableMVO so = new SpjkTableMVO();
		so.setSoNbr("T19DT");
		assertTrue(svr.findSpjkTableListByVO(so).size() >= 1);
		assertEquals(1, svr.findSpjkOrderListByVO(so).size());
		List params = svr.findSpjkParaListByVO(so);
		// The first interface parameter returned is expected to be SoNbr.
		assertEquals("SoNbr", ((ParamVO) params.get(0)).getParamId());
		SoQueryMVO q = new SoQueryMVO();
		q.setSoNbr("T19DT");
		// The external number comes from the SRC_SO_NBR that setUp wrote.
		assertEquals("CRM-T19DT", svr.findExtSoNbrBySoNbr(q));
		// The result is empty while the work order has no work area. Once it is put in area 91924,
		// whose SYSTEM_ID is IOM, the same call returns IOM.
		assertEquals("", svr.getWorkSystem("T19DT", "P_PLAIN_1"));
		sql("INSERT INTO TB_SM_WORK_AREA (WORK_AREA_ID, WORK_AREA_NAME, SYSTEM_ID, STATE) VALUES (91924, '装维一区', 'IOM', '1')");
		sql("UPDATE TB_SP_WO SET WORK_AREA_ID=91924 WHERE WO_NBR=?", wo.getWoNbr());
		assertEquals("IOM", svr.getWorkSystem("T19DT", "P_PLAIN_1"));
	}

	/** customer, address, booking, charge and order sections; the work orders and their handling */
	@Test
	public void orderSectionsAndWorkOrders() throws Exception {
		assertEquals(1, svr.getUserInfo(wo).size());
		assertEquals(1, svr.getAddrInfo(wo).size());
		assertEquals(1, svr.getBookInfo(wo).size());
		assertEquals(1, svr.getSoChargeInfo(wo).size());
		assertEquals(1, svr.custOrderInfo(wo).size());
		assertEquals(1, svr.coDetailInfo(wo).size());
		// getDetailCustom is expected to return two rows for this work order.
		assertEquals(2, svr.getDetailCustom(wo).size());
		// Two work orders: the one from the flow plus T19DTC inserted in setUp.
		assertEquals(2, svr.getWoInfo(wo).size());
		WoSVO bySo = new WoSVO();
		bySo.setSoNbr("T19DT");
		// Searching by order number alone, with no work order number set, finds both work orders
		// through either query.
		assertEquals(2, svr.findWoListBySoNbr(bySo).size());
		assertEquals(2, svr.findWoListByVO(bySo).size());
		assertEquals("T19DTC", ((WoSVO) svr.getCollaborationInfo(wo).get(0)).getWoNbr());
		WoHandleSVO handle = new WoHandleSVO();
		handle.setWoNbr(wo.getWoNbr());
		assertEquals("派单", ((WoHandleSVO) svr.getWoHandleInfo(handle).get(0)).getHandleDesc());
	}

	/** products, price plans, sub-equipment and back-end resources with their property values */
	@Test
	public void productsAndResources() throws Exception {
		List mains = svr.getMainProdInfo(wo);
		assertEquals(1, mains.size());
		SoMainProdSVO main = (SoMainProdSVO) mains.get(0);
		// The property row can only be written after the read, because the main product id is
		// generated by the order flow. The id is bound as the parent key.
		sql("INSERT INTO TB_SP_SO_MAIN_PROD_PRPTY VALUES (91921, ?, 11, 7, '10M')", main.getMainProdId());
		assertEquals(1, svr.getMainProdPrptyInfo(main).size());
		// Each child look-up takes the first row of its parent list built in setUp, then expects
		// that row's single property.
		assertEquals(1, svr.getSubProdPrptyInfo((SoSubProdSVO) svr.getSubProdInfo(wo).get(0)).size());
		assertEquals(1, svr.getSubEqptPrptyInfo((SoSubeqptProdSVO) svr.getSubEqptInfo(wo).get(0)).size());
		assertEquals(1, svr.getPricePlanInfo(wo).size());
		assertEquals(1, svr.getResPrptyInfo((ResNwksegSVO) svr.getResServInfo(wo).get(0)).size());
	}
}
