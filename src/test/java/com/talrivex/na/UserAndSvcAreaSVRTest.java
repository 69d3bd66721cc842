package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.UserAndSvcAreaSVR;
import com.talrivex.na.service.ejb.UserAndSvcAreaSVRHome;
import com.talrivex.na.vo.UserAndSvcAreaSVO;

public class UserAndSvcAreaSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		UserAndSvcAreaSVR svr = ((UserAndSvcAreaSVRHome) lookup(UserAndSvcAreaSVRHome.JNDI_NAME, UserAndSvcAreaSVRHome.class)).create();
		UserAndSvcAreaSVO a = new UserAndSvcAreaSVO();
		a.setUserId("TUserAndSvcArea");
		a.setSvcAreaId("UserAndSvcArea1");
		svr.addUserAndSvcArea(a);
		UserAndSvcAreaSVO b = new UserAndSvcAreaSVO();
		b.setUserId("TUserAndSvcArea");
		b.setSvcAreaId("UserAndSvcArea2");
		svr.addUserAndSvcArea(b);
		UserAndSvcAreaSVO filter = new UserAndSvcAreaSVO();
		filter.setUserId("TUserAndSvcArea");
		List all = svr.queryUserAndSvcArea(filter);
		assertEquals(2, all.size());
		UserAndSvcAreaSVO first = (UserAndSvcAreaSVO) all.get(0);

		UserAndSvcAreaSVO change = new UserAndSvcAreaSVO();
		change.setSvcAreaId("changed");
		svr.updateUserAndSvcArea(first.getUserAreaId(), change);
		assertEquals("changed", svr.updateInitUserAndSvcArea(first).getSvcAreaId());

		svr.unableUserAndSvcArea(Arrays.asList(new Object[] { first }));
		List left = svr.queryUserAndSvcArea(filter);
		assertEquals(1, left.size());
		assertEquals("UserAndSvcArea2", ((UserAndSvcAreaSVO) left.get(0)).getSvcAreaId());
	}
}
