package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.UserSvcSVR;
import com.talrivex.na.service.ejb.UserSvcSVRHome;
import com.talrivex.na.vo.UserSvcSVO;

public class UserSvcSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		UserSvcSVR svr = ((UserSvcSVRHome) lookup(UserSvcSVRHome.JNDI_NAME, UserSvcSVRHome.class)).create();
		UserSvcSVO a = new UserSvcSVO();
		a.setUserTypeId("TUserSvc");
		a.setSvcCode("UserSvc1");
		svr.addUserSvc(a);
		UserSvcSVO b = new UserSvcSVO();
		b.setUserTypeId("TUserSvc");
		b.setSvcCode("UserSvc2");
		svr.addUserSvc(b);
		UserSvcSVO filter = new UserSvcSVO();
		filter.setUserTypeId("TUserSvc");
		List all = svr.queryUserSvc(filter);
		assertEquals(2, all.size());
		UserSvcSVO first = (UserSvcSVO) all.get(0);

		UserSvcSVO change = new UserSvcSVO();
		change.setSvcCode("changed");
		svr.updateUserSvc(first.getUserSvcId(), change);
		assertEquals("changed", svr.updateInitUserSvc(first).getSvcCode());

		svr.unableUserSvc(Arrays.asList(new Object[] { first }));
		List left = svr.queryUserSvc(filter);
		assertEquals(1, left.size());
		assertEquals("UserSvc2", ((UserSvcSVO) left.get(0)).getSvcCode());
	}
}
