/*
 * Walks a maintenance-area device group through add, lookup by area and resource id, rename, move
 * to another area and delete. Each step asserts on the row left by the previous one. device() is
 * also used by SchedulePlanSVRTest to build the same kind of key.
 */
package com.talrivex.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.tc.service.ejb.MaintAreaDeviceSVR;
import com.talrivex.tc.service.ejb.MaintAreaDeviceSVRHome;
import com.talrivex.tc.vo.MaintAreaDeviceMVO;

/** 维护区域的设备组 */
public class MaintAreaDeviceSVRTest extends TcTestSupport {
	/**
	 * Area id plus resource id. findByVO uses it as an example filter, and replace and delResAlloc
	 * take it as the target.
	 */
	static MaintAreaDeviceMVO device(long maintAreaId, String resId) {
		MaintAreaDeviceMVO m = new MaintAreaDeviceMVO();
		m.setMaintAreaId(Long.valueOf(maintAreaId));
		m.setResId(resId);
		return m;
	}

	@Test
	public void deviceGroups() throws Exception {
		define();
		MaintAreaDeviceSVR svr = (MaintAreaDeviceSVR) svr(MaintAreaDeviceSVRHome.class);
		MaintAreaDeviceMVO dev = device(9201, "TCDEV1");
		dev.setResName("光交箱组");
		svr.add(dev);
		dev = (MaintAreaDeviceMVO) svr.findByVO(device(9201, "TCDEV1")).get(0);
		assertEquals("光交箱组", dev.getResName());
		dev.setResName("光交箱一组");
		svr.update(dev);
		assertEquals("光交箱一组", ((MaintAreaDeviceMVO) svr.findByVO(device(9201, "TCDEV1")).get(0)).getResName());

		// replace moves the existing row to area 9202 and keeps its device id. It fails with
		// AppException for a resource id that has no row.
		svr.replace(device(9202, "TCDEV1"));
		assertEquals(0, svr.findByVO(device(9201, "TCDEV1")).size());
		assertEquals(dev.getMaintAreaDeviceId(), ((MaintAreaDeviceMVO) svr.findByVO(device(9202, "TCDEV1")).get(0)).getMaintAreaDeviceId());
		try {
			svr.replace(device(9202, "TCDEV-NONE"));
			fail();
		} catch (AppException e) {
		}

		svr.delResAlloc(device(9202, "TCDEV1"));
		assertEquals(0, svr.findByVO(device(9202, "TCDEV1")).size());
	}
}
