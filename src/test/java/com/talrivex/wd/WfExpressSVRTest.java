/*
 * Checks the expression list service after the inherited define() has run. An empty GenericVO
 * filter gives two rows, and a name filter gives row 9001 first. A name with no match gives an
 * empty list, so the filter narrows the result instead of being ignored.
 */
package com.talrivex.wd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wd.service.ejb.WfExpressSVR;
import com.talrivex.wd.service.ejb.WfExpressSVRHome;
import com.talrivex.wm.vo.WfExpressSVO;

/** 表达式列表 */
public class WfExpressSVRTest extends WdTestSupport {
	@Test
	public void findExpress() throws Exception {
		define();
		WfExpressSVR svr = ((WfExpressSVRHome) lookup(WfExpressSVRHome.JNDI_NAME, WfExpressSVRHome.class)).create();
		assertEquals(2, svr.findExpress(new GenericVO()).size());
		WfExpressSVO filter = new WfExpressSVO();
		filter.setExpressName("时限");
		assertEquals(Long.valueOf(9001), ((WfExpressSVO) svr.findExpress(filter).get(0)).getExpressId());
		filter.setExpressName("无此表达式");
		assertEquals(0, svr.findExpress(filter).size());
	}
}
