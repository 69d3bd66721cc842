package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.ServiceInstanceSVR;
import com.talrivex.na.service.ejb.ServiceInstanceSVRHome;
import com.talrivex.na.vo.ServiceInstanceSVO;

public class ServiceInstanceSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		ServiceInstanceSVR svr = ((ServiceInstanceSVRHome) lookup(ServiceInstanceSVRHome.JNDI_NAME, ServiceInstanceSVRHome.class)).create();
		ServiceInstanceSVO a = new ServiceInstanceSVO();
		a.setServiceTypeId("TServiceInstance");
		a.setInstanceName("ServiceInstance1");
		svr.addServiceInstance(a);
		ServiceInstanceSVO b = new ServiceInstanceSVO();
		b.setServiceTypeId("TServiceInstance");
		b.setInstanceName("ServiceInstance2");
		svr.addServiceInstance(b);
		ServiceInstanceSVO filter = new ServiceInstanceSVO();
		filter.setServiceTypeId("TServiceInstance");
		List all = svr.queryServiceInstance(filter);
		assertEquals(2, all.size());
		ServiceInstanceSVO first = (ServiceInstanceSVO) all.get(0);

		ServiceInstanceSVO change = new ServiceInstanceSVO();
		change.setInstanceName("changed");
		svr.updateServiceInstance(first.getInstanceId(), change);
		assertEquals("changed", svr.updateInitServiceInstance(first).getInstanceName());

		svr.unableServiceInstance(Arrays.asList(new Object[] { first }));
		List left = svr.queryServiceInstance(filter);
		assertEquals(1, left.size());
		assertEquals("ServiceInstance2", ((ServiceInstanceSVO) left.get(0)).getInstanceName());
	}
}
