/*
 * Checks that the service information query returns per-type counts of instances, SLAs and items.
 * It builds one service type with one instance and one SLA through their own services. It also
 * asserts that a condition of the wrong type is rejected with AppException 20000 and a fixed
 * message.
 */
package com.talrivex.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.ServiceInfoSVR;
import com.talrivex.na.service.ejb.ServiceInfoSVRHome;
import com.talrivex.na.service.ejb.ServiceInstanceSVRHome;
import com.talrivex.na.service.ejb.ServiceTypeSVR;
import com.talrivex.na.service.ejb.ServiceTypeSVRHome;
import com.talrivex.na.service.ejb.SlaSVRHome;
import com.talrivex.na.vo.ServiceInfoSVO;
import com.talrivex.na.vo.ServiceInstanceSVO;
import com.talrivex.na.vo.ServiceTypeSVO;
import com.talrivex.na.vo.SlaSVO;
import com.talrivex.pub.exception.AppException;

public class ServiceInfoSVRTest extends EjbTestSupport {
	@Test
	public void countsPerServiceTypeAndError() throws Exception {
		ServiceTypeSVR types = ((ServiceTypeSVRHome) lookup(ServiceTypeSVRHome.JNDI_NAME, ServiceTypeSVRHome.class)).create();
		ServiceTypeSVO type = new ServiceTypeSVO();
		type.setServiceTypeName("信息类型");
		types.addServiceType(type);
		// The type is read back by name so that its stored id can be used by the instance and the
		// SLA.
		type = (ServiceTypeSVO) types.queryServiceType(type).get(0);
		ServiceInstanceSVO instance = new ServiceInstanceSVO();
		instance.setServiceTypeId(type.getServiceTypeId());
		((ServiceInstanceSVRHome) lookup(ServiceInstanceSVRHome.JNDI_NAME, ServiceInstanceSVRHome.class)).create()
				.addServiceInstance(instance);
		SlaSVO sla = new SlaSVO();
		sla.setServiceTypeId(type.getServiceTypeId());
		((SlaSVRHome) lookup(SlaSVRHome.JNDI_NAME, SlaSVRHome.class)).create().addSla(sla);

		ServiceInfoSVR svr = ((ServiceInfoSVRHome) lookup(ServiceInfoSVRHome.JNDI_NAME, ServiceInfoSVRHome.class)).create();
		List infos = svr.query(type);
		assertEquals(1, infos.size());
		ServiceInfoSVO info = (ServiceInfoSVO) infos.get(0);
		assertEquals("信息类型", info.getServiceTypeName());
		assertEquals(Integer.valueOf(1), info.getInstanceCount());
		assertEquals(Integer.valueOf(1), info.getSlaCount());
		// No items were added, so the count is expected to be zero rather than null.
		assertEquals(Integer.valueOf(0), info.getItemCount());
		try {
			// query accepts any value object, but one that is not a service type must be rejected
			// with code 20000 and the message asserted word for word.
			svr.query(new SlaSVO());
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
			assertEquals("服务信息的查询条件应为服务类型", e.getErrMsg());
		}
	}
}
