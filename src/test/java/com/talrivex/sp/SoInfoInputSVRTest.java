/*
 * Tests the SoInfoInputSVR session bean: run lists and advanced queries, order updates and
 * priority batches, main and sub product lifecycle, property values, and customer, address and
 * number upkeep and disabling. It also covers copying each part of an order into a new order.
 * Orders come from baseInfoAdd(order, numbers), whose array becomes the order's access numbers and
 * may be null. Most tests then add a main product with addMainProd(prodId, soNbr, spec) and read
 * its generated id back with mainProd(). Later calls take that id as a Long or as a String.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pm.vo.SpecPrptySVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sp.service.ejb.SoInfoInputSVR;
import com.talrivex.sp.service.ejb.SoInfoInputSVRHome;
import com.talrivex.sp.vo.SoAccNbrSVO;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoAttachSVO;
import com.talrivex.sp.vo.SoCustSVO;
import com.talrivex.sp.vo.SoMainProdPrptyMVO;
import com.talrivex.sp.vo.SoMainProdPrptySVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoQueryMVO;
import com.talrivex.sp.vo.SoRunMVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.sp.vo.SoSubProdPrptySVO;
import com.talrivex.sp.vo.SoSubProdSVO;
import com.talrivex.tm.vo.AdvQueryMVO;

public class SoInfoInputSVRTest extends EjbTestSupport {
	private static SoInfoInputSVR svr() throws Exception {
		return ((SoInfoInputSVRHome) lookup(SoInfoInputSVRHome.JNDI_NAME, SoInfoInputSVRHome.class)).create();
	}

	private static SoSVO so(String soNbr) {
		SoSVO so = new SoSVO();
		so.setSoNbr(soNbr);
		return so;
	}

	/** 订单soNbr的第一个主产品实例 */
	private static SoMainProdSVO mainProd(SoInfoInputSVR svr, String soNbr) throws Exception {
		SoMainProdSVO example = new SoMainProdSVO();
		example.setSoNbr(soNbr);
		// Fails with IndexOutOfBoundsException when the order has no main product, because get(0)
		// runs on an empty list.
		return (SoMainProdSVO) svr.queryMainProd(example).get(0);
	}

	@Test
	public void runListAdvQueryCustAndNumber() throws Exception {
		SoInfoInputSVR svr = svr();
		SoSVO order = so("I123");
		order.setSoType("B123");
		order.setRegionId("R123");
		// The access number "0755123" stored here is what queryAccNbr finds later in this test.
		svr.baseInfoAdd(order, new String[] { "0755123" });
		// Workflow definition and instance rows are seeded directly. Instance 912301 is linked to
		// I123 through PROC_INST_ID, so the run list can join the order to its running activity.
		sql("INSERT INTO WF_PROC (PROC_ID, PROC_NAME) VALUES ('P123', '开通')");
		sql("INSERT INTO WF_ACTIVITY VALUES ('P123A', 'P123', '施工', 'TASK', 'T1')");
		sql("INSERT INTO WF_PROC_INST (PROC_INST_ID, PROC_ID, STATE) VALUES (912301, 'P123', 'PS_RUNNING')");
		sql("INSERT INTO WF_ACTIVITY_INST (ACTIVITY_INST_ID, PROC_INST_ID, ACTIVITY_ID, STATE) VALUES (912301, 912301, 'P123A', 'NS_RUNNING')");
		sql("UPDATE TB_SP_SO SET PROC_INST_ID=912301 WHERE SO_NBR='I123'");
		SoRunMVO run = new SoRunMVO();
		run.setProcessDefId("P123");
		List rows = svr.findSoRunList(run, new PagInfo()).getList();
		// The run list row carries the activity name "施工" from the seeded WF_ACTIVITY row.
		assertEquals("施工", ((SoRunMVO) rows.get(0)).getActivityName());
		run.setDealCode("OTHER");
		// A dealCode that matches nothing brings the total count to zero, so dealCode narrows the
		// run list as well.
		assertEquals(0, svr.findSoRunList(run, new PagInfo()).getTotalCount());

		svr.addMainProd("1231", "I123", "SPEC123");
		SoQueryMVO byInst = new SoQueryMVO();
		byInst.setProdInstId(mainProd(svr, "I123").getMainProdId());
		// queryAdvQueryVoProd turns a product instance id into an AdvQueryMVO, which both
		// querySoInfo overloads then accept.
		AdvQueryMVO adv = svr.queryAdvQueryVoProd(byInst);
		assertEquals("I123", ((SoSVO) svr.querySoInfo(adv).get(0)).getSoNbr());
		assertEquals(1, svr.querySoInfo(adv, new PagInfo()).getTotalCount());

		SoAccNbrSVO nbr = new SoAccNbrSVO();
		nbr.setAccNbr("0755123");
		// queryAccNbr returns orders (SoSVO), not number rows, found here by the number given at
		// creation.
		assertEquals("I123", ((SoSVO) svr.queryAccNbr(nbr).get(0)).getSoNbr());
		SoCustSVO cust = new SoCustSVO();
		cust.setSoNbr("I123");
		cust.setCustCode("C123");
		svr.addCustInfo(cust, null);
		SoCustSVO byCode = new SoCustSVO();
		byCode.setCustCode("C123");
		// queryCust likewise returns the order that owns the customer code.
		assertEquals("I123", ((SoSVO) svr.queryCust(byCode).get(0)).getSoNbr());
	}

	@Test
	public void updateSoPriorityAttachAllOrNothing() throws Exception {
		SoInfoInputSVR svr = svr();
		svr.baseInfoAdd(so("I124"), null);
		svr.baseInfoAdd(so("I124B"), null);
		SoSVO change = so("I124");
		change.setSoName("改名124");
		svr.updateSo(change);
		assertEquals("改名124", sql("SELECT SO_NAME FROM TB_SP_SO WHERE SO_NBR='I124'"));
		SoSVO p1 = so("I124");
		p1.setPriority(Integer.valueOf(3));
		// p2 has no priority set, and the batch below is expected to fail because of it.
		SoSVO p2 = so("I124B");
		try {
			svr.updateSoPriority(Arrays.asList(new Object[] { p1, p2 }));
			fail();
		} catch (AppException e) {
			// I124's priority is still null although p1 came first, so no part of the failed batch
			// was stored.
			assertEquals(null, sql("SELECT PRIORITY FROM TB_SP_SO WHERE SO_NBR='I124'"));
		}
		p2.setPriority(Integer.valueOf(5));
		// With both priorities set, the same batch succeeds.
		svr.updateSoPriority(Arrays.asList(new Object[] { p1, p2 }));
		assertEquals("5", sql("SELECT PRIORITY FROM TB_SP_SO WHERE SO_NBR='I124B'"));
		SoAttachSVO attach = new SoAttachSVO();
		attach.setSoNbr("I124");
		attach.setAttachName("合同.pdf");
		svr.addSoAttach(Collections.singletonList(attach));
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SP_SO_ATTACH WHERE SO_NBR='I124'"));
	}

	@Test
	public void mainProdAddCheckDelete() throws Exception {
		SoInfoInputSVR svr = svr();
		svr.baseInfoAdd(so("I125"), null);
		svr.addMainProd("1251", "I125", "SPEC125");
		SoMainProdSVO prod = mainProd(svr, "I125");
		assertEquals(Long.valueOf(1251), prod.getProdId());
		// PROPERTY_SELECT is set by SQL, and checkPrpty then returns the pair "1", "0" for this
		// main product.
		sql("UPDATE TB_SP_SO_MAIN_PROD SET PROPERTY_SELECT='1' WHERE MAIN_PROD_ID=?", prod.getMainProdId());
		assertEquals(Arrays.asList(new Object[] { "1", "0" }), svr.checkPrpty(prod));
		svr.delProd(prod);
		SoMainProdSVO example = new SoMainProdSVO();
		example.setSoNbr("I125");
		assertEquals(0, svr.queryMainProd(example).size());
	}

	@Test
	public void subProdAddModCheckUnableDelete() throws Exception {
		SoInfoInputSVR svr = svr();
		svr.baseInfoAdd(so("I126"), null);
		// A null spec is accepted by addMainProd.
		svr.addMainProd("1261", "I126", null);
		String mainProdId = String.valueOf(mainProd(svr, "I126").getMainProdId());
		// addSubProd adds one sub product per id in the array. With the row added by
		// addSubProdInfo below, the main product has two sub products.
		svr.addSubProd(so("I126"), new String[] { "1262" });
		SoSubProdSVO info = new SoSubProdSVO();
		info.setMainProdId(Long.valueOf(mainProdId));
		info.setSoNbr("I126");
		info.setProdId(Long.valueOf(1263));
		svr.addSubProdInfo(info, null);
		List subs = svr.querySubProd(mainProdId);
		assertEquals(2, subs.size());
		SoSubProdSVO first = (SoSubProdSVO) subs.get(0);
		first.setMultiFlag("1");
		svr.modSubProdInfo(first, null);
		// After multiFlag is set to "1", checkSubPrpty returns the pair "0", "1".
		assertEquals(Arrays.asList(new Object[] { "0", "1" }), svr.checkSubPrpty(first));
		// Unlike the table-name queryCount on the other bean, this one takes a main product id and
		// returns its sub product count as a string.
		assertEquals("2", svr.queryCount(mainProdId));

		svr.unableSubProdList(first, null);
		svr.delSubProd((SoSubProdSVO) subs.get(1));
		SoSubProdSVO ofOrder = new SoSubProdSVO();
		ofOrder.setSoNbr("I126");
		// querySubProdList no longer lists either sub product, yet querySoSubProd below still
		// returns one row for 1262, so the two queries filter differently.
		assertEquals(0, svr.querySubProdList(ofOrder).size());
		SoSubProdSVO any = new SoSubProdSVO();
		any.setSoNbr("I126");
		any.setProdId(Long.valueOf(1262));
		assertEquals(1, svr.querySoSubProd(any).size());
	}

	@Test
	public void querySoAndBusinessByInstance() throws Exception {
		SoInfoInputSVR svr = svr();
		svr.baseInfoAdd(so("I127"), null);
		svr.addMainProd("1271", "I127", null);
		SoMainProdSVO prod = mainProd(svr, "I127");
		svr.addSubProd(so("I127"), new String[] { "1272" });
		SoSubProdSVO sub = (SoSubProdSVO) svr.querySubProd(String.valueOf(prod.getMainProdId())).get(0);
		SoQueryMVO q = new SoQueryMVO();
		q.setSoNbr("I127");
		q.setProdId(Long.valueOf(1272));
		// Order, product and sub instance id together match one order, while instance id -1
		// matches none.
		q.setProdInstId(sub.getSubProdId());
		assertEquals(1, svr.querySo(q).size());
		q.setProdInstId(Long.valueOf(-1));
		assertEquals(0, svr.querySo(q).size());
		// With the main product's id and instance, getBusinessList finds one row while querySo
		// finds none.
		q.setProdId(Long.valueOf(1271));
		q.setProdInstId(prod.getMainProdId());
		assertEquals(1, svr.getBusinessList(q).size());
		assertEquals(0, svr.querySo(q).size());
	}

	@Test
	public void prodSpecPropertyValues() throws Exception {
		SoInfoInputSVR svr = svr();
		sql("INSERT INTO TB_PM_SPEC_PRPTY (SPEC_PRPTY_ID, SPEC_PRPTY_NAME) VALUES (1280, '速率128')");
		sql("INSERT INTO TB_PM_PROD_SPEC_PRPTY (PROD_SPEC_PRPTY_ID, PROD_ID, SPEC_PRPTY_ID, PRIORITY) VALUES (1280, 1281, 1280, 1)");
		// findProdPrptyList with a product id alone returns that product's spec properties, here
		// the name seeded by SQL.
		assertEquals("速率128", ((SpecPrptySVO) svr.findProdPrptyList("1281").get(0)).getSpecPrptyName());

		svr.baseInfoAdd(so("I128"), null);
		svr.addMainProd("1281", "I128", null);
		Long mainProdId = mainProd(svr, "I128").getMainProdId();
		// Stores three values with property ids 1280, 1281 and 1282 and values V0, V1 and V2 on
		// the same main product.
		for (int i = 0; i < 3; i++) {
			SoMainProdPrptyMVO value = new SoMainProdPrptyMVO();
			value.setMainProdId(mainProdId);
			value.setProdId(Long.valueOf(1281));
			value.setPrptyId(Long.valueOf(1280 + i));
			value.setPrptyValue("V" + i);
			svr.addProdSpec(value);
		}
		// The two-argument overload returns the stored values of one main product, which are the
		// three just added.
		List values = svr.findProdPrptyList("1281", String.valueOf(mainProdId));
		assertEquals(3, values.size());
		svr.delProdSpec((SoMainProdPrptySVO) values.get(0));
		// The subList view is copied into a new ArrayList, so the bean receives a standalone list
		// and not a view over values. Deleting one row alone and then the other two leaves no
		// rows.
		svr.delProdSpecList(new ArrayList(values.subList(1, 3)));
		SoMainProdPrptySVO ofProd = new SoMainProdPrptySVO();
		ofProd.setMainProdId(mainProdId);
		assertEquals(0, svr.queryMainProdPrpty(ofProd).size());
		// A sub product id that does not exist gives an empty property list.
		assertEquals(0, svr.findSubProdPrptyList("1281", "-1").size());
	}

	@Test
	public void prptyRowsFromGenericVO() throws Exception {
		SoInfoInputSVR svr = svr();
		svr.baseInfoAdd(so("I129"), null);
		svr.addMainProd("1291", "I129", null);
		Long mainProdId = mainProd(svr, "I129").getMainProdId();
		SoMainProdPrptySVO row = new SoMainProdPrptySVO();
		row.setMainProdId(mainProdId);
		row.setProdId(Long.valueOf(1291));
		row.setPrptyValue("旧");
		// soMainProdPrptyAdd takes the plain SVO, while addProdSpec takes the MVO form.
		svr.soMainProdPrptyAdd(row);
		SoMainProdPrptySVO ofProd = new SoMainProdPrptySVO();
		ofProd.setMainProdId(mainProdId);
		SoMainProdPrptySVO stored = (SoMainProdPrptySVO) svr.queryMainProdPrpty(ofProd).get(0);
		stored.setPrptyValue("新");
		svr.soMainProdPrptyMod(stored);
		assertEquals("新", ((SoMainProdPrptySVO) svr.queryMainProdPrpty(ofProd).get(0)).getPrptyValue());

		svr.addSubProd(so("I129"), new String[] { "1292" });
		SoSubProdSVO sub = (SoSubProdSVO) svr.querySubProd(String.valueOf(mainProdId)).get(0);
		SoSubProdPrptySVO subRow = new SoSubProdPrptySVO();
		subRow.setSubProdId(sub.getSubProdId());
		subRow.setProdId(Long.valueOf(1292));
		subRow.setPrptyValue("a");
		svr.soSubProdPrptyAdd(subRow);
		// findSubProdPrptyList takes the product id and the sub product id, both as strings.
		SoSubProdPrptySVO subStored = (SoSubProdPrptySVO) svr.findSubProdPrptyList("1292", String.valueOf(sub.getSubProdId())).get(0);
		subStored.setPrptyValue("b");
		svr.soSubProdPrptyMod(subStored);
		assertEquals("b", ((SoSubProdPrptySVO) svr.findSubProdPrptyList("1292", String.valueOf(sub.getSubProdId())).get(0)).getPrptyValue());
	}

	@Test
	public void custAddrAccNbrMaintainAndUnable() throws Exception {
		SoInfoInputSVR svr = svr();
		svr.baseInfoAdd(so("I130"), null);
		svr.addMainProd("1301", "I130", null);
		String mainProdId = String.valueOf(mainProd(svr, "I130").getMainProdId());
		SoCustSVO cust = new SoCustSVO();
		cust.setSoNbr("I130");
		cust.setCustName("客户130");
		svr.addCustInfo(cust, null);
		SoAddrSVO addr = new SoAddrSVO();
		addr.setSoNbr("I130");
		addr.setAddrName("地址130");
		svr.addAddrInfo(addr, null);
		SoAccNbrSVO nbr = new SoAccNbrSVO();
		nbr.setSoNbr("I130");
		nbr.setAccNbr("130");
		svr.addAccNbrInfo(nbr, null);

		SoCustSVO c = new SoCustSVO();
		c.setSoNbr("I130");
		SoCustSVO found = (SoCustSVO) svr.queryCustList(c).get(0);
		found.setCustName("新客户130");
		svr.updateCustInfo(found, null);
		SoAddrSVO a = new SoAddrSVO();
		a.setSoNbr("I130");
		SoAddrSVO foundAddr = (SoAddrSVO) svr.queryAddr(a).get(0);
		foundAddr.setAddrName("新地址130");
		svr.updateAddrInfo(foundAddr, null);
		assertEquals("新地址130", ((SoAddrSVO) svr.queryAddrList(a).get(0)).getAddrName());
		SoAccNbrSVO n = new SoAccNbrSVO();
		n.setSoNbr("I130");
		SoAccNbrSVO foundNbr = (SoAccNbrSVO) svr.queryAccNbrList(n).get(0);
		foundNbr.setAccNbr("131");
		svr.updateAccNbrInfo(foundNbr, null);

		try {
			// Pairing the customer with main product "-1" fails. The name still reads "新客户130", so
			// the update above took effect and the failed call changed nothing.
			svr.unableCustList(Arrays.asList(new Object[] { String.valueOf(found.getCustId()) }), Arrays.asList(new Object[] { "-1" }));
			fail();
		} catch (AppException e) {
			assertEquals("新客户130", ((SoCustSVO) svr.queryCustList(c).get(0)).getCustName());
		}
		List prods = Arrays.asList(new Object[] { mainProdId });
		// With the real main product id the call succeeds, and the check at the end shows the main
		// product is gone from queryMainProd as well.
		svr.unableCustList(Arrays.asList(new Object[] { String.valueOf(found.getCustId()) }), prods);
		// The address and number variants accept null as the second argument.
		svr.unableAddrList(Arrays.asList(new Object[] { String.valueOf(foundAddr.getAddrId()) }), null);
		svr.unableAccNbrList(Arrays.asList(new Object[] { String.valueOf(foundNbr.getAccNbrId()) }), null);
		// Sizes are never negative, so a zero sum means all three lists are empty.
		assertEquals(0, svr.queryCustList(c).size() + svr.queryAddrList(a).size() + svr.queryAccNbrList(n).size());
		SoMainProdSVO ofOrder = new SoMainProdSVO();
		ofOrder.setSoNbr("I130");
		assertEquals(0, svr.queryMainProd(ofOrder).size());
	}

	@Test
	public void copyPartsIntoNewOrder() throws Exception {
		SoInfoInputSVR svr = svr();
		SoSVO source = so("I133");
		source.setSoName("源订单133");
		svr.baseInfoAdd(source, new String[] { "133" });
		svr.addMainProd("1331", "I133", null);
		SoCustSVO cust = new SoCustSVO();
		cust.setSoNbr("I133");
		cust.setCustName("客户133");
		svr.addCustInfo(cust, null);
		SoAddrSVO addr = new SoAddrSVO();
		addr.setSoNbr("I133");
		addr.setAddrName("地址133");
		svr.addAddrInfo(addr, null);
		SoAttachSVO attach = new SoAttachSVO();
		attach.setSoNbr("I133");
		attach.setAttachName("附件133");
		svr.addSoAttach(Collections.singletonList(attach));

		// soBaseInfoCopy returns the new order number, and the new order keeps the source name.
		String newSo = svr.soBaseInfoCopy(so("I133"));
		assertNotEquals("I133", newSo);
		assertEquals("源订单133", sql("SELECT SO_NAME FROM TB_SP_SO WHERE SO_NBR=?", newSo));
		// The original cust object serves as the example, matching on order I133 and its name.
		SoCustSVO c = (SoCustSVO) svr.queryCustList(cust).get(0);
		c.setSoNbr(newSo);
		// Each soXxxInfoCopy takes a source row whose soNbr has been changed to the new order and
		// returns the id of the row it creates, which the SQL then reads back.
		String custId = svr.soCustInfoCopy(c);
		assertEquals(newSo, sql("SELECT SO_NBR FROM TB_SP_SO_CUST WHERE CUST_ID=?", custId));
		SoAddrSVO a = (SoAddrSVO) svr.queryAddr(addr).get(0);
		a.setSoNbr(newSo);
		assertEquals("地址133", sql("SELECT ADDR_NAME FROM TB_SP_SO_ADDR WHERE ADDR_ID=?", svr.soAddrInfoCopy(a)));
		SoMainProdSVO p = mainProd(svr, "I133");
		p.setSoNbr(newSo);
		assertEquals(newSo, sql("SELECT SO_NBR FROM TB_SP_SO_MAIN_PROD WHERE MAIN_PROD_ID=?", svr.soMainProdInfoCopy(p)));
		SoAccNbrSVO n = new SoAccNbrSVO();
		n.setSoNbr("I133");
		SoAccNbrSVO nbr = (SoAccNbrSVO) svr.queryAccNbrList(n).get(0);
		nbr.setSoNbr(newSo);
		assertEquals("133", sql("SELECT ACC_NBR FROM TB_SP_SO_ACC_NBR WHERE ACC_NBR_ID=?", svr.soAccNbrInfoCopy(nbr)));
		SoAttachSVO at = new SoAttachSVO();
		// The attachment id is read by SQL and turned into a Long through its string form.
		at.setAttachId(Long.valueOf(sql("SELECT ATTACH_ID FROM TB_SP_SO_ATTACH WHERE SO_NBR='I133'").toString()));
		at.setSoNbr(newSo);
		assertEquals("附件133", sql("SELECT ATTACH_NAME FROM TB_SP_SO_ATTACH WHERE ATTACH_ID=?", svr.soAttachInfoCopy(at)));
		try {
			// An empty customer object is rejected with AppException.
			svr.soCustInfoCopy(new SoCustSVO());
			fail();
		} catch (AppException e) {
		}
	}
}
