/*
 * Tests the common-entities service: fault reasons, handle types, area and local-net name lookups,
 * and bulletins. Nearly every call passes the same trailing string "d". For reasons and handle
 * types, the id is first fetched from the service and set on the object before the add. The add
 * then returns that same id as a string. The bulletin test makes one bulletin valid now and one
 * expired, so that queries by the current time can be told apart from queries that ignore time.
 */
package com.talrivex.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.service.ejb.CommonEntitiesSVR;
import com.talrivex.sm.service.ejb.CommonEntitiesSVRHome;
import com.talrivex.sm.service.ejb.SMRegionSVR;
import com.talrivex.sm.service.ejb.SMRegionSVRHome;
import com.talrivex.sm.vo.AreaSVO;
import com.talrivex.sm.vo.BulletinMVO;
import com.talrivex.sm.vo.BulletinSVO;
import com.talrivex.sm.vo.FaultReasonSVO;
import com.talrivex.sm.vo.HandleTypeSVO;
import com.talrivex.sm.vo.LocalNetSVO;

/** 故障原因、处理类型、区域和本地网名称、公告 */
public class CommonEntitiesSVRTest extends EjbTestSupport {
	private static CommonEntitiesSVR svr() throws Exception {
		return ((CommonEntitiesSVRHome) lookup(CommonEntitiesSVRHome.JNDI_NAME, CommonEntitiesSVRHome.class)).create();
	}

	@Test
	public void faultReasons() throws Exception {
		CommonEntitiesSVR svr = svr();
		FaultReasonSVO r = new FaultReasonSVO();
		// getFaultReasonId gives the id as a string; addFaultReason must return the same one.
		r.setFaultReasonId(Long.valueOf(svr.getFaultReasonId("d")));
		r.setFaultReasonName("光缆中断");
		assertEquals(String.valueOf(r.getFaultReasonId()), svr.addFaultReason(r, "d"));
		assertEquals("光缆中断", svr.findFaultReasonByPk(r, "d").getFaultReasonName());
		assertEquals(1, svr.findFaultReasonByVo(r, "d").size());
		// An empty HashSet as the second argument of the paged query; the one match is counted in
		// the total.
		assertEquals(1, svr.findFaultReasonsByPage(r, new HashSet(), new PagInfo(), "d").getTotalCount());
		try {
			FaultReasonSVO again = new FaultReasonSVO();
			again.setFaultReasonName("光缆中断");
			// A second reason with the same name is refused even though it carries no id.
			svr.addFaultReason(again, "d");
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
			assertEquals("故障原因已存在：光缆中断", e.getErrMsg());
		}
		r.setFaultReasonName("电源故障");
		svr.updateFaultReason(r, "d");
		assertEquals("电源故障", svr.findFaultReasonByPk(r, "d").getFaultReasonName());
		svr.deleteFaultReasons(new String[] { String.valueOf(r.getFaultReasonId()) }, "d");
		assertNull(svr.findFaultReasonByPk(r, "d"));
	}

	@Test
	public void handleTypes() throws Exception {
		CommonEntitiesSVR svr = svr();
		HandleTypeSVO t = new HandleTypeSVO();
		t.setHandleTypeId(Long.valueOf(svr.getHandleTypeId("d")));
		t.setHandleTypeName("远程处理");
		assertEquals(String.valueOf(t.getHandleTypeId()), svr.addHandleType(t, "d"));
		assertEquals(t.getHandleTypeId(), svr.findHandleTypeByName(t, "d").getHandleTypeId());
		assertEquals("远程处理", svr.findHandleTypeByPk(t, "d").getHandleTypeName());
		assertEquals(1, svr.findHandleTypeByVo(t, "d").size());
		// The method name is spelled findHandelTypesByPage; it takes a null second argument here.
		assertEquals(1, svr.findHandelTypesByPage(t, null, new PagInfo(), "d").getTotalCount());
		t.setHandleTypeName("上门处理");
		svr.updateHandleType(t, "d");
		assertEquals("上门处理", svr.findHandleTypeByPk(t, "d").getHandleTypeName());
		// 第三个参数是操作员的本地网列表
		svr.deleteHandleTypes(new String[] { String.valueOf(t.getHandleTypeId()) }, "d", Collections.singletonList(new LocalNetSVO()));
		assertNull(svr.findHandleTypeByPk(t, "d"));
	}

	@Test
	public void namesAndBulletins() throws Exception {
		CommonEntitiesSVR svr = svr();
		// The local net and area are made through the region service with fixed ids 501 and 502,
		// so the name lookups below can pass those ids as strings.
		SMRegionSVR region = ((SMRegionSVRHome) lookup(SMRegionSVRHome.JNDI_NAME, SMRegionSVRHome.class)).create();
		LocalNetSVO net = new LocalNetSVO();
		net.setLocalNetId(Long.valueOf(501));
		net.setLocalNetName("公告本地网");
		region.addLocalNet(net, "op");
		AreaSVO area = new AreaSVO();
		area.setAreaId(Long.valueOf(502));
		area.setAreaName("公告区域");
		region.addArea(area, "op");
		assertEquals("公告区域", svr.findAreaName("502"));
		assertEquals("公告本地网", svr.findLocalNetName("501"));

		long now = System.currentTimeMillis();
		BulletinMVO current = new BulletinMVO();
		current.setTitle("停机检修");
		current.setAreaId(area.getAreaId());
		// Starts one hour (3600000 ms) before now and ends one day (86400000 ms) after it.
		current.setBeginDate(new Timestamp(now - 3600000L));
		current.setEndDate(new Timestamp(now + 86400000L));
		current.setBulletinId(Long.valueOf(svr.add(current, "d")));
		BulletinMVO expired = new BulletinMVO();
		expired.setTitle("旧公告");
		expired.setAreaId(area.getAreaId());
		// Started two days (172800000 ms) ago and ended one day ago, so it is not current.
		expired.setBeginDate(new Timestamp(now - 172800000L));
		expired.setEndDate(new Timestamp(now - 86400000L));
		svr.add(expired, "d");
		BulletinSVO inArea = new BulletinSVO();
		inArea.setAreaId(area.getAreaId());
		// findByNow keys its map by bulletin id as a string and holds only bulletins whose dates
		// cover the present, so only "停机检修" is in it.
		Map map = svr.findByNow(inArea, "d");
		assertEquals(1, map.size());
		assertEquals("停机检修", ((BulletinSVO) map.get(String.valueOf(current.getBulletinId()))).getTitle());

		BulletinMVO byArea = new BulletinMVO();
		byArea.setAreaId(area.getAreaId());
		assertEquals("停机检修", svr.findBulletinByPk(current, "d").getTitle());
		// These queries do not filter by date, so both bulletins count.
		assertEquals(2, svr.findBulletinByVo(inArea, "d").size());
		assertEquals(2, svr.findByMVO(byArea, "d").size());
		assertEquals(2, svr.findBulletinsByPage(byArea, null, new PagInfo(), "d").getTotalCount());
		assertEquals(2, svr.findList(inArea, new PagInfo()).getTotalCount());
		current.setTitle("停机检修通知");
		svr.updateBulletin(current, "d");
		assertEquals("停机检修通知", svr.findBulletinByPk(current, "d").getTitle());
		// The third argument is null here.
		svr.deleteBulletins(new String[] { String.valueOf(current.getBulletinId()) }, "d", null);
		assertNull(svr.findBulletinByPk(current, "d"));
		// With the only current bulletin deleted, findByNow returns an empty map.
		assertTrue(svr.findByNow(inArea, "d").isEmpty());
	}
}
