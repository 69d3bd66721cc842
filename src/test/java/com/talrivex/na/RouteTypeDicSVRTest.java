package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.RouteTypeDicSVR;
import com.talrivex.na.service.ejb.RouteTypeDicSVRHome;
import com.talrivex.na.vo.RouteTypeDicSVO;

public class RouteTypeDicSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		RouteTypeDicSVR svr = ((RouteTypeDicSVRHome) lookup(RouteTypeDicSVRHome.JNDI_NAME, RouteTypeDicSVRHome.class)).create();
		RouteTypeDicSVO a = new RouteTypeDicSVO();
		a.setRoutecode("TRouteTypeDic-1");
		a.setRouteDesc("TRouteTypeDic");
		a.setRouteName("RouteTypeDic1");
		svr.addRouteTypeDic(a);
		RouteTypeDicSVO b = new RouteTypeDicSVO();
		b.setRoutecode("TRouteTypeDic-2");
		b.setRouteDesc("TRouteTypeDic");
		b.setRouteName("RouteTypeDic2");
		svr.addRouteTypeDic(b);
		RouteTypeDicSVO filter = new RouteTypeDicSVO();
		filter.setRouteDesc("TRouteTypeDic");
		List all = svr.queryRouteTypeDic(filter);
		assertEquals(2, all.size());
		RouteTypeDicSVO first = (RouteTypeDicSVO) all.get(0);

		RouteTypeDicSVO change = new RouteTypeDicSVO();
		change.setRouteName("changed");
		svr.updateRouteTypeDic(first.getRoutecode(), change);
		assertEquals("changed", svr.updateInitRouteTypeDic(first).getRouteName());

		svr.unableRouteTypeDic(Arrays.asList(new Object[] { first }));
		List left = svr.queryRouteTypeDic(filter);
		assertEquals(1, left.size());
		assertEquals("RouteTypeDic2", ((RouteTypeDicSVO) left.get(0)).getRouteName());
	}
}
