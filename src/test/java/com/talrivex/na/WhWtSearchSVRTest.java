/*
 * Tests the WH search EJB with helpers from NaTestSupport. One test runs the shared ticketSearch
 * check with codes WH and REC. The other marks three fresh tickets, one per operation, and reads
 * each back.
 */
package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.talrivex.na.service.ejb.WhWtSearchSVR;
import com.talrivex.na.service.ejb.WhWtSearchSVRHome;
import com.talrivex.na.vo.NeTicketSVO;

public class WhWtSearchSVRTest extends NaTestSupport {
	private WhWtSearchSVR svr() throws Exception {
		return (WhWtSearchSVR) svr(WhWtSearchSVRHome.class);
	}

	@Test
	public void queryPageDetailUpLevel() throws Exception {
		ticketSearch(WhWtSearchSVRHome.class, "WhWtSearch", "WH", "REC");
	}

	@Test
	public void marks() throws Exception {
		NeTicketSVO t1 = ticket("WH-5", "WH", "WHC");
		NeTicketSVO t2 = ticket("WH-6", "WH", "WHC");
		NeTicketSVO t3 = ticket("WH-7", "WH", "WHC");
		svr().markSuccess(Arrays.asList(new Object[] { t1 }));
		svr().markFail(Arrays.asList(new Object[] { t2 }));
		svr().markAuto(Arrays.asList(new Object[] { t3 }));
		assertEquals("1", svr().getvoDetail(t1).getState());
		assertEquals("2", svr().getvoDetail(t2).getState());
		// Besides setting state "2", markFail also sets the return flag to "1" on the same ticket.
		// markAuto is observed through the delay flag, which is expected to be "0".
		assertEquals("1", svr().getvoDetail(t2).getReturnFlag());
		assertEquals("0", svr().getvoDetail(t3).getDelayFlag());
	}
}
