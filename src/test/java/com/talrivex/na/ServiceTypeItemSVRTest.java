package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.ServiceTypeItemSVR;
import com.talrivex.na.service.ejb.ServiceTypeItemSVRHome;
import com.talrivex.na.vo.ServiceTypeItemSVO;

public class ServiceTypeItemSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		ServiceTypeItemSVR svr = ((ServiceTypeItemSVRHome) lookup(ServiceTypeItemSVRHome.JNDI_NAME, ServiceTypeItemSVRHome.class)).create();
		ServiceTypeItemSVO a = new ServiceTypeItemSVO();
		a.setServiceTypeId("TServiceTypeItem");
		a.setItemId("ServiceTypeItem1");
		svr.addServiceTypeItem(a);
		ServiceTypeItemSVO b = new ServiceTypeItemSVO();
		b.setServiceTypeId("TServiceTypeItem");
		b.setItemId("ServiceTypeItem2");
		svr.addServiceTypeItem(b);
		ServiceTypeItemSVO filter = new ServiceTypeItemSVO();
		filter.setServiceTypeId("TServiceTypeItem");
		List all = svr.queryServiceTypeItem(filter);
		assertEquals(2, all.size());
		ServiceTypeItemSVO first = (ServiceTypeItemSVO) all.get(0);

		ServiceTypeItemSVO change = new ServiceTypeItemSVO();
		change.setItemId("changed");
		svr.updateServiceTypeItem(first.getTypeItemId(), change);
		assertEquals("changed", svr.updateInitServiceTypeItem(first).getItemId());

		svr.unableServiceTypeItem(Arrays.asList(new Object[] { first }));
		List left = svr.queryServiceTypeItem(filter);
		assertEquals(1, left.size());
		assertEquals("ServiceTypeItem2", ((ServiceTypeItemSVO) left.get(0)).getItemId());
	}
}
