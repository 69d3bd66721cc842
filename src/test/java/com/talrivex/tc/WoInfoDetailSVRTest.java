/*
 * Checks that the WoInfoDetailSVR work-area list filters on type, and then on name as well, using
 * the two TCFIX areas from define().
 */
package com.talrivex.tc;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.talrivex.sm.vo.WorkAreaMVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tc.service.ejb.WoInfoDetailSVR;
import com.talrivex.tc.service.ejb.WoInfoDetailSVRHome;

/** 工区列表 */
public class WoInfoDetailSVRTest extends TcTestSupport {
	@Test
	public void workAreas() throws Exception {
		define();
		WoInfoDetailSVR svr = (WoInfoDetailSVR) svr(WoInfoDetailSVRHome.class);
		WorkAreaMVO filter = new WorkAreaMVO();
		filter.setWorkAreaType("TCFIX");
		// Both areas seeded by define() have type TCFIX, so the type filter alone returns 2.
		List areas = svr.getWorkAreasList(filter);
		assertEquals(2, areas.size());
		// Adding the name narrows the same filter to one area, whose id must be 9202.
		filter.setWorkAreaName("TC工区二");
		assertEquals(Long.valueOf(9202), ((WorkAreaSVO) svr.getWorkAreasList(filter).get(0)).getWorkAreaId());
	}
}
