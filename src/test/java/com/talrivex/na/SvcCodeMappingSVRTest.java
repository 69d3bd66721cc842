package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.SvcCodeMappingSVR;
import com.talrivex.na.service.ejb.SvcCodeMappingSVRHome;
import com.talrivex.na.vo.SvcCodeMappingSVO;

public class SvcCodeMappingSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		SvcCodeMappingSVR svr = ((SvcCodeMappingSVRHome) lookup(SvcCodeMappingSVRHome.JNDI_NAME, SvcCodeMappingSVRHome.class)).create();
		SvcCodeMappingSVO a = new SvcCodeMappingSVO();
		a.setIntroId("TSvcCodeMapping-1");
		a.setSvcCode("TSvcCodeMapping");
		a.setNeSvcCode("SvcCodeMapping1");
		svr.addSvcCodeMapping(a);
		SvcCodeMappingSVO b = new SvcCodeMappingSVO();
		b.setIntroId("TSvcCodeMapping-2");
		b.setSvcCode("TSvcCodeMapping");
		b.setNeSvcCode("SvcCodeMapping2");
		svr.addSvcCodeMapping(b);
		SvcCodeMappingSVO filter = new SvcCodeMappingSVO();
		filter.setSvcCode("TSvcCodeMapping");
		List all = svr.querySvcCodeMapping(filter);
		assertEquals(2, all.size());
		SvcCodeMappingSVO first = (SvcCodeMappingSVO) all.get(0);

		SvcCodeMappingSVO change = new SvcCodeMappingSVO();
		change.setNeSvcCode("changed");
		svr.updateSvcCodeMapping(first.getIntroId(), change);
		assertEquals("changed", svr.updateInitSvcCodeMapping(first).getNeSvcCode());

		svr.unableSvcCodeMapping(Arrays.asList(new Object[] { first }));
		List left = svr.querySvcCodeMapping(filter);
		assertEquals(1, left.size());
		assertEquals("SvcCodeMapping2", ((SvcCodeMappingSVO) left.get(0)).getNeSvcCode());
	}
}
