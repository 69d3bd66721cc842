package com.talrivex.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.WtSearchSVR;
import com.talrivex.na.service.ejb.WtSearchSVRHome;
import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

public class WtSearchSVRTest extends EjbTestSupport {
	private WtSearchSVR svr() throws Exception {
		return ((WtSearchSVRHome) lookup(WtSearchSVRHome.JNDI_NAME, WtSearchSVRHome.class)).create();
	}

	@Test
	public void queryPageDetail() throws Exception {
		NeTicketRows.add("WT-1", "WT", "WTA");
		NeTicketRows.add("WT-2", "WT", "WTA");
		NeTicketRows.add("WT-WH", "WH", "WTA");
		NeTicketSVO filter = new NeTicketSVO();
		filter.setAreaCode("WTA");
		assertEquals(2, svr().queryWtSearch(filter).size());
		PagInfo page = new PagInfo();
		page.setPageSize(1);
		PagView view = svr().findTicketList(filter, page);
		assertEquals(2, view.getTotalCount());
		assertEquals("WT-1", ((NeTicketSVO) view.getList().get(0)).getTicketId());
		NeTicketSVO key = new NeTicketSVO();
		key.setTicketId("WT-2");
		assertEquals("工单WT-2", svr().getvoDetail(key).getTicketTitle());
	}

	@Test
	public void upLevelAllOrNone() throws Exception {
		NeTicketSVO t1 = NeTicketRows.add("WT-3", "WT", "WTB");
		NeTicketSVO t2 = NeTicketRows.add("WT-4", "WT", "WTB");
		svr().upLevel(Arrays.asList(new Object[] { t1, t2 }));
		assertEquals(Integer.valueOf(2), svr().getvoDetail(t1).getTicketLevel());
		assertEquals(Integer.valueOf(2), svr().getvoDetail(t2).getTicketLevel());
		NeTicketSVO missing = new NeTicketSVO();
		missing.setTicketId("WT-none");
		try {
			svr().upLevel(Arrays.asList(new Object[] { t1, missing }));
			fail();
		} catch (AppException e) {
			assertEquals(Integer.valueOf(2), svr().getvoDetail(t1).getTicketLevel());
		}
	}
}
