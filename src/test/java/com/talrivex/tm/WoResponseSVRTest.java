/*
 * Exercises the response service in two parts. First it returns an order to a channel. Second it
 * configures the feedback components of a page named T19PAGE. Components move between the
 * unselected and selected lists through addResponse and delResponse. A component's settings are
 * edited through the id that addResponse returns, and the order is set with saveComponentOrder.
 */
package com.talrivex.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.tm.service.ejb.WoResponseSVR;
import com.talrivex.tm.service.ejb.WoResponseSVRHome;
import com.talrivex.tm.vo.ParamVO;
import com.talrivex.tm.vo.WoResponseButtonSVO;

public class WoResponseSVRTest extends EjbTestSupport {
	/**
	 * Creates a new bean on each call.
	 */
	private static WoResponseSVR svr() throws Exception {
		return ((WoResponseSVRHome) lookup(WoResponseSVRHome.JNDI_NAME, WoResponseSVRHome.class)).create();
	}

	/**
	 * Scans the unselected list for a ParamVO whose param id equals the code; an empty list gives
	 * false.
	 */
	private static boolean offered(List unselected, String code) {
		for (int i = 0; i < unselected.size(); i++) {
			if (code.equals(((ParamVO) unselected.get(i)).getParamId())) {
				return true;
			}
		}
		return false;
	}

	/** the order goes back to the channel given; an unknown order fails */
	@Test
	public void returnToChannel() throws Exception {
		sql("INSERT INTO TB_SP_WO (WO_NBR, SO_NBR) VALUES ('T19RS1', 'T19SOR')");
		Map data = new HashMap();
		data.put("woNbr", "T19RS1");
		data.put("channelId", "CRM");
		data.put("staffId", "91904");
		assertEquals("success", svr().returnWo(data).get("result"));
		// Returning again with another channel replaces the first, since init then reports channel
		// 10000.
		data.put("channelId", "10000");
		svr().returnWo(data);
		assertEquals("10000", svr().init(data).get("channelId"));
		// init on an unknown order number fails with the order-not-found message.
		data.put("woNbr", "T19RS-NONE");
		try {
			svr().init(data);
			fail();
		} catch (AppException e) {
			assertEquals("工单T19RS-NONE不存在！", e.getErrMsg());
		}
	}

	/** a component moves between the lists, is configured, ordered and removed */
	@Test
	public void configureComponents() throws Exception {
		WoResponseSVR svr = svr();
		Map page = new HashMap();
		page.put("detailName", "T19PAGE");
		// The returned id names the REMARK button and is the key for the detail get and save calls
		// below. REASON is added without settings data.
		String id = svr.addResponse(new String[] { "REMARK" }, "T19PAGE", "maxLength=200");
		svr.addResponse(new String[] { "REASON" }, "T19PAGE", null);
		assertFalse(offered(svr.getUnSelectedResponse(page), "REMARK"));
		assertEquals(2, svr.getSelectedResponse(page).size());

		Map button = new HashMap();
		button.put("buttonId", id);
		assertEquals("反馈说明", svr.getButtonDetailInfo(button).get("componentName"));
		button.put("datas", "maxLength=100");
		assertEquals("保存成功", svr.saveButtonDetailInfo(button));
		assertEquals("maxLength=100", svr.getButtonDetailInfo(button).get("datas"));
		// After reordering, REASON comes first in the selected list.
		svr.saveComponentOrder(new String[] { "REASON", "REMARK" }, "T19PAGE", null);
		assertEquals("REASON", ((WoResponseButtonSVO) svr.getSelectedResponse(page).get(0)).getComponentCode());

		// Deleting REMARK puts it back in the unselected list and leaves only REASON selected.
		svr.delResponse(new String[] { "REMARK" }, "T19PAGE", null);
		assertTrue(offered(svr.getUnSelectedResponse(page), "REMARK"));
		assertEquals(1, svr.getSelectedResponse(page).size());
	}
}
