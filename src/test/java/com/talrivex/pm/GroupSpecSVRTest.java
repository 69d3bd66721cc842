/*
 * Exercises the group-spec service through one EJB obtained by JNDI lookup. Two groups are added,
 * and each is confirmed by a name filter that must match exactly one row. A second add reusing the
 * first name must throw AppException. The test then renames the second group and reads it back
 * through updateInit, and disables the first. The ids captured in the first loop drive every later
 * step.
 */
package com.talrivex.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.pm.service.ejb.GroupSpecSVR;
import com.talrivex.pm.service.ejb.GroupSpecSVRHome;
import com.talrivex.pub.exception.AppException;
import com.talrivex.sp.vo.GroupSpecMVO;
import com.talrivex.sp.vo.GroupSpecSVO;

public class GroupSpecSVRTest extends PmTestSupport {
	/** 属性值组合：新增两个、列出、改名、置无效后不再列出；有效组合不能重名 */
	@Test
	public void groupSpec() throws Exception {
		GroupSpecSVR svr = ((GroupSpecSVRHome) lookup(GroupSpecSVRHome.JNDI_NAME, GroupSpecSVRHome.class)).create();
		Long[] ids = new Long[2];
		for (int i = 0; i < 2; i++) {
			GroupSpecMVO mvo = new GroupSpecMVO();
			mvo.setGroupSpecName("pm9组合" + i);
			svr.add(mvo);
			GroupSpecSVO filter = new GroupSpecSVO();
			filter.setGroupSpecName("pm9组合" + i);
			List found = svr.find(filter);
			assertEquals(1, found.size());
			// The exact-one-match check ensures the id kept is the row just added under that name.
			ids[i] = ((GroupSpecSVO) found.get(0)).getGroupSpecId();
		}
		GroupSpecMVO same = new GroupSpecMVO();
		same.setGroupSpecName("pm9组合0");
		try {
			svr.add(same);
			fail();
		} catch (AppException e) {
			// 重名
		}

		GroupSpecMVO rename = new GroupSpecMVO();
		rename.setGroupSpecId(ids[1]);
		rename.setGroupSpecName("pm9改名");
		svr.update(rename);
		GroupSpecMVO key = new GroupSpecMVO();
		key.setGroupSpecId(ids[1]);
		assertEquals("pm9改名", svr.updateInit(key).getGroupSpecName());

		GroupSpecSVO unable = new GroupSpecSVO();
		unable.setGroupSpecId(ids[0]);
		svr.unable(list(unable));
		GroupSpecSVO byId = new GroupSpecSVO();
		byId.setGroupSpecId(ids[0]);
		// With no state set, find returns nothing for the disabled id. Setting state to "0" finds
		// it again, so the row is kept and only its state changes.
		assertEquals(0, svr.find(byId).size());
		byId.setState("0");
		assertEquals(1, svr.find(byId).size());
	}
}
