/*
 * Adds a service department under local net SD1 and checks that a second add with the same name
 * fails with code 20000. It then renames the department found by local net and state 1, and
 * disables it with unableServDepts using state 0. Afterwards the query filtered on state 1 returns
 * nothing.
 */
package com.talrivex.sm;

import static org.junit.Assert.*;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.sm.service.ejb.SMServDeptSVR;
import com.talrivex.sm.service.ejb.SMServDeptSVRHome;
import com.talrivex.sm.vo.ServDeptSVO;

public class SMServDeptSVRTest extends SmTestSupport {
	@Test
	public void addUpdateUnable() throws Exception {
		SMServDeptSVR svr = (SMServDeptSVR) svr(SMServDeptSVRHome.class);
		ServDeptSVO d = new ServDeptSVO();
		d.setServDeptName("装机");
		d.setLocalNetId("SD1");
		svr.addServDept(d, "op");
		try {
			svr.addServDept(d, "op");
			fail("duplicate name");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		ServDeptSVO q = new ServDeptSVO();
		q.setLocalNetId("SD1");
		q.setState("1");
		ServDeptSVO found = (ServDeptSVO) svr.queryServDept(q).get(0);
		found.setServDeptName("拆机");
		svr.updateServDept(found, "op");
		assertEquals("拆机", ((ServDeptSVO) svr.queryServDept(q).get(0)).getServDeptName());
		svr.unableServDepts(new String[] { found.getServDeptId() }, "0", null);
		assertEquals(0, svr.queryServDept(q).size());
	}
}
