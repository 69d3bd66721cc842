package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.ServiceItemSVR;
import com.talrivex.na.service.ejb.ServiceItemSVRHome;
import com.talrivex.na.vo.ServiceItemSVO;

public class ServiceItemSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		ServiceItemSVR svr = ((ServiceItemSVRHome) lookup(ServiceItemSVRHome.JNDI_NAME, ServiceItemSVRHome.class)).create();
		ServiceItemSVO a = new ServiceItemSVO();
		a.setItemDesc("TServiceItem");
		a.setItemName("ServiceItem1");
		svr.addServiceItem(a);
		ServiceItemSVO b = new ServiceItemSVO();
		b.setItemDesc("TServiceItem");
		b.setItemName("ServiceItem2");
		svr.addServiceItem(b);
		ServiceItemSVO filter = new ServiceItemSVO();
		filter.setItemDesc("TServiceItem");
		List all = svr.queryServiceItem(filter);
		assertEquals(2, all.size());
		ServiceItemSVO first = (ServiceItemSVO) all.get(0);

		ServiceItemSVO change = new ServiceItemSVO();
		change.setItemName("changed");
		svr.updateServiceItem(first.getItemId(), change);
		assertEquals("changed", svr.updateInitServiceItem(first).getItemName());

		svr.unableServiceItem(Arrays.asList(new Object[] { first }));
		List left = svr.queryServiceItem(filter);
		assertEquals(1, left.size());
		assertEquals("ServiceItem2", ((ServiceItemSVO) left.get(0)).getItemName());
	}
}
