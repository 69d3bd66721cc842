package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.ParaToHeadSVR;
import com.talrivex.na.service.ejb.ParaToHeadSVRHome;
import com.talrivex.na.vo.ParaToHeadSVO;

public class ParaToHeadSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		ParaToHeadSVR svr = ((ParaToHeadSVRHome) lookup(ParaToHeadSVRHome.JNDI_NAME, ParaToHeadSVRHome.class)).create();
		ParaToHeadSVO a = new ParaToHeadSVO();
		a.setRegionCode("TParaToHead-1");
		a.setParaCode("TParaToHead");
		a.setHeadName("ParaToHead1");
		svr.addParaToHead(a);
		ParaToHeadSVO b = new ParaToHeadSVO();
		b.setRegionCode("TParaToHead-2");
		b.setParaCode("TParaToHead");
		b.setHeadName("ParaToHead2");
		svr.addParaToHead(b);
		ParaToHeadSVO filter = new ParaToHeadSVO();
		filter.setParaCode("TParaToHead");
		List all = svr.queryParaToHead(filter);
		assertEquals(2, all.size());
		ParaToHeadSVO first = (ParaToHeadSVO) all.get(0);

		ParaToHeadSVO change = new ParaToHeadSVO();
		change.setHeadName("changed");
		svr.updateParaToHead(first.getRegionCode(), change);
		assertEquals("changed", svr.updateInitParaToHead(first).getHeadName());

		svr.unableParaToHead(Arrays.asList(new Object[] { first }));
		List left = svr.queryParaToHead(filter);
		assertEquals(1, left.size());
		assertEquals("ParaToHead2", ((ParaToHeadSVO) left.get(0)).getHeadName());
	}
}
