/*
 * Tests the SoInfoInputModSVR session bean against the database: order base data and searches,
 * table counts, batches of attachments, main product properties and their copies, and customer,
 * address and access number records written with an action log. Each test gets its own bean from
 * svr() and seeds rows through bean calls or the inherited sql helper. It then checks results
 * either through the bean's own queries or with direct SQL counts. Order numbers such as M116 or
 * M119 tag each test's rows, and the SQL checks filter on them.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pm.vo.ProdSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.service.ejb.SoInfoInputModSVR;
import com.talrivex.sp.service.ejb.SoInfoInputModSVRHome;
import com.talrivex.sp.vo.SoAccNbrSVO;
import com.talrivex.sp.vo.SoAddrSVO;
import com.talrivex.sp.vo.SoAttachSVO;
import com.talrivex.sp.vo.SoCustSVO;
import com.talrivex.sp.vo.SoMainProdPrptyMVO;
import com.talrivex.sp.vo.SoMainProdPrptySVO;
import com.talrivex.sp.vo.SoMainProdSVO;
import com.talrivex.sp.vo.SoSVO;
import com.talrivex.tm.vo.AdvQueryMVO;

public class SoInfoInputModSVRTest extends EjbTestSupport {
	/**
	 * Looks up the home interface under its JNDI_NAME and calls create(), so each test works with
	 * a new bean instance that it reuses for all its calls.
	 */
	private static SoInfoInputModSVR svr() throws Exception {
		return ((SoInfoInputModSVRHome) lookup(SoInfoInputModSVRHome.JNDI_NAME, SoInfoInputModSVRHome.class)).create();
	}

	/**
	 * Builds an order value object with only the order number set and every other field left null.
	 */
	private static SoSVO so(String soNbr) {
		SoSVO so = new SoSVO();
		so.setSoNbr(soNbr);
		return so;
	}

	@Test
	public void baseInfoAddThenSearches() throws Exception {
		SoInfoInputModSVR svr = svr();
		SoSVO so = so("M116");
		so.setSoTemplId("T116");
		so.setRegionId("R116");
		svr.baseInfoAdd(so);
		// querySo uses the same object as an example, so it matches the order just added with its
		// template and region.
		assertEquals(1, svr.querySo(so).size());
		SoSVO other = so("M116");
		other.setRegionId("R-OTHER");
		// Same order number but a different region gives zero rows, so querySo applies every
		// non-null field and not the number alone.
		assertEquals(0, svr.querySo(other).size());
		SoSVO byRegion = new SoSVO();
		byRegion.setRegionId("R116");
		// With only the region set, findSoRunList still returns M116 as the first row of a default
		// PagInfo page.
		assertEquals("M116", ((SoSVO) svr.findSoRunList(byRegion, new PagInfo()).getList().get(0)).getSoNbr());

		SoCustSVO cust = new SoCustSVO();
		cust.setSoNbr("M116");
		cust.setCustName("甲乙丙公司");
		// A null ActionLogSVO is accepted here; the last test passes a real one to check the log
		// rows.
		svr.addCustInfo(cust, null);
		AdvQueryMVO adv = new AdvQueryMVO();
		// "乙丙" is the middle of "甲乙丙公司", so the customer name matches as a substring; the paged
		// and unpaged querySoInfo overloads both find exactly M116.
		adv.setCustName("乙丙");
		assertEquals(1, svr.querySoInfo(adv, new PagInfo()).getTotalCount());
		assertEquals("M116", ((SoSVO) svr.querySoInfo(adv).get(0)).getSoNbr());
		// Adding a region that M116 lacks empties the result, so the name and region criteria must
		// both match.
		adv.setRegionId("R-OTHER");
		assertEquals(0, svr.querySoInfo(adv).size());
	}

	@Test
	public void queryCountChoosesTableFromFixedSet() throws Exception {
		SoInfoInputModSVR svr = svr();
		svr.baseInfoAdd(so("M116C"));
		// queryCount on an accepted table name returns the same value as a direct COUNT(*) on that
		// table.
		assertEquals(sql("SELECT COUNT(*) FROM TB_SP_SO"), svr.queryCount("TB_SP_SO"));
		try {
			// Extra text after a valid table name is not an accepted name, and the test expects an
			// AppException.
			svr.queryCount("TB_SP_SO WHERE 1=0 OR 1=1");
			fail();
		} catch (AppException e) {
		}
	}

	@Test
	public void addSoAttachRollsBackAllOnBadEntry() throws Exception {
		SoInfoInputModSVR svr = svr();
		SoAttachSVO good = new SoAttachSVO();
		good.setSoNbr("M119");
		good.setAttachName("a.doc");
		// This entry has no attachName, and the test expects it to make the whole batch fail.
		SoAttachSVO bad = new SoAttachSVO();
		bad.setSoNbr("M119");
		try {
			svr.addSoAttach(Arrays.asList(new Object[] { good, bad }));
			fail();
		} catch (AppException e) {
			// The count for M119 is zero even though the good entry came first, so its insert was
			// rolled back along with the failed one.
			assertEquals("0", sql("SELECT COUNT(*) FROM TB_SP_SO_ATTACH WHERE SO_NBR=?", "M119"));
		}
		// Retrying with the good entry alone stores exactly one row, so the failed call left
		// nothing behind.
		svr.addSoAttach(Arrays.asList(new Object[] { good }));
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SP_SO_ATTACH WHERE SO_NBR=?", "M119"));
	}

	@Test
	public void prodPrptyAddDeleteAndCopy() throws Exception {
		SoInfoInputModSVR svr = svr();
		// The product and main product are seeded by SQL: tree id 1180 and main product id 11801
		// under order M118, which the queries below look up.
		sql("INSERT INTO TB_PM_PROD (PROD_ID, PROD_TREE_ID, PROD_NAME, STATE) VALUES (118, 1180, '宽带118', '1')");
		sql("INSERT INTO TB_SP_SO_MAIN_PROD (MAIN_PROD_ID, SO_NBR, PROD_ID, STATE) VALUES (11801, 'M118', 118, '1')");
		ProdSVO prod = new ProdSVO();
		prod.setProdTreeId(Long.valueOf(1180));
		assertEquals(1, svr.queryProd(prod).size());
		SoMainProdSVO mainProd = new SoMainProdSVO();
		mainProd.setSoNbr("M118");
		assertEquals(1, svr.queryMainProd(mainProd).size());

		SoMainProdPrptyMVO value = new SoMainProdPrptyMVO();
		value.setMainProdId(Long.valueOf(11801));
		value.setProdId(Long.valueOf(118));
		value.setPrptyId(Long.valueOf(7));
		value.setPrptyValue("10M");
		svr.addProdSpec(value);
		SoMainProdPrptySVO ofProd = new SoMainProdPrptySVO();
		ofProd.setMainProdId(Long.valueOf(11801));
		assertEquals("10M", ((SoMainProdPrptySVO) svr.queryMainProdPrpty(ofProd).get(0)).getPrptyValue());

		// copy takes a main product id as a string and returns the new id as a string. The checks
		// below show that the copy carries the property value "10M" and adds a second main product
		// to M118.
		String copyId = svr.copy("11801");
		assertNotEquals("11801", copyId);
		SoMainProdPrptySVO ofCopy = new SoMainProdPrptySVO();
		ofCopy.setMainProdId(Long.valueOf(copyId));
		assertEquals("10M", ((SoMainProdPrptySVO) svr.queryMainProdPrpty(ofCopy).get(0)).getPrptyValue());
		assertEquals(2, svr.queryMainProd(mainProd).size());

		// Deleting by main product id 11801 clears only the original's properties, and the copy's
		// single row remains.
		svr.delProdSpec(ofProd);
		assertEquals(0, svr.queryMainProdPrpty(ofProd).size());
		assertEquals(1, svr.queryMainProdPrpty(ofCopy).size());
	}

	@Test
	public void custAddrAccNbrAddUpdateWithLog() throws Exception {
		SoInfoInputModSVR svr = svr();
		ActionLogSVO log = new ActionLogSVO();
		// One log object with staff 120 is reused for every add and update, so the log rows can be
		// counted by that staff id.
		log.setStaffId(Long.valueOf(120));
		SoCustSVO cust = new SoCustSVO();
		cust.setSoNbr("M120");
		cust.setCustCode("C120");
		cust.setCustName("旧名");
		svr.addCustInfo(cust, log);
		SoCustSVO byCode = new SoCustSVO();
		byCode.setCustCode("C120");
		// The row returned by the query carries its stored id, which lets updateCustInfo target
		// that row.
		SoCustSVO found = (SoCustSVO) svr.queryCustList(byCode).get(0);
		found.setCustName("新名");
		svr.updateCustInfo(found, log);
		assertEquals("新名", ((SoCustSVO) svr.queryCustList(byCode).get(0)).getCustName());
		// Two log rows for TB_SP_SO_CUST: one from addCustInfo and one from updateCustInfo, both
		// with staff 120.
		assertEquals("2", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE STAFF_ID=120 AND OBJ_TYPE='TB_SP_SO_CUST'"));

		SoAddrSVO addr = new SoAddrSVO();
		addr.setSoNbr("M121");
		addr.setAddrName("一路1号");
		svr.addAddrInfo(addr, log);
		SoAddrSVO byOrder = new SoAddrSVO();
		byOrder.setSoNbr("M121");
		SoAddrSVO a = (SoAddrSVO) svr.queryAddrList(byOrder).get(0);
		a.setAddrName("二路2号");
		svr.updateAddrInfo(a, log);
		assertEquals("二路2号", ((SoAddrSVO) svr.queryAddrList(byOrder).get(0)).getAddrName());

		SoAccNbrSVO nbr = new SoAccNbrSVO();
		nbr.setSoNbr("M122");
		nbr.setAccNbr("88001122");
		svr.addAccNbrInfo(nbr, log);
		SoAccNbrSVO nbrOfOrder = new SoAccNbrSVO();
		nbrOfOrder.setSoNbr("M122");
		List nbrs = svr.queryAccNbrList(nbrOfOrder);
		SoAccNbrSVO n = (SoAccNbrSVO) nbrs.get(0);
		n.setExchName("东区交换机");
		svr.updateAccNbrInfo(n, log);
		assertEquals("东区交换机", ((SoAccNbrSVO) svr.queryAccNbrList(nbrOfOrder).get(0)).getExchName());
	}
}
