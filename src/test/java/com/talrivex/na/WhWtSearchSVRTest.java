package com.talrivex.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.WhWtSearchSVR;
import com.talrivex.na.service.ejb.WhWtSearchSVRHome;
import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

public class WhWtSearchSVRTest extends EjbTestSupport {
	private WhWtSearchSVR svr() throws Exception {
		return ((WhWtSearchSVRHome) lookup(WhWtSearchSVRHome.JNDI_NAME, WhWtSearchSVRHome.class)).create();
	}

	@Test
	public void queryPageDetail() throws Exception {
		NeTicketRows.add("WH-1", "WH", "WHA");
		NeTicketRows.add("WH-2", "WH", "WHA");
		NeTicketRows.add("WH-REC", "REC", "WHA");
		NeTicketSVO filter = new NeTicketSVO();
		filter.setAreaCode("WHA");
		assertEquals(2, svr().queryWhWtSearch(filter).size());
		PagInfo page = new PagInfo();
		page.setPageSize(1);
		PagView view = svr().findTicketList(filter, page);
		assertEquals(2, view.getTotalCount());
		assertEquals("WH-1", ((NeTicketSVO) view.getList().get(0)).getTicketId());
		NeTicketSVO key = new NeTicketSVO();
		key.setTicketId("WH-2");
		assertEquals("工单WH-2", svr().getvoDetail(key).getTicketTitle());
	}

	@Test
	public void upLevelAllOrNone() throws Exception {
		NeTicketSVO t1 = NeTicketRows.add("WH-3", "WH", "WHB");
		NeTicketSVO t2 = NeTicketRows.add("WH-4", "WH", "WHB");
		svr().upLevel(Arrays.asList(new Object[] { t1, t2 }));
		assertEquals(Integer.valueOf(2), svr().getvoDetail(t1).getTicketLevel());
		assertEquals(Integer.valueOf(2), svr().getvoDetail(t2).getTicketLevel());
		NeTicketSVO missing = new NeTicketSVO();
		missing.setTicketId("WH-none");
		try {
			svr().upLevel(Arrays.asList(new Object[] { t1, missing }));
			fail();
		} catch (AppException e) {
			assertEquals(Integer.valueOf(2), svr().getvoDetail(t1).getTicketLevel());
		}
	}

	@Test
	public void marks() throws Exception {
		NeTicketSVO t1 = NeTicketRows.add("WH-5", "WH", "WHC");
		NeTicketSVO t2 = NeTicketRows.add("WH-6", "WH", "WHC");
		NeTicketSVO t3 = NeTicketRows.add("WH-7", "WH", "WHC");
		svr().markSuccess(Arrays.asList(new Object[] { t1 }));
		svr().markFail(Arrays.asList(new Object[] { t2 }));
		svr().markAuto(Arrays.asList(new Object[] { t3 }));
		assertEquals("1", svr().getvoDetail(t1).getState());
		assertEquals("2", svr().getvoDetail(t2).getState());
		assertEquals("1", svr().getvoDetail(t2).getReturnFlag());
		assertEquals("0", svr().getvoDetail(t3).getDelayFlag());
	}
}
