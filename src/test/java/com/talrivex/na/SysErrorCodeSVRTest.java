package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.SysErrorCodeSVR;
import com.talrivex.na.service.ejb.SysErrorCodeSVRHome;
import com.talrivex.na.vo.SysErrorCodeSVO;

public class SysErrorCodeSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		SysErrorCodeSVR svr = ((SysErrorCodeSVRHome) lookup(SysErrorCodeSVRHome.JNDI_NAME, SysErrorCodeSVRHome.class)).create();
		SysErrorCodeSVO a = new SysErrorCodeSVO();
		a.setErrorCode("TSysErrorCode-1");
		a.setErrorType("TSysErrorCode");
		a.setErrorDesc("SysErrorCode1");
		svr.addSysErrorCode(a);
		SysErrorCodeSVO b = new SysErrorCodeSVO();
		b.setErrorCode("TSysErrorCode-2");
		b.setErrorType("TSysErrorCode");
		b.setErrorDesc("SysErrorCode2");
		svr.addSysErrorCode(b);
		SysErrorCodeSVO filter = new SysErrorCodeSVO();
		filter.setErrorType("TSysErrorCode");
		List all = svr.querySysErrorCode(filter);
		assertEquals(2, all.size());
		SysErrorCodeSVO first = (SysErrorCodeSVO) all.get(0);

		SysErrorCodeSVO change = new SysErrorCodeSVO();
		change.setErrorDesc("changed");
		svr.updateSysErrorCode(first.getErrorCode(), change);
		assertEquals("changed", svr.updateInitSysErrorCode(first).getErrorDesc());

		svr.unableSysErrorCode(Arrays.asList(new Object[] { first }));
		List left = svr.querySysErrorCode(filter);
		assertEquals(1, left.size());
		assertEquals("SysErrorCode2", ((SysErrorCodeSVO) left.get(0)).getErrorDesc());
	}
}
