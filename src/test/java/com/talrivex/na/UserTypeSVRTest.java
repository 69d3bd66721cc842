package com.talrivex.na;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.na.service.ejb.UserTypeSVR;
import com.talrivex.na.service.ejb.UserTypeSVRHome;
import com.talrivex.na.vo.UserTypeSVO;

public class UserTypeSVRTest extends EjbTestSupport {
	@Test
	public void addQueryUpdateUnable() throws Exception {
		UserTypeSVR svr = ((UserTypeSVRHome) lookup(UserTypeSVRHome.JNDI_NAME, UserTypeSVRHome.class)).create();
		UserTypeSVO a = new UserTypeSVO();
		a.setUserTypeId("TUserType-1");
		a.setUserTypeDesc("TUserType");
		a.setUserTypeName("UserType1");
		svr.addUserType(a);
		UserTypeSVO b = new UserTypeSVO();
		b.setUserTypeId("TUserType-2");
		b.setUserTypeDesc("TUserType");
		b.setUserTypeName("UserType2");
		svr.addUserType(b);
		UserTypeSVO filter = new UserTypeSVO();
		filter.setUserTypeDesc("TUserType");
		List all = svr.queryUserType(filter);
		assertEquals(2, all.size());
		UserTypeSVO first = (UserTypeSVO) all.get(0);

		UserTypeSVO change = new UserTypeSVO();
		change.setUserTypeName("changed");
		svr.updateUserType(first.getUserTypeId(), change);
		assertEquals("changed", svr.updateInitUserType(first).getUserTypeName());

		svr.unableUserType(Arrays.asList(new Object[] { first }));
		List left = svr.queryUserType(filter);
		assertEquals(1, left.size());
		assertEquals("UserType2", ((UserTypeSVO) left.get(0)).getUserTypeName());
	}
}
