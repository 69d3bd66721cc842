/*
 * Seeds step SPS-RETURN with three fail reasons: 15171 of type 1 active, 15172 of type 2 active,
 * and 15173 of type 1 disabled. queryActivityReason takes a step code and a reason type. Type 1
 * must yield only 15171 because 15173 is disabled, type 2 must yield 15172, and an unknown step
 * code must yield an empty list.
 */
package com.talrivex.sp;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sp.service.ejb.SPSQuerySVR;
import com.talrivex.sp.service.ejb.SPSQuerySVRHome;
import com.talrivex.sp.vo.FailReasonSVO;

public class SPSQuerySVRTest extends EjbTestSupport {
	@Test
	public void reasonsOfActivityAndType() throws Exception {
		SPSQuerySVR svr = ((SPSQuerySVRHome) lookup(SPSQuerySVRHome.JNDI_NAME, SPSQuerySVRHome.class)).create();
		sql("INSERT INTO TB_SP_STEP (STEP_ID, STEP_CODE, STATE) VALUES (15170, 'SPS-RETURN', '1')");
		String reason = "INSERT INTO TB_SP_FAIL_REASON (FAIL_REASON_ID, FAIL_REASON_NAME, FAIL_REASON_TYPE, STATE) VALUES (?, ?, ?, ?)";
		sql(reason, 15171, "资源不足", "1", "1");
		sql(reason, 15172, "用户拒绝", "2", "1");
		// This reason's link row is still inserted with state '1', so the single type-1 result
		// depends on the service checking the reason's own STATE.
		sql(reason, 15173, "已停用", "1", "0");
		String link = "INSERT INTO TB_SP_STEP_FAIL_REASON (STEP_FAIL_REASON_ID, STEP_ID, FAIL_REASON_ID, STATE) VALUES (?, 15170, ?, '1')";
		sql(link, 15171, 15171);
		sql(link, 15172, 15172);
		sql(link, 15173, 15173);
		List reasons = svr.queryActivityReason("SPS-RETURN", "1");
		assertEquals(1, reasons.size());
		assertEquals("资源不足", ((FailReasonSVO) reasons.get(0)).getFailReasonName());
		assertEquals("用户拒绝", ((FailReasonSVO) svr.queryActivityReason("SPS-RETURN", "2").get(0)).getFailReasonName());
		assertEquals(0, svr.queryActivityReason("SPS-OTHER", "1").size());
	}
}
