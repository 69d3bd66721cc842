/*
 * Checks the alarm log service end to end. Three alarms of one type are inserted by SQL, then the
 * service must page them, export them all, and wrap a failing query in a SysException.
 */
package com.talrivex.bm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.bm.service.ejb.AlarmLogSVR;
import com.talrivex.bm.service.ejb.AlarmLogSVRHome;
import com.talrivex.bm.vo.AlarmLogSVO;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

public class AlarmLogSVRTest extends EjbTestSupport {
	@Test
	public void pagesExportsAndMapsErrors() throws Exception {
		for (int i = 0; i < 3; i++) {
			sql("INSERT INTO TB_BM_ALARM_LOG (ALARM_LOG_ID, ALARM_TYPE, ALARM_CONTENT, ALARM_DATE) VALUES (SEQ_BM_ALARM_LOG.NEXTVAL, 'T_AL1', ?, LOCALTIMESTAMP)", "告警" + i);
		}
		AlarmLogSVR svr = ((AlarmLogSVRHome) lookup(AlarmLogSVRHome.JNDI_NAME, AlarmLogSVRHome.class)).create();
		AlarmLogSVO filter = new AlarmLogSVO();
		filter.setAlarmType("T_AL1");
		PagInfo page = new PagInfo();
		page.setPageSize(2);
		PagView view = svr.findAlarmLogList(filter, page);
		assertEquals(2, view.getList().size());
		// The total counts all three matching rows even though the page holds only two.
		assertEquals(3, view.getTotalCount());
		assertEquals(3, svr.findAlarmLogForExcel(filter).size());

		// A negative page size must make the paged query fail, reported as error code 20000 with
		// the underlying cause kept.
		page.setPageSize(-1);
		try {
			svr.findAlarmLogList(filter, page);
			fail();
		} catch (SysException e) {
			assertEquals("20000", e.getErrCode());
			assertNotNull(e.getCause());
		}
	}
}
