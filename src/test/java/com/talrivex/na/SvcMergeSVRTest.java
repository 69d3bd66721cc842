/*
 * Exercises the service-code merge EJB against mappings the test creates itself. Three code
 * mappings and one condition mapping are stored, MS2 is merged into MS1, and then a second merge
 * that names an unmapped code must fail. The mapping bean looked up first is kept and reused for
 * the counts, so its queries see what each merge left behind.
 */
package com.talrivex.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.SvcCodeMappingSVR;
import com.talrivex.na.service.ejb.SvcCodeMappingSVRHome;
import com.talrivex.na.service.ejb.SvcCondMappingSVRHome;
import com.talrivex.na.service.ejb.SvcMergeSVR;
import com.talrivex.na.service.ejb.SvcMergeSVRHome;
import com.talrivex.na.vo.SvcCodeMappingSVO;
import com.talrivex.na.vo.SvcCondMappingSVO;
import com.talrivex.na.vo.SvcMergeSVO;
import com.talrivex.pub.exception.AppException;

public class SvcMergeSVRTest extends EjbTestSupport {
	@Test
	public void mergeAndRollback() throws Exception {
		SvcCodeMappingSVR codes = ((SvcCodeMappingSVRHome) lookup(SvcCodeMappingSVRHome.JNDI_NAME, SvcCodeMappingSVRHome.class)).create();
		codes.addSvcCodeMapping(code("M-1", "MS1"));
		codes.addSvcCodeMapping(code("M-2", "MS2"));
		codes.addSvcCodeMapping(code("M-3", "MS3"));
		SvcCondMappingSVO cond = new SvcCondMappingSVO();
		cond.setIntroId("MC-1");
		cond.setSvcCode("MS2");
		((SvcCondMappingSVRHome) lookup(SvcCondMappingSVRHome.JNDI_NAME, SvcCondMappingSVRHome.class)).create()
				.addSvcCondMapping(cond);

		SvcMergeSVR svr = ((SvcMergeSVRHome) lookup(SvcMergeSVRHome.JNDI_NAME, SvcMergeSVRHome.class)).create();
		svr.add(merge("MS2", "MS1"));
		// After the merge, querying by service code MS1 returns two rows: the count shows that
		// MS2's mapping now also answers to MS1.
		assertEquals(2, codes.querySvcCodeMapping(code(null, "MS1")).size());
		try {
			// MS-none has no code mapping, so the whole call fails with AppException code 20000,
			// and the message names MS-none ("service code has no mapping").
			svr.add(merge("MS3,MS-none", "MS1"));
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
			assertEquals("服务编码没有映射：MS-none", e.getErrMsg());
		}
		// MS3 was listed before the bad code, yet it still has exactly its one mapping, so the
		// failed call changed nothing for MS3.
		assertEquals(1, codes.querySvcCodeMapping(code(null, "MS3")).size());
	}

	private static SvcCodeMappingSVO code(String introId, String svcCode) {
		SvcCodeMappingSVO svo = new SvcCodeMappingSVO();
		svo.setIntroId(introId);
		svo.setSvcCode(svcCode);
		return svo;
	}

	private static SvcMergeSVO merge(String svcCodes, String target) {
		SvcMergeSVO svo = new SvcMergeSVO();
		svo.setSvcCodes(svcCodes);
		svo.setTargetSvcCode(target);
		return svo;
	}
}
