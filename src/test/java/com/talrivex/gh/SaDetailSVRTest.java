/*
 * Tests the fault-order detail EJB: the order list with its fault type name, the extension rows,
 * and related orders linked through MAIN_SO_NBR, which are found from either side of the link. It
 * also checks the two kinds of errors the bean returns.
 */
package com.talrivex.gh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.gh.service.ejb.SaDetailSVR;
import com.talrivex.gh.service.ejb.SaDetailSVRHome;
import com.talrivex.gh.vo.SoFaultExtMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sp.vo.SoMVO;

public class SaDetailSVRTest extends GhTestSupport {
	/**
	 * Looks up the home and creates a new bean on each call.
	 */
	private static SaDetailSVR svr() throws Exception {
		return ((SaDetailSVRHome) lookup(SaDetailSVRHome.JNDI_NAME, SaDetailSVRHome.class)).create();
	}

	/** 故障单、扩展信息、关联单 */
	@Test
	public void showsFaultOrderItsExtraFieldsAndRelatedOrders() throws Exception {
		order("GHD1", "8801001", "D1", "10");
		order("GHD2", "8801001", "D1", "10");
		// GHD2 points at GHD1 as its main order, so each order's related list holds the other.
		sql("UPDATE TB_GH_SO_FAULT SET MAIN_SO_NBR='GHD1' WHERE SO_NBR='GHD2'");
		sql("INSERT INTO TB_GH_SO_FAULT_EXT (SO_NBR, SO_SEQ, CONFIRM_RESULT) VALUES ('GHD1', '1', 'Y')");
		SoMVO cond = new SoMVO();
		cond.setSoNbr("GHD1");
		List list = svr().findSaFaultList(cond);
		assertEquals(1, list.size());
		assertEquals("线路故障", ((SoMVO) list.get(0)).getFaultTypeName());
		assertEquals("Y", ((SoFaultExtMVO) svr().findSoFaultExtList(cond).get(0)).getConfirmResult());
		assertEquals("GHD2", ((SoMVO) svr().findSaFaultRelateList(cond).get(0)).getSoNbr());
		cond.setSoNbr("GHD2");
		assertEquals("GHD1", ((SoMVO) svr().findSaFaultRelateList(cond).get(0)).getSoNbr());
	}

	/** DOM的AppException原样返回，其他错误包装为3090001 */
	@Test
	public void errorsComeBackAsAppExceptionOr3090001() throws Exception {
		try {
			// An SoMVO with no order number is rejected with an AppException carrying its own
			// message.
			svr().findSoFaultExtList(new SoMVO());
			fail();
		} catch (AppException e) {
			assertEquals("请指定故障单", e.getErrMsg());
		}
		try {
			// Passing a GenericVO instead of an SoMVO ends in SysException 3090001.
			svr().findSaFaultRelateList(new GenericVO());
			fail();
		} catch (SysException e) {
			assertEquals("3090001", e.getErrCode());
		}
	}
}
