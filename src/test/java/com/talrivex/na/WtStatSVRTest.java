/*
 * Checks per-area ticket statistics for a January period, then the paged ticket list behind one
 * area's figures.
 */
package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.util.List;

import org.junit.Test;

import com.talrivex.na.service.ejb.WtStatSVR;
import com.talrivex.na.service.ejb.WtStatSVRHome;
import com.talrivex.na.vo.WtStatSVO;
import com.talrivex.pub.util.PagInfo;

public class WtStatSVRTest extends NaTestSupport {
	@Test
	public void statAndTickets() throws Exception {
		Timestamp jan = Timestamp.valueOf("2020-01-10 08:00:00");
		// ST-5 has a March time and ST-6 has the WH code, so neither is counted. That leaves S1
		// with a total of 3 (ST-1 to ST-3) and S2 with 1 (ST-4).
		ticket("ST-1", "WT", "S1", "1", jan);
		ticket("ST-2", "WT", "S1", "2", jan);
		ticket("ST-3", "WT", "S1", "0", jan);
		ticket("ST-4", "WT", "S2", "1", jan);
		ticket("ST-5", "WT", "S1", "1", Timestamp.valueOf("2020-03-01 08:00:00"));
		ticket("ST-6", "WH", "S1", "1", jan);
		WtStatSVR svr = ((WtStatSVRHome) lookup(WtStatSVRHome.JNDI_NAME, WtStatSVRHome.class)).create();
		WtStatSVO period = new WtStatSVO();
		period.setBeginTime(Timestamp.valueOf("2020-01-01 00:00:00"));
		period.setEndTime(Timestamp.valueOf("2020-02-01 00:00:00"));
		List rows = svr.queryWtStat(period);
		assertEquals(2, rows.size());
		WtStatSVO s1 = (WtStatSVO) rows.get(0);
		assertEquals("S1", s1.getAreaCode());
		// Of S1's three tickets, the one created with "1" counts as a success and the one created
		// with "2" as a failure. The "0" ticket is counted in neither.
		assertEquals(Integer.valueOf(3), s1.getTotalCount());
		assertEquals(Integer.valueOf(1), s1.getSuccessCount());
		assertEquals(Integer.valueOf(1), s1.getFailCount());
		assertEquals(Integer.valueOf(1), ((WtStatSVO) rows.get(1)).getTotalCount());

		// Setting the area limits findTicketList to S1's three in-period tickets. With a page size
		// of 2, the total is still 3 while the returned page holds 2.
		period.setAreaCode("S1");
		PagInfo page = new PagInfo();
		page.setPageSize(2);
		assertEquals(3, svr.findTicketList(period, page).getTotalCount());
		assertEquals(2, svr.findTicketList(period, page).getList().size());
	}
}
