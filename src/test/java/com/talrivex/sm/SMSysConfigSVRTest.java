/*
 * Tests system configuration and status code maintenance. A configuration item is added, rejected
 * as a duplicate, read back and updated. An area override for one local net is then added, and the
 * static SysConfigData reader is checked. It gives the override for that net and the system value
 * for another net, the value already present for key 80001, and the supplied default for an
 * unknown key. Status codes of one type are added through both value classes, queried, renamed and
 * deleted.
 */
package com.talrivex.sm;

import static org.junit.Assert.*;

import java.util.HashSet;

import org.junit.Test;

import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.SysConfigData;
import com.talrivex.sm.service.ejb.SMSysConfigSVR;
import com.talrivex.sm.service.ejb.SMSysConfigSVRHome;
import com.talrivex.sm.vo.StatusMVO;
import com.talrivex.sm.vo.StatusSVO;
import com.talrivex.sm.vo.SysAreaConfigMVO;
import com.talrivex.sm.vo.SysAreaConfigSVO;
import com.talrivex.sm.vo.SysConfigSVO;

public class SMSysConfigSVRTest extends SmTestSupport {
	@Test
	public void sysConfigAndCurValue() throws Exception {
		SMSysConfigSVR svr = (SMSysConfigSVR) svr(SMSysConfigSVRHome.class);
		SysConfigSVO c = new SysConfigSVO();
		c.setConfigId("T1");
		c.setSysName("SYSX");
		c.setConfigName("测试项");
		c.setCurValue("A");
		svr.addSysConfig(c, "op");
		try {
			svr.addSysConfig(c, "op");
			fail("duplicate config id");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		assertEquals("A", svr.findSysConfigByPK(c, "op").getCurValue());
		assertEquals(1, svr.findSysConfigsBySysName(c).size());
		assertEquals(1, svr.findSysConfigByVo(c, "op").size());
		assertEquals(1, svr.findSysConfigsByPage(c, new HashSet(), new PagInfo(), "op").getTotalCount());
		c.setCurValue("B");
		svr.updateSysConfig(c, "op");
		assertEquals("B", svr.findSysConfigByPK(c, "op").getCurValue());

		// 区域配置覆盖系统配置；SysConfigData读同一份配置
		SysAreaConfigSVO a = new SysAreaConfigSVO();
		a.setConfigId("T1");
		a.setLocalNetId("LN1");
		a.setCurValue("L");
		// addSysAreaConfig returns the generated id, which becomes the key below. The
		// configuration name read back through that key comes from the parent item.
		String id = svr.addSysAreaConfig(a, "op");
		SysAreaConfigMVO key = new SysAreaConfigMVO();
		key.setSysAreaConfigId(id);
		assertEquals("测试项", svr.findSysAreaConfigByPK(key, "op").getConfigName());
		assertEquals(1, svr.findSysAreaConfigByVo(a, "op").size());
		assertEquals(1, svr.findSysAreaConfigsByPage(key, null, new PagInfo(), "op").getTotalCount());
		try {
			// A second override for the same item and the same net fails with 20000.
			svr.addSysAreaConfig(a, "op");
			fail("same area twice");
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		// A connection is opened around the static reads and closed in finally, so a failed
		// assertion does not leave it open.
		ConnectionFactory.createConnection();
		try {
			assertEquals("L", SysConfigData.getSysConfigCurValue("T1", null, "LN1", null, null, null));
			assertEquals("B", SysConfigData.getSysConfigCurValue("T1", null, "LN2", null, null, null));
			assertEquals("N", SysConfigData.getSysConfigCurValue("80001", null, null, null, null, null));
			assertEquals("d", SysConfigData.getSysConfigCurValue("NONE", null, null, null, null, "d"));
		} finally {
			ConnectionFactory.closeConnection();
		}
		// The update needs the generated id on the value.
		a.setSysAreaConfigId(id);
		a.setCurValue("M");
		svr.updateSysAreaConfig(a, "op");
		assertEquals("M", svr.findSysAreaConfigByPK(key, "op").getCurValue());
		svr.deleteSysAreaConfigs(new String[] { id }, "op", null);
		assertNull(svr.findSysAreaConfigByPK(key, "op"));
		svr.deleteSysConfig(c, "op");
		assertNull(svr.findSysConfigByPK(c, "op"));
	}

	@Test
	public void status() throws Exception {
		SMSysConfigSVR svr = (SMSysConfigSVR) svr(SMSysConfigSVRHome.class);
		StatusMVO m = new StatusMVO();
		m.setStatusCd("S1");
		m.setStatusType("WO");
		m.setStatusName("在途");
		// addStatus accepts both a StatusMVO and a plain StatusSVO.
		svr.addStatus(m, "op");
		StatusSVO s = new StatusSVO();
		s.setStatusCd("S2");
		s.setStatusType("WO");
		svr.addStatus(s, "op");
		StatusSVO q = new StatusSVO();
		q.setStatusType("WO");
		assertEquals(2, svr.findStatusByVo(q, "op").size());
		assertEquals(2, svr.findStatusByPage(q, null, new PagInfo(), "op").getTotalCount());
		m.setStatusName("竣工");
		svr.modStatus(m, "op");
		q.setStatusName("竣工");
		assertEquals(1, svr.findStatusByVo(q, "op").size());
		// Both codes are deleted in one call. The name filter is then cleared so the check counts
		// every status of type WO.
		svr.delStatus(java.util.Arrays.asList(new Object[] { "S1", "S2" }), "op");
		q.setStatusName(null);
		assertEquals(0, svr.findStatusByVo(q, "op").size());
	}
}
