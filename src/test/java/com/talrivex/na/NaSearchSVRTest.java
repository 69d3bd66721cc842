/*
 * Tests the search, action service, alarm configuration and alarm information services, each
 * reached through svr(...) from the shared support class. Rows are seeded either by direct SQL or
 * through the service's own add. Counts, paging, exact-name lookup, duplicate rejection with code
 * 20000, and deletion are each checked on the returned value objects.
 */
package com.talrivex.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.na.service.ejb.ActSearchSVR;
import com.talrivex.na.service.ejb.ActSearchSVRHome;
import com.talrivex.na.service.ejb.ActServiceSVR;
import com.talrivex.na.service.ejb.ActServiceSVRHome;
import com.talrivex.na.service.ejb.AlarmConfigSVR;
import com.talrivex.na.service.ejb.AlarmConfigSVRHome;
import com.talrivex.na.service.ejb.AlarmInfoSVR;
import com.talrivex.na.service.ejb.AlarmInfoSVRHome;
import com.talrivex.na.vo.ActServiceSVO;
import com.talrivex.na.vo.AlarmConfigSVO;
import com.talrivex.na.vo.AlarmInfoSVO;
import com.talrivex.na.vo.WorkRelationSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

/**
 * 查询、告警
 */
public class NaSearchSVRTest extends NaTestSupport {
	@Test
	public void actSearch() throws Exception {
		// Two of the three flow names contain 开通, so the filter is expected to match by substring
		// and return two rows, leaving 拆机 out.
		sql("INSERT INTO TB_NA_WORK_RELATION (RELATION_ID, FLOW_NAME, STATE) VALUES ('W1','宽带开通','1'),('W2','语音开通','1'),('W3','拆机','1')");
		ActSearchSVR svr = (ActSearchSVR) svr(ActSearchSVRHome.class);
		WorkRelationSVO filter = new WorkRelationSVO();
		filter.setFlowName("开通");
		assertEquals(2, svr.queryActSearch(filter).size());
		PagInfo page = new PagInfo();
		page.setPageSize(1);
		// With page size 1 the total still reports both matches while the list holds one row, and
		// W1 is expected on that page, which fixes the order the paging query must return.
		PagView view = svr.findWorkRelationList(filter, page);
		assertEquals(2, view.getTotalCount());
		assertEquals("W1", ((WorkRelationSVO) view.getList().get(0)).getRelationId());
		assertEquals(1, view.getList().size());
	}

	@Test
	public void actService() throws Exception {
		sql("INSERT INTO TB_NA_ACT_SERVICE (ACTION_ID, ACTION_NAME, SERVICE_NAME, STATE) VALUES ('A1','ADD_USER','开户','1'),('A2','DEL_USER','销户','1')");
		ActServiceSVO svo = new ActServiceSVO();
		// Only A2 has action name DEL_USER, so exactly one row with service name 销户 is expected
		// back.
		svo.setActionName("DEL_USER");
		List list = ((ActServiceSVR) svr(ActServiceSVRHome.class)).queryActService(svo);
		assertEquals(1, list.size());
		assertEquals("销户", ((ActServiceSVO) list.get(0)).getServiceName());
	}

	@Test
	public void alarmConfig() throws Exception {
		AlarmConfigSVR svr = (AlarmConfigSVR) svr(AlarmConfigSVRHome.class);
		AlarmConfigSVO svo = new AlarmConfigSVO();
		svo.setNeTypeId("NT1");
		svo.setAlarmType("掉线");
		svo.setAlarmLevel("1");
		svr.add(svo);
		AlarmConfigSVO filter = new AlarmConfigSVO();
		filter.setNeTypeId("NT1");
		assertEquals(1, svr.query(filter).size());
		assertEquals("1", svr.queryForObject(filter).getAlarmLevel());
		try {
			// The same network element type and alarm type pair is added a second time and must
			// raise AppException 20000 naming the alarm type; fail() is reached only if no
			// exception comes.
			svr.add(svo);
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
			assertEquals("该网元类型的告警类型已配置：掉线", e.getErrMsg());
		}
		// 未给告警类型的配置不与该网元类型已有的告警类型冲突
		AlarmConfigSVO noType = new AlarmConfigSVO();
		noType.setNeTypeId("NT1");
		svr.add(noType);
		assertEquals(2, svr.query(filter).size());
	}

	@Test
	public void alarmInfo() throws Exception {
		// Both alarms share NE9 and bind the same fixed timestamp, so the element filter below
		// matches two rows.
		sql("INSERT INTO TB_NA_ALARM_INFO (ALARM_ID, NETWORK_ELEMENT_ID, ALARM_TYPE, ALARM_TIME) VALUES ('AL1','NE9','掉线',?),('AL2','NE9','高温',?)",
				new java.sql.Timestamp(0), new java.sql.Timestamp(0));
		AlarmInfoSVR svr = (AlarmInfoSVR) svr(AlarmInfoSVRHome.class);
		AlarmInfoSVO filter = new AlarmInfoSVO();
		filter.setNetworkElementId("NE9");
		assertEquals(2, svr.query(filter).size());
		AlarmInfoSVO one = new AlarmInfoSVO();
		one.setAlarmId("AL2");
		AlarmInfoSVO found = svr.queryForObject(one);
		assertEquals("高温", found.getAlarmType());
		// delete takes a list of value objects, and removing AL2 leaves one row for NE9.
		svr.delete(Arrays.asList(new Object[] { found }));
		assertEquals(1, svr.query(filter).size());
		try {
			// A lookup by the deleted id is expected to raise AppException 20000 rather than
			// return an empty result.
			svr.queryForObject(one);
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
	}
}
