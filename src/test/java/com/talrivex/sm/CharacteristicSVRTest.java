/*
 * Covers the characteristic service: named characteristics that must be unique, enum values under
 * a characteristic, apply ranges tying a characteristic to area ids, and a value per area. Add
 * methods return the new id as a string. The tests parse it with Long.valueOf and store it on the
 * same object, so later get, update and delete calls address that row. Check methods answer with
 * strings: a name check gives "1" when the name is taken, and a delete check gives "0" while no
 * area value refers to the characteristic and "1" once one does.
 */
package com.talrivex.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.service.ejb.CharacteristicSVR;
import com.talrivex.sm.service.ejb.CharacteristicSVRHome;
import com.talrivex.sm.vo.AreaCharacMVO;
import com.talrivex.sm.vo.AreaCharacSVO;
import com.talrivex.sm.vo.OtherCharacterApplyRangeSVO;
import com.talrivex.sm.vo.OtherCharacteristicMVO;
import com.talrivex.sm.vo.OtherCharacteristicSVO;
import com.talrivex.sm.vo.OtherEnumValueSVO;

/** 特性、枚举值、适用区域、区域特性值 */
public class CharacteristicSVRTest extends EjbTestSupport {
	private static CharacteristicSVR svr() throws Exception {
		return ((CharacteristicSVRHome) lookup(CharacteristicSVRHome.JNDI_NAME, CharacteristicSVRHome.class)).create();
	}

	/**
	 * Value type "1" is set on every characteristic made here; a returned id that is not numeric
	 * would throw NumberFormatException when parsed.
	 */
	private static OtherCharacteristicSVO charac(CharacteristicSVR svr, String name) throws Exception {
		OtherCharacteristicSVO c = new OtherCharacteristicSVO();
		c.setCharacteristicName(name);
		c.setValueType("1");
		c.setCharacteristicId(Long.valueOf(svr.addCharacteristic(c)));
		return c;
	}

	@Test
	public void characteristics() throws Exception {
		CharacteristicSVR svr = svr();
		OtherCharacteristicSVO c = charac(svr, "地形");
		OtherCharacteristicSVO same = new OtherCharacteristicSVO();
		same.setCharacteristicName("地形");
		assertEquals("1", svr.valiCharacteristicNameRepeat(same));
		try {
			svr.addCharacteristic(same);
			fail();
		} catch (AppException e) {
			// A duplicate name is refused with code 20000 and a message naming it, and the count
			// below stays at one.
			assertEquals("20000", e.getErrCode());
			assertEquals("特性名称重复：地形", e.getErrMsg());
		}
		assertEquals(1, svr.findCharacteristic(same).size());
		OtherCharacteristicMVO byName = new OtherCharacteristicMVO();
		byName.setCharacteristicName("地形");
		// A fresh PagInfo and a null third argument; only the total count is checked.
		assertEquals(1, svr.findCharacteristicPage(byName, new PagInfo(), null).getTotalCount());
		assertEquals("地形", svr.getCharacteristic(c).getCharacteristicName());
		c.setCharacteristicName("地貌");
		svr.updateCharacteristic(c);
		assertEquals("地貌", svr.getCharacteristic(c).getCharacteristicName());
		String[] ids = new String[] { String.valueOf(c.getCharacteristicId()) };
		assertEquals("0", svr.valiCharacteristicDelete(ids));
		svr.deleteBatchCharacteristic(ids);
		// After the batch delete by id strings, getCharacteristic returns null instead of
		// throwing.
		assertNull(svr.getCharacteristic(c));
	}

	@Test
	public void enumValues() throws Exception {
		CharacteristicSVR svr = svr();
		OtherCharacteristicSVO c = charac(svr, "气候");
		OtherEnumValueSVO v = new OtherEnumValueSVO();
		v.setCharacteristicId(c.getCharacteristicId());
		v.setEnumValueName("多雨");
		v.setEnumValueId(Long.valueOf(svr.addEnumValue(v)));
		OtherEnumValueSVO byChar = new OtherEnumValueSVO();
		byChar.setCharacteristicId(c.getCharacteristicId());
		assertEquals(1, svr.findEnumValue(byChar).size());
		assertEquals(1, svr.findEnumValuePage(byChar, new PagInfo(), null).getTotalCount());
		assertEquals("多雨", svr.getEnumValue(v).getEnumValueName());
		v.setEnumValueName("干旱");
		svr.updateEnumValue(v);
		assertEquals("干旱", svr.getEnumValue(v).getEnumValueName());
		OtherEnumValueSVO dup = new OtherEnumValueSVO();
		dup.setCharacteristicId(c.getCharacteristicId());
		dup.setEnumValueName("干旱");
		// dup has a null id but the same characteristic and name as v, so the check reports the
		// name as taken within that characteristic.
		assertEquals("1", svr.valiEnumValueNameRepeat(dup));
		String[] ids = new String[] { String.valueOf(v.getEnumValueId()) };
		assertEquals("0", svr.valiEnumValueDelete(ids));
		svr.deleteBatchEnumValue(ids);
		assertNull(svr.getEnumValue(v));
	}

	@Test
	public void applyRangesAndAreaValues() throws Exception {
		CharacteristicSVR svr = svr();
		OtherCharacteristicSVO c = charac(svr, "楼宇类型");
		OtherCharacterApplyRangeSVO r = new OtherCharacterApplyRangeSVO();
		r.setCharacteristicId(c.getCharacteristicId());
		r.setAreaId(Long.valueOf(601));
		r.setApplyRangeId(Long.valueOf(svr.addOtherCharacterApplyRange(r)));
		assertEquals(Long.valueOf(601), svr.getOtherCharacterApplyRange(r).getAreaId());
		OtherCharacterApplyRangeSVO r2 = new OtherCharacterApplyRangeSVO();
		r2.setCharacteristicId(c.getCharacteristicId());
		r2.setAreaId(Long.valueOf(602));
		OtherCharacterApplyRangeSVO r3 = new OtherCharacterApplyRangeSVO();
		r3.setCharacteristicId(c.getCharacteristicId());
		r3.setAreaId(Long.valueOf(603));
		// Two ranges in one call; with r this gives the three counted below.
		svr.addBatchOtherCharacterApplyRange(Arrays.asList(new Object[] { r2, r3 }));
		OtherCharacterApplyRangeSVO byChar = new OtherCharacterApplyRangeSVO();
		byChar.setCharacteristicId(c.getCharacteristicId());
		List ranges = svr.findOtherCharacterApplyRange(byChar);
		assertEquals(3, ranges.size());
		OtherCharacteristicMVO inArea = new OtherCharacteristicMVO();
		inArea.setAreaId(Long.valueOf(602));
		// findByRange for area 602 pages through characteristics that apply there, and the first
		// is the one just made.
		assertEquals("楼宇类型", ((OtherCharacteristicSVO) svr.findByRange(inArea, new PagInfo(), null).getList().get(0)).getCharacteristicName());
		// Ranges are deleted by passing the found objects, while characteristics and enum values
		// are deleted by id strings.
		svr.deleteBatchOtherCharacterApplyRange(ranges);
		assertEquals(0, svr.findOtherCharacterApplyRange(byChar).size());

		AreaCharacSVO a = new AreaCharacSVO();
		a.setAreaId(Long.valueOf(601));
		a.setCharacteristicId(c.getCharacteristicId());
		a.setCharacValue("住宅");
		AreaCharacSVO b = new AreaCharacSVO();
		b.setAreaId(Long.valueOf(601));
		b.setCharacteristicId(c.getCharacteristicId());
		b.setCharacValue("商业");
		// Two values for the same area and characteristic are both stored, giving the count of two
		// below.
		svr.addBatchAreaCharac(Arrays.asList(new Object[] { a, b }));
		AreaCharacSVO byArea = new AreaCharacSVO();
		byArea.setAreaId(Long.valueOf(601));
		List values = svr.findAreaCharac(byArea);
		assertEquals(2, values.size());
		// The MVO form of the query adds the characteristic name to each area value.
		assertEquals("楼宇类型", ((AreaCharacMVO) svr.findAreaCharacMVO(byArea).get(0)).getCharacteristicName());
		AreaCharacSVO first = (AreaCharacSVO) values.get(0);
		first.setCharacValue("别墅");
		svr.updateAreaCharac(first);
		assertEquals("别墅", svr.getAreaCharac(first).getCharacValue());
		// Now that area values refer to c, the delete check gives "1".
		assertEquals("1", svr.valiCharacteristicDelete(new String[] { String.valueOf(c.getCharacteristicId()) }));
		svr.deleteBatchAreaCharac(new String[] { String.valueOf(first.getAreaCharacId()),
				String.valueOf(((AreaCharacSVO) values.get(1)).getAreaCharacId()) });
		assertEquals(0, svr.findAreaCharac(byArea).size());
	}
}
