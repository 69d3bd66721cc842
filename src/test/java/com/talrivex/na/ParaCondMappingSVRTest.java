package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.ParaCondMappingSVR;
import com.talrivex.na.service.ejb.ParaCondMappingSVRHome;
import com.talrivex.na.vo.ParaCondMappingSVO;

public class ParaCondMappingSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		ParaCondMappingSVR svr = ((ParaCondMappingSVRHome) lookup(ParaCondMappingSVRHome.JNDI_NAME, ParaCondMappingSVRHome.class)).create();
		ParaCondMappingSVO a = new ParaCondMappingSVO();
		a.setParaCode("TParaCondMapping");
		a.setNeCondValue("ParaCondMapping1");
		svr.addParaCondMapping(a);
		ParaCondMappingSVO b = new ParaCondMappingSVO();
		b.setParaCode("TParaCondMapping");
		b.setNeCondValue("ParaCondMapping2");
		svr.addParaCondMapping(b);
		ParaCondMappingSVO filter = new ParaCondMappingSVO();
		filter.setParaCode("TParaCondMapping");
		List all = svr.queryParaCondMapping(filter);
		assertEquals(2, all.size());
		ParaCondMappingSVO first = (ParaCondMappingSVO) all.get(0);

		ParaCondMappingSVO change = new ParaCondMappingSVO();
		change.setNeCondValue("changed");
		svr.updateParaCondMapping(first.getMappingId(), change);
		assertEquals("changed", svr.updateInitParaCondMapping(first).getNeCondValue());

		svr.unableParaCondMapping(Arrays.asList(new Object[] { first }));
		List left = svr.queryParaCondMapping(filter);
		assertEquals(1, left.size());
		assertEquals("ParaCondMapping2", ((ParaCondMappingSVO) left.get(0)).getNeCondValue());
	}
}
