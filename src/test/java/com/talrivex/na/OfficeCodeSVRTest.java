package com.talrivex.na;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.OfficeCodeSVR;
import com.talrivex.na.service.ejb.OfficeCodeSVRHome;
import com.talrivex.na.vo.OfficeCodeSVO;
import com.talrivex.pub.exception.AppException;

public class OfficeCodeSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		OfficeCodeSVR svr = ((OfficeCodeSVRHome) lookup(OfficeCodeSVRHome.JNDI_NAME, OfficeCodeSVRHome.class)).create();
		OfficeCodeSVO a = new OfficeCodeSVO();
		a.setOfficeCode("TOfficeCode-1");
		a.setAreaCode("TOfficeCode");
		a.setOfficeName("OfficeCode1");
		svr.addOfficeCode(a);
		OfficeCodeSVO b = new OfficeCodeSVO();
		b.setOfficeCode("TOfficeCode-2");
		b.setAreaCode("TOfficeCode");
		b.setOfficeName("OfficeCode2");
		svr.addOfficeCode(b);
		OfficeCodeSVO filter = new OfficeCodeSVO();
		filter.setAreaCode("TOfficeCode");
		List all = svr.queryOfficeCode(filter);
		assertEquals(2, all.size());
		OfficeCodeSVO first = (OfficeCodeSVO) all.get(0);

		OfficeCodeSVO change = new OfficeCodeSVO();
		change.setOfficeName("changed");
		svr.updateOfficeCode(first.getOfficeCode(), change);
		assertEquals("changed", svr.updateInitOfficeCode(first).getOfficeName());

		svr.unableOfficeCode(Arrays.asList(new Object[] { first }));
		List left = svr.queryOfficeCode(filter);
		assertEquals(1, left.size());
		assertEquals("OfficeCode2", ((OfficeCodeSVO) left.get(0)).getOfficeName());
	}

	/** 维护类服务共同的规则：列表中有一条不存在则整个列表都不改；主键重复报错；修改可改主键 */
	@Test
	public void sharedRules() throws Exception {
		OfficeCodeSVR svr = ((OfficeCodeSVRHome) lookup(OfficeCodeSVRHome.JNDI_NAME, OfficeCodeSVRHome.class)).create();
		OfficeCodeSVO a = new OfficeCodeSVO();
		a.setOfficeCode("R-1");
		a.setAreaCode("R");
		svr.addOfficeCode(a);
		try {
			svr.unableOfficeCode(Arrays.asList(new Object[] { a, "R-missing" }));
			fail();
		} catch (AppException e) {
			assertEquals(1, svr.queryOfficeCode(a).size());
		}
		try {
			svr.addOfficeCode(a);
			fail();
		} catch (AppException e) {
			// 主键重复
		}
		OfficeCodeSVO renamed = new OfficeCodeSVO();
		renamed.setOfficeCode("R-2");
		svr.updateOfficeCode("R-1", renamed);
		OfficeCodeSVO filter = new OfficeCodeSVO();
		filter.setAreaCode("R");
		List list = svr.queryOfficeCode(filter);
		assertEquals(1, list.size());
		assertEquals("R-2", ((OfficeCodeSVO) list.get(0)).getOfficeCode());
	}
}
