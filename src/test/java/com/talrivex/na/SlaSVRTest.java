package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.SlaSVR;
import com.talrivex.na.service.ejb.SlaSVRHome;
import com.talrivex.na.vo.SlaSVO;

public class SlaSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		SlaSVR svr = ((SlaSVRHome) lookup(SlaSVRHome.JNDI_NAME, SlaSVRHome.class)).create();
		SlaSVO a = new SlaSVO();
		a.setServiceTypeId("TSla");
		a.setSlaName("Sla1");
		svr.addSla(a);
		SlaSVO b = new SlaSVO();
		b.setServiceTypeId("TSla");
		b.setSlaName("Sla2");
		svr.addSla(b);
		SlaSVO filter = new SlaSVO();
		filter.setServiceTypeId("TSla");
		List all = svr.querySla(filter);
		assertEquals(2, all.size());
		SlaSVO first = (SlaSVO) all.get(0);

		SlaSVO change = new SlaSVO();
		change.setSlaName("changed");
		svr.updateSla(first.getSlaId(), change);
		assertEquals("changed", svr.updateInitSla(first).getSlaName());

		svr.unableSla(Arrays.asList(new Object[] { first }));
		List left = svr.querySla(filter);
		assertEquals(1, left.size());
		assertEquals("Sla2", ((SlaSVO) left.get(0)).getSlaName());
	}
}
