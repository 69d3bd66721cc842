package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.WpdispatchRuleSVR;
import com.talrivex.na.service.ejb.WpdispatchRuleSVRHome;
import com.talrivex.na.vo.WpdispatchRuleSVO;

public class WpdispatchRuleSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		WpdispatchRuleSVR svr = ((WpdispatchRuleSVRHome) lookup(WpdispatchRuleSVRHome.JNDI_NAME, WpdispatchRuleSVRHome.class)).create();
		WpdispatchRuleSVO a = new WpdispatchRuleSVO();
		a.setAreaCode("TWpdispatchRule");
		a.setDispatchTo("WpdispatchRule1");
		svr.addWpdispatchRule(a);
		WpdispatchRuleSVO b = new WpdispatchRuleSVO();
		b.setAreaCode("TWpdispatchRule");
		b.setDispatchTo("WpdispatchRule2");
		svr.addWpdispatchRule(b);
		WpdispatchRuleSVO filter = new WpdispatchRuleSVO();
		filter.setAreaCode("TWpdispatchRule");
		List all = svr.queryWpdispatchRule(filter);
		assertEquals(2, all.size());
		WpdispatchRuleSVO first = (WpdispatchRuleSVO) all.get(0);

		WpdispatchRuleSVO change = new WpdispatchRuleSVO();
		change.setDispatchTo("changed");
		svr.updateWpdispatchRule(first.getSerial(), change);
		assertEquals("changed", svr.updateInitWpdispatchRule(first).getDispatchTo());

		svr.unableWpdispatchRule(Arrays.asList(new Object[] { first }));
		List left = svr.queryWpdispatchRule(filter);
		assertEquals(1, left.size());
		assertEquals("WpdispatchRule2", ((WpdispatchRuleSVO) left.get(0)).getDispatchTo());
	}
}
