package com.talrivex.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.WhWtRecordSearchSVR;
import com.talrivex.na.service.ejb.WhWtRecordSearchSVRHome;
import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

public class WhWtRecordSearchSVRTest extends EjbTestSupport {
	private WhWtRecordSearchSVR svr() throws Exception {
		return ((WhWtRecordSearchSVRHome) lookup(WhWtRecordSearchSVRHome.JNDI_NAME, WhWtRecordSearchSVRHome.class)).create();
	}

	@Test
	public void queryPageDetail() throws Exception {
		NeTicketRows.add("REC-1", "REC", "RECA");
		NeTicketRows.add("REC-2", "REC", "RECA");
		NeTicketRows.add("REC-WH", "WH", "RECA");
		NeTicketSVO filter = new NeTicketSVO();
		filter.setAreaCode("RECA");
		assertEquals(2, svr().queryWhWtRecordSearch(filter).size());
		PagInfo page = new PagInfo();
		page.setPageSize(1);
		PagView view = svr().findTicketList(filter, page);
		assertEquals(2, view.getTotalCount());
		assertEquals("REC-1", ((NeTicketSVO) view.getList().get(0)).getTicketId());
		NeTicketSVO key = new NeTicketSVO();
		key.setTicketId("REC-2");
		assertEquals("工单REC-2", svr().getvoDetail(key).getTicketTitle());
	}

	@Test
	public void upLevelAllOrNone() throws Exception {
		NeTicketSVO t1 = NeTicketRows.add("REC-3", "REC", "RECB");
		NeTicketSVO t2 = NeTicketRows.add("REC-4", "REC", "RECB");
		svr().upLevel(Arrays.asList(new Object[] { t1, t2 }));
		assertEquals(Integer.valueOf(2), svr().getvoDetail(t1).getTicketLevel());
		assertEquals(Integer.valueOf(2), svr().getvoDetail(t2).getTicketLevel());
		NeTicketSVO missing = new NeTicketSVO();
		missing.setTicketId("REC-none");
		try {
			svr().upLevel(Arrays.asList(new Object[] { t1, missing }));
			fail();
		} catch (AppException e) {
			assertEquals(Integer.valueOf(2), svr().getvoDetail(t1).getTicketLevel());
		}
	}

	@Test
	public void marks() throws Exception {
		NeTicketSVO t1 = NeTicketRows.add("REC-5", "REC", "RECC");
		NeTicketSVO t2 = NeTicketRows.add("REC-6", "REC", "RECC");
		NeTicketSVO t3 = NeTicketRows.add("REC-7", "REC", "RECC");
		svr().markSuccess(Arrays.asList(new Object[] { t1 }));
		svr().markFail(Arrays.asList(new Object[] { t2 }));
		svr().markAuto(Arrays.asList(new Object[] { t3 }));
		assertEquals("1", svr().getvoDetail(t1).getState());
		assertEquals("2", svr().getvoDetail(t2).getState());
		assertEquals("1", svr().getvoDetail(t3).getDispatchMode());
	}
}
