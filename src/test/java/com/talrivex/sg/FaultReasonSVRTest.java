/*
 * Drives the fault-reason EJB service through its home interface, looked up by JNDI name. The
 * first test adds two reasons, finds them, reads and renames one, disables it, and checks the
 * reason tree. The second test checks the error codes returned for bad input. Both reasons added
 * in the first test share the description "sg-5", so a find by that example picks out only these
 * rows, as long as no other row carries the same description.
 */
package com.talrivex.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.service.ejb.FaultReasonSVR;
import com.talrivex.sg.service.ejb.FaultReasonSVRHome;
import com.talrivex.sg.vo.FaultReasonMVO;
import com.talrivex.sg.vo.FaultReasonSVO;

public class FaultReasonSVRTest extends EjbTestSupport {
	/**
	 * Each call asks the home for a new bean; each test calls it once and then reuses that bean.
	 */
	private static FaultReasonSVR svr() throws Exception {
		return ((FaultReasonSVRHome) lookup(FaultReasonSVRHome.JNDI_NAME, FaultReasonSVRHome.class)).create();
	}

	@Test
	public void maintainAndTree() throws Exception {
		FaultReasonSVR svr = svr();
		for (String name : new String[] { "雷击", "鼠咬" }) {
			FaultReasonMVO mvo = new FaultReasonMVO();
			mvo.setFaultReasonName(name);
			mvo.setFaultReasonDesc("sg-5");
			svr.add(mvo);
		}
		FaultReasonMVO example = new FaultReasonMVO();
		example.setFaultReasonDesc("sg-5");
		List all = svr.find(example);
		// The count of two and the get(0) below depend on no other row having description "sg-5"
		// and on find returning rows in insertion order.
		assertEquals(2, all.size());
		FaultReasonSVO first = (FaultReasonSVO) all.get(0);
		// first must be "雷击", the first reason added by the loop; queryFaultReasonById reads it
		// back by the id held in the found row.
		assertEquals("雷击", svr.queryFaultReasonById(first).getFaultReasonName());

		FaultReasonMVO change = new FaultReasonMVO();
		change.setFaultReasonId(first.getFaultReasonId());
		change.setFaultReasonName("雷击损坏");
		svr.update(change);
		// updateInit reloads the row by the id in change, so it shows the renamed value that
		// update just stored.
		assertEquals("雷击损坏", ((FaultReasonMVO) svr.updateInit(change)).getFaultReasonName());

		// unable takes two lists, the ids and a new state for each; here reason first gets state
		// "0".
		svr.unable(Arrays.asList(new Object[] { first.getFaultReasonId() }), Arrays.asList(new Object[] { "0" }));
		assertEquals("0", ((FaultReasonSVO) svr.find(example).get(0)).getState());

		// 树中只有有效的原因
		String tree = svr.getFaultReasonTree();
		assertTrue(tree.contains("name=\"鼠咬\""));
		// The renamed reason "雷击损坏" still contains "雷击", so its absence shows that the disabled
		// row was left out of the tree.
		assertFalse(tree.contains("雷击"));
	}

	@Test
	public void errorCodes() throws Exception {
		FaultReasonSVR svr = svr();
		try {
			svr.add(new FaultReasonMVO()); // 名称不能为空
			fail();
		} catch (SysException e) {
			// A reason with no name fails as a SysException with code 20001, not as an
			// AppException.
			assertEquals("20001", e.getErrCode());
		}
		FaultReasonMVO missing = new FaultReasonMVO();
		missing.setFaultReasonId(Long.valueOf(-1));
		try {
			svr.updateInit(missing);
			fail();
		} catch (AppException e) {
			assertEquals("20002", e.getErrCode());
			// The message ends with the id that was asked for, here -1.
			assertEquals("故障原因不存在：-1", e.getErrMsg());
		}
		try {
			svr.queryFaultReasonById(missing);
			fail();
		} catch (AppException e) {
			// The same missing id gives code 20000 from queryFaultReasonById but 20002 from
			// updateInit.
			assertEquals("20000", e.getErrCode());
		}
	}
}
