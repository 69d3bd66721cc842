/*
 * Tests the line-test EJB, whose line test, port status and port reset go to a SAS stub started
 * before the bean is created. The shown calls store a test result row each, and the line test also
 * stores its items. The tests read results back by order number, by VO and by result id, and check
 * that saving a null result fails.
 */
package com.talrivex.gh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.gh.service.ejb.SoTestResultSVR;
import com.talrivex.gh.service.ejb.SoTestResultSVRHome;
import com.talrivex.gh.vo.SoTestResultItemSVO;
import com.talrivex.gh.vo.SoTestResultMVO;
import com.talrivex.gh.vo.SoTestResultSVO;
import com.talrivex.im.vo.SasTestInterMVO;
import com.talrivex.pub.exception.SysException;
import com.talrivex.tm.vo.WoMVO;

public class SoTestResultSVRTest extends GhTestSupport {
	private static SoTestResultSVR svr;

	@BeforeClass
	public static void setUp() throws Exception {
		startStubs();
		svr = ((SoTestResultSVRHome) lookup(SoTestResultSVRHome.JNDI_NAME, SoTestResultSVRHome.class)).create();
	}

	/**
	 * Builds a test request with only order number and phone number set.
	 */
	private static SoTestResultMVO line(String soNbr, String accNbr) {
		SoTestResultMVO mvo = new SoTestResultMVO();
		mvo.setSoNbr(soNbr);
		mvo.setAccNbr(accNbr);
		return mvo;
	}

	/** 线路测试、端口状态、端口复位经SAS替身，应答记为测试结果 */
	@Test
	public void lineTestsGoToSasAndAreStored() throws Exception {
		// A full line test answers three items, LOOP_RES first.
		List items = svr.lineTest(line("GHT1", "8803001"));
		assertEquals(3, items.size());
		assertEquals("LOOP_RES", ((SoTestResultItemSVO) items.get(0)).getItemCd());
		SasTestInterMVO sts = svr.portStsQuery(line("GHT1", "8803001"));
		assertEquals("DOWN", sts.getPortSts());
		// The stub answers port DOWN for 8803001 and UP for 8803002.
		assertEquals("UP", svr.portStsQuery(line("GHT1", "8803002")).getPortSts());
		SasTestInterMVO reset = svr.portReset(line("GHT1", "8803001"));
		assertEquals("0", reset.getResult());
		assertEquals("号码8803001的端口已复位", reset.getResultDesc());
		// Four calls on GHT1 so far, one result row each: the line test, two status queries and
		// the reset; only the line test stored items, three of them.
		assertEquals("4", sql("SELECT COUNT(*) FROM TB_GH_SO_TEST_RESULT WHERE SO_NBR='GHT1'"));
		assertEquals("3", sql("SELECT COUNT(*) FROM TB_GH_SO_TEST_RESULT_ITEM I JOIN TB_GH_SO_TEST_RESULT R ON R.SO_TEST_RESULT_ID=I.SO_TEST_RESULT_ID WHERE R.SO_NBR='GHT1'"));
		// Without a number the status query returns result 1 instead of throwing.
		assertEquals("1", svr.portStsQuery(line("GHT1", null)).getResult());
	}

	/** 故障单测试取工单所属故障单的号码，只测指定项 */
	@Test
	public void soTestTestsTheOrdersNumber() throws Exception {
		order("GHT2", "8803004", "DT", "20");
		// soTest finds order GHT2 through this work order and tests the order's number 8803004.
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR, RUN_STS) VALUES ('GHTW2', 'GHT2', 'W')");
		WoMVO wo = new WoMVO();
		wo.setWoNbr("GHTW2");
		// Only the INSU_RES item is requested, so a single item comes back.
		List items = svr.soTest(wo, "INSU_RES");
		assertEquals(1, items.size());
		assertEquals("绝缘电阻", ((SoTestResultItemSVO) items.get(0)).getItemName());
		// The latest result for the order carries its number, the work order and the one item.
		SoTestResultMVO last = svr.getSoTestResultSoNbr("GHT2");
		assertEquals("8803004", last.getAccNbr());
		assertEquals("GHTW2", last.getWoNbr());
		assertEquals(1, last.getItemList().size());
	}

	/** 保存及读取测试结果；保存失败为3000002 */
	@Test
	public void storesAndReadsTestResults() throws Exception {
		// The result has no order number of its own; the saved row takes GHT3 and GHTW3 from the
		// work order passed to save.
		SoTestResultMVO result = line(null, "8803005");
		result.setTestType("LINE_TEST");
		result.setTestResult("0");
		SoTestResultItemSVO item = new SoTestResultItemSVO();
		item.setItemCd("LOOP_RES");
		item.setItemValue("12");
		result.setItemList(java.util.Collections.singletonList(item));
		WoMVO wo = new WoMVO();
		wo.setSoNbr("GHT3");
		wo.setWoNbr("GHTW3");
		svr.saveFaultTestResult(result, wo);
		SoTestResultSVO cond = new SoTestResultSVO();
		cond.setSoNbr("GHT3");
		List results = svr.findSoTestResultByVO(cond);
		assertEquals(1, results.size());
		SoTestResultSVO saved = (SoTestResultSVO) results.get(0);
		assertEquals("GHTW3", saved.getWoNbr());
		assertEquals("12", ((SoTestResultItemSVO) svr.findSoTestResultItemByVO(cond).get(0)).getItemValue());
		SoTestResultSVO key = new SoTestResultSVO();
		key.setSoTestResultId(saved.getSoTestResultId());
		// Reading by result id returns the result together with its one item.
		assertEquals(1, svr.findByVO(key).getItemList().size());
		assertEquals(saved.getSoTestResultId(), svr.getSoTestResultSoNbr("GHT3").getSoTestResultId());
		try {
			// Saving a null result fails with SysException 3000002.
			svr.saveFaultTestResult(null, wo);
			fail();
		} catch (SysException e) {
			assertEquals("3000002", e.getErrCode());
		}
	}
}
