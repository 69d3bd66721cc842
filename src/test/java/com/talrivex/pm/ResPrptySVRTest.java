/*
 * Covers resource properties, their values, and their assignment to business types, each through
 * its own EJB. addPrpty creates a property of type "1" and returns the single row matched by name.
 * The value and assignment tests build on it, and ResServSVRTest reuses it. Each test adds, reads
 * back through several lookups, changes, then disables or deletes and expects the entry to stop
 * listing. resPrptyValue also disables the owning property and expects further value adds to fail.
 */
package com.talrivex.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.talrivex.pm.service.ejb.ResPrptySVR;
import com.talrivex.pm.service.ejb.ResPrptySVRHome;
import com.talrivex.pm.service.ejb.ResPrptyToTypeSVR;
import com.talrivex.pm.service.ejb.ResPrptyToTypeSVRHome;
import com.talrivex.pm.service.ejb.ResPrptyValueSVR;
import com.talrivex.pm.service.ejb.ResPrptyValueSVRHome;
import com.talrivex.pm.vo.ResPrptyMVO;
import com.talrivex.pm.vo.ResPrptyToTypeMVO;
import com.talrivex.pm.vo.ResPrptyValueMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.exception.AppException;

public class ResPrptySVRTest extends PmTestSupport {
	/**
	 * Each call performs a fresh lookup and create, so callers may invoke it repeatedly instead of
	 * holding one instance.
	 */
	static ResPrptySVR prptySvr() throws Exception {
		return ((ResPrptySVRHome) lookup(ResPrptySVRHome.JNDI_NAME, ResPrptySVRHome.class)).create();
	}

	/** 新增资源属性，返回它 */
	static ResPrptyMVO addPrpty(String name) throws Exception {
		ResPrptyMVO mvo = new ResPrptyMVO();
		mvo.setResPrptyName(name);
		mvo.setResPrptyType("1");
		prptySvr().addResPrpty(mvo, log());
		ResPrptyMVO filter = new ResPrptyMVO();
		filter.setResPrptyName(name);
		List list = prptySvr().queryResPrpty(filter);
		// Requiring exactly one match ensures the returned row carries the id of the property just
		// added.
		assertEquals(1, list.size());
		return (ResPrptyMVO) list.get(0);
	}

	/** 资源属性：新增、查询、按编号取、修改页、修改、置无效后不再列出 */
	@Test
	public void resPrpty() throws Exception {
		ResPrptySVR svr = prptySvr();
		ResPrptyMVO prpty = addPrpty("pm13属性");
		assertEquals("pm13属性", svr.queryResPrptyMVO(prpty).getResPrptyName());
		// The first element of the edit-page list is the property itself. resPrptyValue shows that
		// a value of the property sits at index 1.
		ReportBeanList init = svr.updateResPrptyInit(prpty);
		assertEquals(prpty.getResPrptyId(), ((ResPrptyMVO) init.get(0)).getResPrptyId());

		ResPrptyMVO change = new ResPrptyMVO();
		change.setResPrptyId(prpty.getResPrptyId());
		change.setResPrptyName("pm13改名");
		// updateResPrpty returns the updated object, and a separate queryResPrptyMVO confirms the
		// change was stored.
		assertEquals("pm13改名", svr.updateResPrpty(change, log()).getResPrptyName());
		assertEquals("pm13改名", svr.queryResPrptyMVO(prpty).getResPrptyName());

		// disableResPrpty takes ids as strings plus a parallel list. Afterwards a query by that id
		// is empty.
		svr.disableResPrpty(list(String.valueOf(prpty.getResPrptyId())), list("2026-01-01 00:00:00"));
		ResPrptyMVO filter = new ResPrptyMVO();
		filter.setResPrptyId(prpty.getResPrptyId());
		assertTrue(svr.queryResPrpty(filter).isEmpty());
	}

	/** 资源属性取值：新增、查询、按编号取、修改页、修改、废止；无效属性下不能加取值 */
	@Test
	public void resPrptyValue() throws Exception {
		ResPrptyValueSVR svr = ((ResPrptyValueSVRHome) lookup(ResPrptyValueSVRHome.JNDI_NAME,
				ResPrptyValueSVRHome.class)).create();
		ResPrptyMVO prpty = addPrpty("pm15属性");
		ResPrptyValueMVO value = new ResPrptyValueMVO();
		value.setResPrptyId(prpty.getResPrptyId());
		value.setResPrptyValue("pm15值");
		svr.addResPrptyValue(value, log());
		ResPrptyValueMVO filter = new ResPrptyValueMVO();
		filter.setResPrptyId(prpty.getResPrptyId());
		// The filter is the property id, and this property has only one value, so element 0 is the
		// value just added.
		ResPrptyValueMVO stored = (ResPrptyValueMVO) svr.queryResPrptyValue(filter).get(0);
		// The value lookup also returns the owning property's name.
		assertEquals("pm15属性", svr.queryResPrptyValueMVO(stored).getResPrptyName());
		assertEquals("pm15值", ((ResPrptyValueMVO) svr.updateResPrptyValueInit(stored).get(0)).getResPrptyValue());
		// Once a value exists, the property's edit-page list holds it at index 1, tied to the same
		// property id.
		assertEquals(prpty.getResPrptyId(), ((ResPrptyValueMVO) prptySvr().updateResPrptyInit(prpty).get(1))
				.getResPrptyId());

		ResPrptyValueMVO change = new ResPrptyValueMVO();
		change.setResPrptyValueId(stored.getResPrptyValueId());
		change.setResPrptyValue("pm15改");
		assertEquals("pm15改", svr.updateResPrptyValue(change, log()).getResPrptyValue());
		assertEquals("pm15改", svr.queryResPrptyValueMVO(stored).getResPrptyValue());

		// The id lists are List<Object>, so disableResPrptyValue here receives Long ids and log
		// objects, unlike the strings passed at 299.
		svr.disableResPrptyValue(list(stored.getResPrptyValueId()), list(log()));
		assertTrue(svr.queryResPrptyValue(filter).isEmpty());
		// After the property itself is disabled, adding the same value under it must throw
		// AppException.
		prptySvr().disableResPrpty(list(prpty.getResPrptyId()), list(""));
		try {
			svr.addResPrptyValue(value, log());
			fail();
		} catch (AppException e) {
			// 属性已无效
		}
	}

	/** 业务类型分配资源属性：未分配的列表、分配、修改、删除、批量废止；不能重复分配 */
	@Test
	public void resPrptyToType() throws Exception {
		ResPrptyToTypeSVR svr = ((ResPrptyToTypeSVRHome) lookup(ResPrptyToTypeSVRHome.JNDI_NAME,
				ResPrptyToTypeSVRHome.class)).create();
		ResPrptyMVO a = addPrpty("pm14属性甲");
		ResPrptyMVO b = addPrpty("pm14属性乙");
		ResPrptyToTypeMVO type = new ResPrptyToTypeMVO();
		type.setBusiType("pm14");
		// Before linking, property a must appear among the properties not yet assigned to business
		// type pm14.
		assertTrue(ids(svr.queryUnResPrptyToType(type)).contains(a.getResPrptyId()));

		ResPrptyToTypeMVO link = new ResPrptyToTypeMVO();
		link.setBusiType("pm14");
		link.setResPrptyId(a.getResPrptyId());
		svr.addResPrptyToType(link, log());
		// Once linked, a leaves the unassigned list, and linking it again must fail.
		assertTrue(!ids(svr.queryUnResPrptyToType(type)).contains(a.getResPrptyId()));
		try {
			svr.addResPrptyToType(link, log());
			fail();
		} catch (AppException e) {
			// 重复分配
		}
		ResPrptyToTypeMVO stored = (ResPrptyToTypeMVO) svr.queryResPrptyToType(type).get(0);
		assertEquals("pm14属性甲", svr.queryResPrptyToTypeMVO(stored).getResPrptyName());
		ReportBeanList init = svr.updateResPrptyToTypeInit(stored);
		assertEquals(stored.getResPrptyToTypeId(), ((ResPrptyToTypeMVO) init.get(0)).getResPrptyToTypeId());

		ResPrptyToTypeMVO change = new ResPrptyToTypeMVO();
		change.setResPrptyToTypeId(stored.getResPrptyToTypeId());
		change.setResPrptyId(b.getResPrptyId());
		// Only the returned class is asserted. The switch to property b is verified by the name
		// read back next.
		assertSame(ResPrptyToTypeMVO.class, svr.updateResPrptyToType(change, log()).getClass());
		assertEquals("pm14属性乙", svr.queryResPrptyToTypeMVO(stored).getResPrptyName());

		// After deletion, the same link object is added again so that the batch disable path runs
		// on a fresh row.
		svr.delResPrptyToType(stored, log());
		assertTrue(svr.queryResPrptyToType(type).isEmpty());
		svr.addResPrptyToType(link, log());
		stored = (ResPrptyToTypeMVO) svr.queryResPrptyToType(type).get(0);
		svr.disableResPrptyToType(list(stored.getResPrptyToTypeId()), list(log()));
		assertTrue(svr.queryResPrptyToType(type).isEmpty());
	}

	/**
	 * Extracts property ids so that contains compares ids rather than value objects.
	 */
	private static List<Long> ids(List list) {
		List<Long> ids = new java.util.ArrayList<Long>();
		for (Object o : list) {
			ids.add(((ResPrptyMVO) o).getResPrptyId());
		}
		return ids;
	}
}
