/*
 * Checks the service that keeps priority records per service type: add, find by type, update one
 * level, then disable with unable. Each test gets its own bean from the home interface and uses
 * its own service type, so the counts it checks do not depend on rows left by the other test. The
 * second test passes a list with one real record and one id that matches no record. It expects an
 * AppException, and it expects the real record to keep state 1 afterwards.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sp.service.ejb.SoPrioritySVR;
import com.talrivex.sp.service.ejb.SoPrioritySVRHome;
import com.talrivex.sp.vo.SoPriorityMVO;
import com.talrivex.sp.vo.SoPrioritySVO;

public class SoPrioritySVRTest extends EjbTestSupport {
	@Test
	public void addFindUpdateUnable() throws Exception {
		SoPrioritySVR svr = ((SoPrioritySVRHome) lookup(SoPrioritySVRHome.JNDI_NAME, SoPrioritySVRHome.class)).create();
		SoPriorityMVO a = new SoPriorityMVO();
		a.setServType("P142");
		a.setPriorityName("普通");
		svr.add(a);
		SoPriorityMVO b = new SoPriorityMVO();
		b.setServType("P142");
		b.setPriorityName("加急");
		svr.add(b);
		SoPrioritySVO byType = new SoPrioritySVO();
		byType.setServType("P142");
		// Both records share the service type P142, so a find on that type alone is expected to
		// return exactly the two just added.
		assertEquals(2, svr.find(byType).size());
		SoPrioritySVO first = (SoPrioritySVO) svr.find(byType).get(0);

		SoPriorityMVO change = new SoPriorityMVO();
		change.setSoPriorityId(first.getSoPriorityId());
		change.setPriorityLevel(Integer.valueOf(9));
		svr.update(change);
		// updateInit is used here as a read by id, which checks that the update above stored level
		// 9.
		assertEquals(Integer.valueOf(9), svr.updateInit(change).getPriorityLevel());

		svr.unable(svr.find(byType));
		byType.setState("1");
		// With the state filter set to 1, an empty result means unable changed the state of every
		// record returned by the find.
		assertEquals(0, svr.find(byType).size());
	}

	@Test
	public void unableRollsBackWholeListOnUnknownRule() throws Exception {
		SoPrioritySVR svr = ((SoPrioritySVRHome) lookup(SoPrioritySVRHome.JNDI_NAME, SoPrioritySVRHome.class)).create();
		SoPriorityMVO a = new SoPriorityMVO();
		a.setServType("P142R");
		svr.add(a);
		SoPrioritySVO byType = new SoPrioritySVO();
		byType.setServType("P142R");
		SoPrioritySVO missing = new SoPrioritySVO();
		// An id of -142 is expected to match no record, which makes unable fail part way through
		// the list.
		missing.setSoPriorityId(Long.valueOf(-142));
		try {
			svr.unable(Arrays.asList(new Object[] { svr.find(byType).get(0), missing }));
			fail();
		} catch (AppException e) {
			byType.setState("1");
			// One record still having state 1 shows that the failed unable also undid the change
			// to the first, valid element.
			assertEquals(1, svr.find(byType).size());
		}
	}
}
