package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.ParaCondSplitSVR;
import com.talrivex.na.service.ejb.ParaCondSplitSVRHome;
import com.talrivex.na.vo.ParaCondSplitSVO;

public class ParaCondSplitSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		ParaCondSplitSVR svr = ((ParaCondSplitSVRHome) lookup(ParaCondSplitSVRHome.JNDI_NAME, ParaCondSplitSVRHome.class)).create();
		ParaCondSplitSVO a = new ParaCondSplitSVO();
		a.setParaCode("TParaCondSplit");
		a.setSplitValue("ParaCondSplit1");
		svr.addParaCondSplit(a);
		ParaCondSplitSVO b = new ParaCondSplitSVO();
		b.setParaCode("TParaCondSplit");
		b.setSplitValue("ParaCondSplit2");
		svr.addParaCondSplit(b);
		ParaCondSplitSVO filter = new ParaCondSplitSVO();
		filter.setParaCode("TParaCondSplit");
		List all = svr.queryParaCondSplit(filter);
		assertEquals(2, all.size());
		ParaCondSplitSVO first = (ParaCondSplitSVO) all.get(0);

		ParaCondSplitSVO change = new ParaCondSplitSVO();
		change.setSplitValue("changed");
		svr.updateParaCondSplit(first.getSplitId(), change);
		assertEquals("changed", svr.updateInitParaCondSplit(first).getSplitValue());

		svr.unableParaCondSplit(Arrays.asList(new Object[] { first }));
		List left = svr.queryParaCondSplit(filter);
		assertEquals(1, left.size());
		assertEquals("ParaCondSplit2", ((ParaCondSplitSVO) left.get(0)).getSplitValue());
	}
}
