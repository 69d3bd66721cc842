package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.SysExceptionSVR;
import com.talrivex.na.service.ejb.SysExceptionSVRHome;
import com.talrivex.na.vo.SysExceptionSVO;

public class SysExceptionSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		SysExceptionSVR svr = ((SysExceptionSVRHome) lookup(SysExceptionSVRHome.JNDI_NAME, SysExceptionSVRHome.class)).create();
		SysExceptionSVO a = new SysExceptionSVO();
		a.setExceptionCode("TSysException-1");
		a.setHandleWay("TSysException");
		a.setExceptionName("SysException1");
		svr.addSysException(a);
		SysExceptionSVO b = new SysExceptionSVO();
		b.setExceptionCode("TSysException-2");
		b.setHandleWay("TSysException");
		b.setExceptionName("SysException2");
		svr.addSysException(b);
		SysExceptionSVO filter = new SysExceptionSVO();
		filter.setHandleWay("TSysException");
		List all = svr.querySysException(filter);
		assertEquals(2, all.size());
		SysExceptionSVO first = (SysExceptionSVO) all.get(0);

		SysExceptionSVO change = new SysExceptionSVO();
		change.setExceptionName("changed");
		svr.updateSysException(first.getExceptionCode(), change);
		assertEquals("changed", svr.updateInitSysException(first).getExceptionName());

		svr.unableSysException(Arrays.asList(new Object[] { first }));
		List left = svr.querySysException(filter);
		assertEquals(1, left.size());
		assertEquals("SysException2", ((SysExceptionSVO) left.get(0)).getExceptionName());
	}
}
