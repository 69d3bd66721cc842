/*
 * Checks the KPI monitor service over one tree node, one checkpoint and two check results inserted
 * by SQL. It covers the tree XML, checkpoint names by network, the results list, realtime results
 * after a given time, and the error for a query without a checkpoint id.
 */
package com.talrivex.bm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.bm.service.ejb.KpiMonitorSVR;
import com.talrivex.bm.service.ejb.KpiMonitorSVRHome;
import com.talrivex.bm.vo.CheckResultSVO;
import com.talrivex.bm.vo.CheckpointMVO;
import com.talrivex.pub.exception.AppException;

public class KpiMonitorSVRTest extends EjbTestSupport {
	@Test
	public void treeNamesResultsAndRealtime() throws Exception {
		sql("INSERT INTO TB_BM_CHECKPOINT_TREE (TREE_ID, TREE_NAME, SORT_NO) VALUES (9101, 'KPI目录', 1)");
		sql("INSERT INTO TB_BM_CHECKPOINT (CHECKPOINT_ID, TREE_ID, CHECKPOINT_NAME, NETWORK_ID, SORT_NO, STATE) VALUES (9102, 9101, 'KPI点', 'KPI_NET', 1, '1')");
		sql("INSERT INTO TB_BM_CHECK_RESULT (CHECK_RESULT_ID, CHECKPOINT_ID, CHECK_VALUE, RESULT_FLAG, CHECK_DATE) VALUES (9103, 9102, '10', '0', TIMESTAMP '2026-01-01 08:00:00')");
		sql("INSERT INTO TB_BM_CHECK_RESULT (CHECK_RESULT_ID, CHECKPOINT_ID, CHECK_VALUE, RESULT_FLAG, CHECK_DATE) VALUES (9104, 9102, '99', '1', TIMESTAMP '2026-01-02 08:00:00')");
		KpiMonitorSVR svr = ((KpiMonitorSVRHome) lookup(KpiMonitorSVRHome.JNDI_NAME, KpiMonitorSVRHome.class)).create();
		CheckpointMVO point = new CheckpointMVO();
		point.setNetworkId("KPI_NET");
		String tree = svr.findCheckpointTree(point);
		// The node must enclose its checkpoint as a point element, with ids and names as
		// attributes.
		assertTrue(tree, tree.indexOf("<node id=\"9101\" name=\"KPI目录\"><point id=\"9102\" name=\"KPI点\"/></node>") >= 0);
		List names = svr.getCheckpointName("KPI_NET");
		assertEquals(1, names.size());
		assertEquals("KPI点", ((CheckpointMVO) names.get(0)).getCheckpointName());

		point.setCheckpointId(Long.valueOf(9102));
		List results = svr.findCheckresultList(point);
		// The later result, value 99, comes first, so results are listed newest first.
		assertEquals("99", ((CheckResultSVO) results.get(0)).getCheckValue());
		// Only the result checked after the given time, 9104, is returned.
		List since = svr.findRealtimeMonitorList(point, "2026-01-01 12:00:00");
		assertEquals(1, since.size());
		try {
			// A condition without a checkpoint id must fail with error code 20000.
			svr.findCheckresultList(new CheckpointMVO());
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
	}
}
