package com.talrivex.sp;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.sp.service.ejb.SPSQuerySVR;
import com.talrivex.sp.service.ejb.SPSQuerySVRHome;
import com.talrivex.sp.vo.ActivityReasonSVO;

public class SPSQuerySVRTest extends EjbTestSupport {
	@Test
	public void reasonsOfActivityAndType() throws Exception {
		SPSQuerySVR svr = ((SPSQuerySVRHome) lookup(SPSQuerySVRHome.JNDI_NAME, SPSQuerySVRHome.class)).create();
		String insert = "INSERT INTO TB_SP_ACTIVITY_REASON (ACTIVITY_REASON_ID, ACTIVITY_TYPE, REASON_TYPE, REASON_CODE, REASON_NAME, STATE)"
				+ " VALUES (?, ?, ?, ?, ?, ?)";
		sql(insert, 15171, "SPS-RETURN", "1", "R1", "资源不足", "1");
		sql(insert, 15172, "SPS-RETURN", "2", "R2", "用户拒绝", "1");
		sql(insert, 15173, "SPS-RETURN", "1", "R3", "已停用", "0");
		List reasons = svr.queryActivityReason("SPS-RETURN", "1");
		assertEquals(1, reasons.size());
		assertEquals("资源不足", ((ActivityReasonSVO) reasons.get(0)).getReasonName());
		assertEquals("用户拒绝", ((ActivityReasonSVO) svr.queryActivityReason("SPS-RETURN", "2").get(0)).getReasonName());
		assertEquals(0, svr.queryActivityReason("SPS-OTHER", "1").size());
	}
}
