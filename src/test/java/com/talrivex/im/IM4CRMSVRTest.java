package com.talrivex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.im.service.ejb.IM4CRMSVR;
import com.talrivex.im.service.ejb.IM4CRMSVRHome;
import com.talrivex.sp.service.ejb.WoProcessSVR;
import com.talrivex.sp.service.ejb.WoProcessSVRHome;
import com.talrivex.tm.vo.WoSVO;

public class IM4CRMSVRTest extends EjbTestSupport {
	private static IM4CRMSVR crm;

	private static WoProcessSVR wo;

	@BeforeClass
	public static void setUp() throws Exception {
		startStubs();
		crm = ((IM4CRMSVRHome) lookup(IM4CRMSVRHome.JNDI_NAME, IM4CRMSVRHome.class)).create();
		wo = ((WoProcessSVRHome) lookup(WoProcessSVRHome.JNDI_NAME, WoProcessSVRHome.class)).create();
	}

	static String order(String soNbr, String soType, String prods) {
		return "<ServiceOrder><SoNbr>" + soNbr + "</SoNbr><SoType>" + soType + "</SoType><ServId>" + soNbr
				+ "-S</ServId>" + prods + "</ServiceOrder>";
	}

	/** 等消息驱动Bean处理完：SQL的值等于expected（最多10秒） */
	static void await(String expected, String sql, Object... params) throws Exception {
		Object value = null;
		for (int i = 0; i < 100 && !expected.equals(value = sql(sql, params)); i++) {
			Thread.sleep(100);
		}
		assertEquals(expected, value);
	}

	@Test
	public void receivedOrderIsParsedThroughJmsAndCompletedByItsReturns() throws Exception {
		sql("UPDATE TB_SM_SYS_CONFIG SET CUR_VALUE='y' WHERE CONFIG_ID='80001'");
		try {
			String result = crm.receiveSo(order("CRMT1", "PLAIN", "<Products><ProdId>11</ProdId><ProdId>12</ProdId></Products>"));
			assertTrue(result, result.contains("<Result>0</Result>"));
			await("20", "SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "CRMT1");
			assertEquals("2", sql("SELECT COUNT(*) FROM TB_SP_SO_MAIN_PROD WHERE SO_NBR=?", "CRMT1"));
			assertEquals("1", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='SO'", "CRMT1"));
			WoSVO first = new WoSVO();
			first.setWoNbr(sql("SELECT WO_NBR FROM TB_SP_WO WHERE SO_NBR=? AND STEP_ID='P_PLAIN_1'", "CRMT1").toString());
			assertEquals("20", wo.realTimeReturnWo(first));
			WoSVO second = new WoSVO();
			second.setWoNbr(sql("SELECT WO_NBR FROM TB_SP_WO WHERE SO_NBR=? AND STEP_ID='P_PLAIN_2'", "CRMT1").toString());
			assertEquals("50", wo.realTimeReturnWo(second));
			assertEquals("50", sql("SELECT SO_STATE FROM TB_SP_SO WHERE SO_NBR=?", "CRMT1"));
			assertEquals("1", sql("SELECT MSG_FLAG FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? AND MSG_TYPE='OUT_CRM'", "CRMT1"));
		} finally {
			sql("UPDATE TB_SM_SYS_CONFIG SET CUR_VALUE='N' WHERE CONFIG_ID='80001'");
		}
	}
}
