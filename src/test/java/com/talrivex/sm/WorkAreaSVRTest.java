/*
 * Exercises the work-area service bean against the test database: work areas and the object-style
 * work-area bean, staff work-area assignment with a default, work types, exchanges and their links
 * to work areas, districts and channels, and links to maintenance groups. Each test gets a fresh
 * bean through svr and builds its own rows through addArea or direct SQL. Where other rows may
 * already exist, a count is taken before a change and compared after it, so only the change itself
 * is measured. Trailing "t", "f" or "u" arguments are passed through exactly as each bean method
 * is called elsewhere in the test.
 */
package com.talrivex.sm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.sm.service.ejb.SMExchSVR;
import com.talrivex.sm.service.ejb.SMExchSVRHome;
import com.talrivex.sm.service.ejb.SMSysUserSVR;
import com.talrivex.sm.service.ejb.SMSysUserSVRHome;
import com.talrivex.sm.service.ejb.SMWorkAreaSVR;
import com.talrivex.sm.service.ejb.SMWorkAreaSVRHome;
import com.talrivex.sm.service.ejb.WorkAreaObjSVR;
import com.talrivex.sm.service.ejb.WorkAreaObjSVRHome;
import com.talrivex.sm.vo.ChannelMVO;
import com.talrivex.sm.vo.DistrictLevelSVO;
import com.talrivex.sm.vo.DistrictSVO;
import com.talrivex.sm.vo.ExchSVO;
import com.talrivex.sm.vo.WorkAreaExchMVO;
import com.talrivex.sm.vo.WorkAreaMVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.sm.vo.WorkTypeSVO;
import com.talrivex.tm.vo.MaintAreaMVO;
import com.talrivex.tm.vo.MaintWorkAreaMVO;

/** 工区、员工工区、工作类型、交换、小区、渠道、维护组 */
public class WorkAreaSVRTest extends SmTestSupport {
	/**
	 * Typed lookup of the work-area bean by its home's JNDI_NAME constant, creating a new remote
	 * instance on every call.
	 */
	private static SMWorkAreaSVR svr() throws Exception {
		return ((SMWorkAreaSVRHome) lookup(SMWorkAreaSVRHome.JNDI_NAME, SMWorkAreaSVRHome.class)).create();
	}

	/** 新增工区，返回编号 */
	static Long addArea(SMWorkAreaSVR svr, String name, String type, String system) throws Exception {
		WorkAreaSVO wa = new WorkAreaSVO();
		// The id is drawn from the bean's generator for this area type before the insert, so the
		// id returned below is the stored key.
		wa.setWorkAreaId(Long.valueOf(svr.getWorkAreaId(type)));
		wa.setWorkAreaName(name);
		wa.setWorkAreaType(type);
		wa.setSystemId(system);
		// Areas start with single flag "1"; staffWorkAreasAndDefault flips one of them to '0' to
		// show the single-area query dropping it.
		wa.setSingleFlag("1");
		svr.addWorkArea(wa, "t");
		return wa.getWorkAreaId();
	}

	/**
	 * Wraps one id in the single-element String array that the bulk delete and link methods take.
	 */
	private static String[] ids(Long id) {
		return new String[] { String.valueOf(id) };
	}

	@Test
	public void workAreasAndObjects() throws Exception {
		SMWorkAreaSVR svr = svr();
		Long id = addArea(svr, "一号工区", "WA1", "SYS1");
		WorkAreaSVO key = new WorkAreaSVO();
		key.setWorkAreaId(id);
		assertEquals("一号工区", svr.findByPk(key, "t").getWorkAreaName());
		WorkAreaMVO mvo = new WorkAreaMVO();
		// The MVO overload of getWorkAreaId supplies the key for an area added through add rather
		// than addWorkArea.
		mvo.setWorkAreaId(Long.valueOf(svr.getWorkAreaId(mvo)));
		mvo.setWorkAreaName("二号工区");
		mvo.setWorkAreaType("WA1");
		svr.add(mvo, "t");
		WorkAreaSVO type = new WorkAreaSVO();
		type.setWorkAreaType("WA1");
		// Both areas have type WA1, so each type-based finder sees two rows; this holds only while
		// no other rows of type WA1 exist.
		assertEquals(2, svr.findWorkAreas(type, "t").size());
		assertEquals(2, svr.findWorkAreasByType(new WorkAreaSVO(), "WA1").size());
		assertEquals(2, svr.findWorkAreasByPage(type, new PagInfo(), "t").getTotalCount());
		// The set holds only key, so the set lookup counts exactly the first area.
		assertEquals(1, svr.findWorkAreaBySet(new HashSet(Arrays.asList(new Object[] { key })), new PagInfo(), "f").getTotalCount());
		assertEquals(2, svr.findWorkAreasByVO(type).size());
		key.setWorkAreaName("甲工区");
		svr.modWorkArea(key, "t");
		mvo.setWorkAreaName("乙工区");
		svr.updateWorkArea(mvo, "t");
		assertEquals("乙工区", svr.findByPk(mvo, "t").getWorkAreaName());
		// key was renamed 甲工区 just above; giving mvo the same name inside type WA1 is refused with
		// code 3210042 and a message starting 同类型中已有工区.
		mvo.setWorkAreaName("甲工区");
		try {
			svr.updateWorkArea(mvo, "t");
			fail();
		} catch (AppException e) {
			assertEquals("3210042", e.getErrCode());
			assertTrue(e.getErrMsg().startsWith("同类型中已有工区"));
		}

		// The object-style bean takes no trailing flag and works on WorkAreaSVO rows directly.
		WorkAreaObjSVR obj = ((WorkAreaObjSVRHome) lookup(WorkAreaObjSVRHome.JNDI_NAME, WorkAreaObjSVRHome.class)).create();
		WorkAreaSVO o = new WorkAreaSVO();
		o.setWorkAreaId(Long.valueOf(svr.getWorkAreaId("OBJ")));
		o.setWorkAreaName("对象工区");
		o.setWorkAreaType("OBJ");
		// Local net 11 and area 12 are read back below as the strings "11" and "12" through the
		// id-keyed getters.
		o.setLocalNetId(Long.valueOf(11));
		o.setAreaId(Long.valueOf(12));
		obj.add(o);
		assertEquals("对象工区", ((WorkAreaSVO) obj.findByPK(o)).getWorkAreaName());
		WorkAreaSVO valid = new WorkAreaSVO();
		valid.setWorkAreaType("OBJ");
		// The probe filters type OBJ in state "1"; after unable the same probe finds nothing.
		valid.setState("1");
		assertEquals(1, obj.query(valid).size());
		o.setWorkAreaName("对象工区二");
		obj.update(o);
		assertEquals("对象工区二", ((WorkAreaSVO) obj.findByPK(o)).getWorkAreaName());
		assertEquals("11", obj.getLocalNetId(String.valueOf(o.getWorkAreaId())));
		assertEquals("12", obj.getAreaId(String.valueOf(o.getWorkAreaId())));
		obj.unable(Arrays.asList(new Object[] { o }));
		assertEquals(0, obj.query(valid).size());

		// Both areas from the first half are removed in one call; afterwards findByPk returns null
		// rather than throwing.
		svr.delWorkArea(new String[] { String.valueOf(id), String.valueOf(mvo.getWorkAreaId()) }, "t", null);
		assertNull(svr.findByPk(key, "t"));
	}

	@Test
	public void staffWorkAreasAndDefault() throws Exception {
		SMWorkAreaSVR svr = svr();
		Long a = addArea(svr, "员工工区甲", "S1", "SYSA");
		Long b = addArea(svr, "员工工区乙", "S1", "SYSA");
		Long other = addArea(svr, "他人工区", "S1", "SYSA");
		// The staff row and its area links go in by SQL; staff 901 gets a as default, b as
		// non-default, and no link to other.
		sql("INSERT INTO TB_SM_STAFF (STAFF_ID, STAFF_NAME) VALUES (901, '张三')");
		sql("INSERT INTO TB_SM_STAFF_WORK_AREA (STAFF_ID, WORK_AREA_ID, DEFAULT_FLAG) VALUES (901,?,'1'),(901,?,'0')", a, b);
		// With b no longer single, the single-area query below keeps only a, while the plain query
		// still returns a and b but never other.
		sql("UPDATE TB_SM_WORK_AREA SET SINGLE_FLAG='0' WHERE WORK_AREA_ID=?", b);
		assertEquals(2, svr.findWorkAreasBySystemStaff(new WorkAreaSVO(), "SYSA", "901", "t").size());
		List single = svr.findSingleWorkAreasBySystemStaff(new WorkAreaSVO(), "SYSA", "901");
		assertEquals(1, single.size());
		assertEquals(a, ((WorkAreaSVO) single.get(0)).getWorkAreaId());
		// 手机端传回的工区带着显示用的本地网、区域名称：它们不是表的列，不作条件
		WorkAreaMVO shown = new WorkAreaMVO();
		shown.setWorkAreaType("S1");
		shown.setLocalNetName("本地网");
		shown.setAreaName("区域");
		// Reached through the reflective lookup in SmTestSupport; the result matches the plain
		// query's two rows.
		SMSysUserSVR user = (SMSysUserSVR) svr(SMSysUserSVRHome.class);
		assertEquals(2, user.findWorkAreasBySystemStaffByMobile(shown, "SYSA", "901").size());

		// b is linked to staff 901, so making it the default succeeds; other has no link, so the
		// next call fails.
		svr.setDefaultWorkArea("901", "SYSA", String.valueOf(b));
		try {
			svr.setDefaultWorkArea("901", "SYSA", String.valueOf(other));
			fail();
		} catch (AppException e) {
			// 容器事务被置为只回滚，调用方得到bean的异常
			assertEquals("20000", e.getErrCode());
		}
		// The b row had DEFAULT_FLAG '0' when inserted; this delete matches a row only if
		// setDefaultWorkArea set b to '1' and the failed call left it there, so the count falling
		// from 2 to 1 proves both.
		sql("DELETE FROM TB_SM_STAFF_WORK_AREA WHERE STAFF_ID=901 AND DEFAULT_FLAG='1' AND WORK_AREA_ID=?", b);
		assertEquals(1, svr.findWorkAreasBySystemStaff(new WorkAreaSVO(), "SYSA", "901", "t").size());
	}

	@Test
	public void workTypes() throws Exception {
		SMWorkAreaSVR svr = svr();
		WorkTypeSVO wt = new WorkTypeSVO();
		// The new type id is taken from the bean and set on wt, so the probe carries id and name
		// and each finder below matches exactly this one row.
		wt.setWorkTypeId(Long.valueOf(svr.getWorkTypeId(wt, "t")));
		wt.setWorkTypeName("装机");
		svr.addWorkType(wt, "f");
		assertEquals("装机", svr.findWorkTypeByPk(wt, "f").getWorkTypeName());
		assertEquals(1, svr.findWorkTypes(wt, "t").size());
		assertEquals(1, svr.findWorkTypesByVo(wt, "t").size());
		assertEquals(1, svr.findWorkTypesByPage(wt, null, new PagInfo(), "t").getTotalCount());
		wt.setWorkTypeName("移机");
		svr.modWorkType(wt, "f");
		assertEquals("移机", svr.findWorkTypeByPk(wt, "f").getWorkTypeName());
		// After the bulk delete by id, the key lookup returns null.
		svr.delWorkType(ids(wt.getWorkTypeId()), "f");
		assertNull(svr.findWorkTypeByPk(wt, "f"));
	}

	@Test
	public void exchangesAndLinks() throws Exception {
		SMWorkAreaSVR svr = svr();
		ExchSVO e1 = new ExchSVO();
		e1.setExchName("东局");
		// add returns the generated exchange id, which is written back so later key lookups and
		// updates match the row.
		e1.setExchId(Long.valueOf(svr.add(e1, "t")));
		assertEquals("东局", svr.findByPk(e1).getExchName());
		assertEquals("东局", svr.findByPk(e1, "t").getExchName());
		assertEquals(1, svr.findByVo(e1, "t").size());
		assertEquals(1, svr.findExchMVOByPage(e1, new HashSet(), new PagInfo(), "t").getTotalCount());
		e1.setExchName("东分局");
		svr.update(e1, "t");
		assertEquals("东分局", svr.findByPk(e1).getExchName());

		// The separate exchange bean has its own add, update and disable calls using the "u" flag.
		SMExchSVR exch = ((SMExchSVRHome) lookup(SMExchSVRHome.JNDI_NAME, SMExchSVRHome.class)).create();
		ExchSVO e2 = new ExchSVO();
		e2.setExchName("西局");
		e2.setExchId(Long.valueOf(exch.addExch(e2, "u")));
		assertEquals(1, exch.findExchMVOByVO(e2).size());
		e2.setExchName("西分局");
		exch.updateExch(e2, "u");
		assertEquals("西分局", ((ExchSVO) exch.findExchMVOByVO(e2).get(0)).getExchName());

		Long area = addArea(svr, "交换工区", "LT", "SYSX");
		WorkAreaExchMVO byArea = new WorkAreaExchMVO();
		byArea.setWorkAreaId(area);
		// The free-exchange count is taken before linking, so the later check expects exactly two
		// fewer.
		int unsel = svr.findExchsUnSel(byArea, "f").size();
		svr.addWorkAreaExch(new String[] { String.valueOf(e1.getExchId()), String.valueOf(e2.getExchId()) }, String.valueOf(area), "f");
		List links = svr.findWorkAreaExchs(byArea, "f");
		assertEquals(2, links.size());
		assertEquals(unsel - 2, svr.findExchsUnSel(byArea, "f").size());
		// area2 shares type LT with area, to which e1 is already linked; linking e1 to area2 is
		// refused with code 20000.
		Long area2 = addArea(svr, "同类工区", "LT", "SYSX");
		try {
			svr.addExchWorkArea(ids(e1.getExchId()), String.valueOf(area2), "f");
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		try {
			// e1 is still linked to a work area, so deleting it is refused with a message
			// containing 还关联着工区.
			svr.deleteExchs(ids(e1.getExchId()), "t");
			fail();
		} catch (AppException e) {
			assertTrue(e.getErrMsg().contains("还关联着工区"));
		}
		WorkAreaExchMVO byExch = new WorkAreaExchMVO();
		byExch.setExchId(e2.getExchId());
		// Counting the areas not yet linked to e2 before unlinking, so removing e2's link frees
		// exactly one more.
		int areasFree = svr.findWorkAreaUnSel(byExch, "f").size();
		// Relies on the second link in the list being e2's; removing e1's link instead would leave
		// the free-area count for e2 unchanged.
		svr.delWorkAreaExch(ids(((WorkAreaExchMVO) links.get(1)).getWorkAreaExchId()), "f");
		assertEquals(areasFree + 1, svr.findWorkAreaUnSel(byExch, "f").size());
		// With e2 no longer linked to an LT area, linking it to area2 succeeds and returns the
		// area type LT.
		assertEquals("LT", svr.addExchWorkArea(ids(e2.getExchId()), String.valueOf(area2), "f"));
		// Removing the links by exchange id clears e1's link to area and e2's to area2, leaving
		// area with none.
		svr.delExchWorkArea(new String[] { String.valueOf(e1.getExchId()), String.valueOf(e2.getExchId()) });
		assertEquals(0, svr.findWorkAreaExchs(byArea, "f").size());
		// Now unlinked, e1 can be deleted, and the key lookup returns null.
		svr.deleteExchs(ids(e1.getExchId()), "t");
		assertNull(svr.findByPk(e1));

		// After disabling e2, a probe for its id in state "1" finds nothing.
		exch.unableExchs(ids(e2.getExchId()), "u", null);
		ExchSVO valid = new ExchSVO();
		valid.setExchId(e2.getExchId());
		valid.setState("1");
		assertEquals(0, exch.findExchMVOByVO(valid).size());
	}

	@Test
	public void districtsAndChannel() throws Exception {
		SMWorkAreaSVR svr = svr();
		// Takes the first district level from existing reference data; the tree check below
		// expects it to be level 1.
		DistrictLevelSVO level = (DistrictLevelSVO) svr.findDistrictLevel(new DistrictLevelSVO(), "t").get(0);
		DistrictSVO top = new DistrictSVO();
		top.setDistrictName("北片");
		top.setDistrictLevel(level.getDistrictLevel());
		svr.addDistrictSVO(top, "f");
		// addDistrictSVO hands back no id, so the new district is re-read by a paged search on its
		// name and level to get its key.
		top = (DistrictSVO) svr.findDistrictsByPage(top, null, new PagInfo(), "t").getList().get(0);
		DistrictSVO sub = new DistrictSVO();
		sub.setDistrictName("北苑小区");
		sub.setParentId(top.getDistrictId());
		sub.setDistrictLevel(Long.valueOf(2));
		svr.addDistrictSVO(sub, "f");
		String json = svr.findDistrictTree(new DistrictSVO(), "t");
		// The tree JSON nests the child under the parent's children array, right after the
		// parent's name and level.
		assertTrue(json, json.contains("\"name\":\"北片\",\"level\":1,\"children\":[{\"id\":"));
		assertTrue(json, json.contains("\"name\":\"北苑小区\""));
		assertEquals("北片", svr.findDistrictById(top, "t").getDistrictName());
		assertEquals(level.getLevelName(), svr.findDistrictMVOById(top).getLevelName());
		top.setDistrictName("北部片区");
		svr.updateDistrictSVO(top, "f");
		assertEquals("北部片区", svr.findDistrictById(top, "t").getDistrictName());
		try {
			// top still has the child district, so deleting it is refused with code 20000.
			svr.deleteDistrict(top, "f");
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
		DistrictSVO byParent = new DistrictSVO();
		byParent.setParentId(top.getDistrictId());
		// Finds the child by parent id and deletes it, after which top can be deleted.
		svr.deleteDistricts(ids(((DistrictSVO) svr.findDistrictsByPage(byParent, null, new PagInfo(), "t").getList().get(0)).getDistrictId()), "f");
		svr.deleteDistrict(top, "f");
		assertNull(svr.findDistrictById(top, "t"));

		sql("INSERT INTO TB_SM_CHANNEL (CHANNEL_ID, CHANNEL_NAME, CHANNEL_TYPE, STATE) VALUES (77, '营业厅', 'HALL', '1')");
		ChannelMVO channel = new ChannelMVO();
		channel.setChannelId(Long.valueOf(77));
		// findChannel returns the row as JSON with fields in this fixed order.
		assertEquals("{\"channelId\":77,\"channelName\":\"营业厅\",\"channelType\":\"HALL\",\"state\":\"1\"}", svr.findChannel(channel));
	}

	@Test
	public void maintGroups() throws Exception {
		SMWorkAreaSVR svr = svr();
		WorkAreaMVO area = new WorkAreaMVO();
		area.setWorkAreaId(addArea(svr, "维护工区", "M", "SYSM"));
		String[] groups = new String[2];
		for (int i = 0; i < 2; i++) {
			MaintAreaMVO m = new MaintAreaMVO();
			// Two maintenance groups with fixed ids 9100 and 9101 are created through the
			// maintenance-area bean.
			m.setMaintAreaId(Long.valueOf(9100 + i));
			m.setMaintAreaName("维护组" + i);
			MaintAreaSVRTest.svr().addMaintArea(m);
			groups[i] = String.valueOf(m.getMaintAreaId());
		}
		// The free-group count is taken first, so the check after linking expects exactly two
		// fewer.
		int unsel = svr.findMaintsUnSel(area, "t").size();
		svr.addWorkAreaMaint(new String[] { groups[0] }, String.valueOf(area.getWorkAreaId()), "t");
		// The two link overloads take the area either as an id string or as the area MVO.
		svr.addWorkAreaMaint(new String[] { groups[1] }, area, "t");
		assertEquals(2, svr.findMaintsSelected(area, "t").size());
		assertEquals(unsel - 2, svr.findMaintsUnSel(area, "t").size());
		// This overload removes links by group id for the given area.
		svr.delWorkAreaMaint(new String[] { groups[0] }, area, "t");
		assertEquals(1, svr.findMaintsSelected(area, "t").size());
		MaintWorkAreaMVO byGroup = new MaintWorkAreaMVO();
		byGroup.setMaintAreaId(Long.valueOf(groups[1]));
		// The other delete overload takes link ids, so the link for group 9101 is read back
		// through the maintenance-area bean.
		Long link = ((MaintWorkAreaMVO) MaintAreaSVRTest.svr().queryMaintWorkArea(byGroup).get(0)).getMaintWorkAreaId();
		svr.delWorkAreaMaint(new String[] { String.valueOf(link) }, "t");
		assertEquals(0, svr.findMaintsSelected(area, "t").size());
	}
}
