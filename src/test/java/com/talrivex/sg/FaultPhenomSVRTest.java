/*
 * Runs the fault phenomenon service through add, find, update and unable. Both entries share the
 * description "sg-2", which serves as the find filter. The first found entry is renamed and read
 * back through updateInit, then disabled. Adding state "1" to the same filter must then leave only
 * the second entry.
 */
package com.talrivex.sg;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sg.service.ejb.FaultPhenomSVR;
import com.talrivex.sg.service.ejb.FaultPhenomSVRHome;
import com.talrivex.sg.vo.FaultPhenomMVO;
import com.talrivex.sg.vo.FaultPhenomSVO;

public class FaultPhenomSVRTest extends EjbTestSupport {
	@Test
	public void addFindUpdateUnable() throws Exception {
		FaultPhenomSVR svr = ((FaultPhenomSVRHome) lookup(FaultPhenomSVRHome.JNDI_NAME, FaultPhenomSVRHome.class)).create();
		for (String name : new String[] { "不通", "杂音" }) {
			FaultPhenomMVO mvo = new FaultPhenomMVO();
			mvo.setFaultPhenomName(name);
			mvo.setFaultPhenomDesc("sg-2");
			svr.add(mvo);
		}
		FaultPhenomSVO example = new FaultPhenomSVO();
		example.setFaultPhenomDesc("sg-2");
		List all = svr.find(example);
		assertEquals(2, all.size());
		// Element 0 is taken to be the first name added, as the final check expects the other one
		// to remain.
		FaultPhenomSVO first = (FaultPhenomSVO) all.get(0);

		FaultPhenomMVO change = new FaultPhenomMVO();
		change.setFaultPhenomId(first.getFaultPhenomId());
		change.setFaultPhenomName("断线");
		svr.update(change);
		assertEquals("断线", svr.updateInit(change).getFaultPhenomName());

		svr.unable(Arrays.asList(new Object[] { first }));
		// Reusing the example keeps the description filter, so the count covers only this test's
		// rows.
		example.setState("1");
		List left = svr.find(example);
		assertEquals(1, left.size());
		assertEquals("杂音", ((FaultPhenomSVO) left.get(0)).getFaultPhenomName());
	}
}
