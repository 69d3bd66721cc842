/*
 * Runs the fault level service through add, find, update and unable. Two levels are added, and an
 * unfiltered find must return exactly those two. The first is renamed and read back through
 * updateInit, then unable receives the found object itself. A find filtered on state "1"
 * afterwards must return only the second level.
 */
package com.talrivex.sg;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sg.service.ejb.FaultLevelSVR;
import com.talrivex.sg.service.ejb.FaultLevelSVRHome;
import com.talrivex.sg.vo.FaultLevelMVO;
import com.talrivex.sg.vo.FaultLevelSVO;

public class FaultLevelSVRTest extends EjbTestSupport {
	@Test
	public void addFindUpdateUnable() throws Exception {
		FaultLevelSVR svr = ((FaultLevelSVRHome) lookup(FaultLevelSVRHome.JNDI_NAME, FaultLevelSVRHome.class)).create();
		FaultLevelMVO a = new FaultLevelMVO();
		a.setFaultLevelName("一级");
		svr.add(a);
		FaultLevelMVO b = new FaultLevelMVO();
		b.setFaultLevelName("二级");
		svr.add(b);
		// An empty filter must return exactly two rows, so no other fault levels may exist when
		// this runs.
		List all = svr.find(new FaultLevelSVO());
		assertEquals(2, all.size());
		FaultLevelSVO first = (FaultLevelSVO) all.get(0);

		FaultLevelMVO change = new FaultLevelMVO();
		change.setFaultLevelId(first.getFaultLevelId());
		change.setFaultLevelName("紧急");
		svr.update(change);
		assertEquals("紧急", svr.updateInit(change).getFaultLevelName());

		// unable takes the value objects returned by find, not their ids.
		svr.unable(Arrays.asList(new Object[] { first }));
		FaultLevelSVO valid = new FaultLevelSVO();
		valid.setState("1");
		List left = svr.find(valid);
		assertEquals(1, left.size());
		assertEquals("二级", ((FaultLevelSVO) left.get(0)).getFaultLevelName());
	}
}
