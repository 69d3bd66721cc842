/*
 * Runs NaTestSupport's shared ticketSearch check against the WT search EJB with codes WT and WH.
 */
package com.talrivex.na;

import org.junit.Test;

import com.talrivex.na.service.ejb.WtSearchSVRHome;

public class WtSearchSVRTest extends NaTestSupport {
	@Test
	public void queryPageDetailUpLevel() throws Exception {
		ticketSearch(WtSearchSVRHome.class, "WtSearch", "WT", "WH");
	}
}
