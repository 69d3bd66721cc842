package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.ParaCodeMappingSVR;
import com.talrivex.na.service.ejb.ParaCodeMappingSVRHome;
import com.talrivex.na.vo.ParaCodeMappingSVO;

public class ParaCodeMappingSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		ParaCodeMappingSVR svr = ((ParaCodeMappingSVRHome) lookup(ParaCodeMappingSVRHome.JNDI_NAME, ParaCodeMappingSVRHome.class)).create();
		ParaCodeMappingSVO a = new ParaCodeMappingSVO();
		a.setNeTypeId("TParaCodeMapping");
		a.setNeParaCode("ParaCodeMapping1");
		svr.addParaCodeMapping(a);
		ParaCodeMappingSVO b = new ParaCodeMappingSVO();
		b.setNeTypeId("TParaCodeMapping");
		b.setNeParaCode("ParaCodeMapping2");
		svr.addParaCodeMapping(b);
		ParaCodeMappingSVO filter = new ParaCodeMappingSVO();
		filter.setNeTypeId("TParaCodeMapping");
		List all = svr.queryParaCodeMapping(filter);
		assertEquals(2, all.size());
		ParaCodeMappingSVO first = (ParaCodeMappingSVO) all.get(0);

		ParaCodeMappingSVO change = new ParaCodeMappingSVO();
		change.setNeParaCode("changed");
		svr.updateParaCodeMapping(first.getMappingId(), change);
		assertEquals("changed", svr.updateInitParaCodeMapping(first).getNeParaCode());

		svr.unableParaCodeMapping(Arrays.asList(new Object[] { first }));
		List left = svr.queryParaCodeMapping(filter);
		assertEquals(1, left.size());
		assertEquals("ParaCodeMapping2", ((ParaCodeMappingSVO) left.get(0)).getNeParaCode());
	}
}
