package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.SvcCondMappingSVR;
import com.talrivex.na.service.ejb.SvcCondMappingSVRHome;
import com.talrivex.na.vo.SvcCondMappingSVO;

public class SvcCondMappingSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		SvcCondMappingSVR svr = ((SvcCondMappingSVRHome) lookup(SvcCondMappingSVRHome.JNDI_NAME, SvcCondMappingSVRHome.class)).create();
		SvcCondMappingSVO a = new SvcCondMappingSVO();
		a.setIntroId("TSvcCondMapping-1");
		a.setSvcCode("TSvcCondMapping");
		a.setCondExpr("SvcCondMapping1");
		svr.addSvcCondMapping(a);
		SvcCondMappingSVO b = new SvcCondMappingSVO();
		b.setIntroId("TSvcCondMapping-2");
		b.setSvcCode("TSvcCondMapping");
		b.setCondExpr("SvcCondMapping2");
		svr.addSvcCondMapping(b);
		SvcCondMappingSVO filter = new SvcCondMappingSVO();
		filter.setSvcCode("TSvcCondMapping");
		List all = svr.querySvcCondMapping(filter);
		assertEquals(2, all.size());
		SvcCondMappingSVO first = (SvcCondMappingSVO) all.get(0);

		SvcCondMappingSVO change = new SvcCondMappingSVO();
		change.setCondExpr("changed");
		svr.updateSvcCondMapping(first.getIntroId(), change);
		assertEquals("changed", svr.updateInitSvcCondMapping(first).getCondExpr());

		svr.unableSvcCondMapping(Arrays.asList(new Object[] { first }));
		List left = svr.querySvcCondMapping(filter);
		assertEquals(1, left.size());
		assertEquals("SvcCondMapping2", ((SvcCondMappingSVO) left.get(0)).getCondExpr());
	}
}
