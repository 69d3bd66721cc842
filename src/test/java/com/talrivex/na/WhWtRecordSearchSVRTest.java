/*
 * Tests the record-search EJB for REC tickets with helpers inherited from NaTestSupport. One test
 * runs the shared ticketSearch check with codes REC and WH. The other applies each mark operation
 * to its own freshly created ticket.
 */
package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.talrivex.na.service.ejb.WhWtRecordSearchSVR;
import com.talrivex.na.service.ejb.WhWtRecordSearchSVRHome;
import com.talrivex.na.vo.NeTicketSVO;

public class WhWtRecordSearchSVRTest extends NaTestSupport {
	private WhWtRecordSearchSVR svr() throws Exception {
		return (WhWtRecordSearchSVR) svr(WhWtRecordSearchSVRHome.class);
	}

	@Test
	public void queryPageDetailUpLevel() throws Exception {
		ticketSearch(WhWtRecordSearchSVRHome.class, "WhWtRecordSearch", "REC", "WH");
	}

	@Test
	public void marks() throws Exception {
		NeTicketSVO t1 = ticket("REC-5", "REC", "RECC");
		NeTicketSVO t2 = ticket("REC-6", "REC", "RECC");
		NeTicketSVO t3 = ticket("REC-7", "REC", "RECC");
		// Each mark call takes a list, here holding one ticket. Using separate tickets keeps the
		// three outcomes from overwriting one another.
		svr().markSuccess(Arrays.asList(new Object[] { t1 }));
		svr().markFail(Arrays.asList(new Object[] { t2 }));
		svr().markAuto(Arrays.asList(new Object[] { t3 }));
		// markSuccess leaves state "1" and markFail leaves state "2". markAuto is checked through
		// the dispatch mode instead, which becomes "1".
		assertEquals("1", svr().getvoDetail(t1).getState());
		assertEquals("2", svr().getvoDetail(t2).getState());
		assertEquals("1", svr().getvoDetail(t3).getDispatchMode());
	}
}
