package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.ServiceTypeSVR;
import com.talrivex.na.service.ejb.ServiceTypeSVRHome;
import com.talrivex.na.vo.ServiceTypeSVO;

public class ServiceTypeSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		ServiceTypeSVR svr = ((ServiceTypeSVRHome) lookup(ServiceTypeSVRHome.JNDI_NAME, ServiceTypeSVRHome.class)).create();
		ServiceTypeSVO a = new ServiceTypeSVO();
		a.setServiceTypeDesc("TServiceType");
		a.setServiceTypeName("ServiceType1");
		svr.addServiceType(a);
		ServiceTypeSVO b = new ServiceTypeSVO();
		b.setServiceTypeDesc("TServiceType");
		b.setServiceTypeName("ServiceType2");
		svr.addServiceType(b);
		ServiceTypeSVO filter = new ServiceTypeSVO();
		filter.setServiceTypeDesc("TServiceType");
		List all = svr.queryServiceType(filter);
		assertEquals(2, all.size());
		ServiceTypeSVO first = (ServiceTypeSVO) all.get(0);

		ServiceTypeSVO change = new ServiceTypeSVO();
		change.setServiceTypeName("changed");
		svr.updateServiceType(first.getServiceTypeId(), change);
		assertEquals("changed", svr.updateInitServiceType(first).getServiceTypeName());

		svr.unableServiceType(Arrays.asList(new Object[] { first }));
		List left = svr.queryServiceType(filter);
		assertEquals(1, left.size());
		assertEquals("ServiceType2", ((ServiceTypeSVO) left.get(0)).getServiceTypeName());
	}
}
