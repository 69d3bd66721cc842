/*
 * Exercises the fault-type service: types with their action log, fault points under a type, links
 * between types and phenomena or reasons, XML trees, and rollback of calls that fail partway. Test
 * names carry prefixes T7 to T11, and addType fetches rows back by exact name, so each name must
 * be unique in the database. Several cases hand the service two lists, make an item in the second
 * list fail, and then check that work done for the first list was undone too. That only holds if
 * each call runs as one unit.
 */
package com.talrivex.sg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import com.talrivex.EjbTestSupport;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sg.service.ejb.FaultPhenomSVR;
import com.talrivex.sg.service.ejb.FaultPhenomSVRHome;
import com.talrivex.sg.service.ejb.FaultReasonSVR;
import com.talrivex.sg.service.ejb.FaultReasonSVRHome;
import com.talrivex.sg.service.ejb.FaultTypeSVR;
import com.talrivex.sg.service.ejb.FaultTypeSVRHome;
import com.talrivex.sg.vo.FaultDescMVO;
import com.talrivex.sg.vo.FaultDescSVO;
import com.talrivex.sg.vo.FaultPhenomMVO;
import com.talrivex.sg.vo.FaultPhenomSVO;
import com.talrivex.sg.vo.FaultPhenomToTypeMVO;
import com.talrivex.sg.vo.FaultReasonMVO;
import com.talrivex.sg.vo.FaultReasonSVO;
import com.talrivex.sg.vo.FaultReasonToTypeMVO;
import com.talrivex.sg.vo.FaultTypeMVO;
import com.talrivex.sg.vo.FaultTypeSVO;
import com.talrivex.sm.vo.ActionLogSVO;

public class FaultTypeSVRTest extends EjbTestSupport {
	/**
	 * Passed where one of a method's two list parameters is not needed; Collections.EMPTY_LIST is
	 * immutable, so any attempt to add to it would throw.
	 */
	private static final List NONE = Collections.EMPTY_LIST;

	private static FaultTypeSVR svr() throws Exception {
		return ((FaultTypeSVRHome) lookup(FaultTypeSVRHome.JNDI_NAME, FaultTypeSVRHome.class)).create();
	}

	/** 新增故障分类（带操作日志），按名称取回 */
	private static FaultTypeSVO addType(Long parentId, String name) throws Exception {
		FaultTypeMVO mvo = new FaultTypeMVO();
		mvo.setParentId(parentId);
		mvo.setFaultTypeName(name);
		ActionLogSVO log = new ActionLogSVO();
		// Staff id 7 lets faultTypes count this log row in TB_SM_ACTION_LOG by object id and staff
		// id.
		log.setStaffId(Long.valueOf(7));
		svr().addFaultType(mvo, log);
		FaultTypeMVO example = new FaultTypeMVO();
		example.setFaultTypeName(name);
		// The new type is found again by exact name and the first match is taken; this is how the
		// caller learns the generated id.
		return (FaultTypeSVO) svr().find(example).get(0);
	}

	/**
	 * Calls a public no-argument getter, given by name, on each element through reflection and
	 * collects the results in list order. For example, "getFaultPhenomId" on two phenom links
	 * gives their two phenomenon ids. Elements may be of different classes as long as each has
	 * that getter.
	 */
	private static List ids(List list, String getter) throws Exception {
		List ids = new ArrayList();
		for (Object vo : list) {
			ids.add(vo.getClass().getMethod(getter).invoke(vo));
		}
		return ids;
	}

	@Test
	public void faultTypes() throws Exception {
		FaultTypeSVR svr = svr();
		FaultTypeSVO type = addType(null, "T7线路故障");
		// The helper returns the count as a string, so exactly one log row must exist for this
		// type and staff 7.
		assertEquals("1", sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_ID=? AND STAFF_ID=7",
				String.valueOf(type.getFaultTypeId())));
		FaultTypeMVO byName = new FaultTypeMVO();
		byName.setFaultTypeName("T7线路故障");
		assertEquals(1, svr.queryFaultType(byName).size());
		FaultTypeMVO part = new FaultTypeMVO();
		part.setFaultTypeName("T7线路");
		// "T7线路" is only a prefix of the stored name, yet batQueryFaultType finds one row;
		// queryFaultType above was given the full name.
		assertEquals(1, svr.batQueryFaultType(part).size());
		assertEquals("T7线路故障", svr.queryFaultTypeById(type).getFaultTypeName());

		FaultTypeSVO change = new FaultTypeSVO();
		change.setFaultTypeId(type.getFaultTypeId());
		change.setFaultTypeName("T7外线故障");
		svr.modiFaultType(change);
		FaultTypeMVO byId = new FaultTypeMVO();
		byId.setFaultTypeId(type.getFaultTypeId());
		assertEquals("T7外线故障", svr.query(byId).getFaultTypeName());

		svr.unableFaultType(Arrays.asList(new Object[] { type }), NONE);
		// byId still holds the type's id, so an empty result shows that queryFaultType leaves out
		// disabled types.
		assertEquals(0, svr.queryFaultType(byId).size());

		FaultTypeSVO missing = new FaultTypeSVO();
		missing.setFaultTypeId(Long.valueOf(-1));
		try {
			svr.queryFaultTypeById(missing);
			fail();
		} catch (AppException e) {
			assertEquals("20000", e.getErrCode());
		}
	}

	@Test
	public void faultPoints() throws Exception {
		FaultTypeSVR svr = svr();
		FaultDescMVO mvo = new FaultDescMVO();
		mvo.setFaultTypeId(addType(null, "T8").getFaultTypeId());
		mvo.setFaultDescName("分线盒");
		svr.addFaultDesc(mvo, new ActionLogSVO());
		List points = svr.queryFaultDesc(mvo);
		assertEquals(1, points.size());
		FaultDescSVO point = (FaultDescSVO) points.get(0);

		point.setFaultDescName("交接箱");
		svr.modiFaultDesc(point);
		assertEquals("交接箱", ((FaultDescSVO) svr.queryFaultDesc(mvo).get(0)).getFaultDescName());

		// Here the point goes in the second list; unableFaultType above took the type in the
		// first.
		svr.unableFaultDesc(NONE, Arrays.asList(new Object[] { point }));
		assertEquals(0, svr.queryFaultDesc(mvo).size());
	}

	@Test
	public void phenomLinks() throws Exception {
		FaultTypeSVR svr = svr();
		FaultPhenomSVR phenomSVR = ((FaultPhenomSVRHome) lookup(FaultPhenomSVRHome.JNDI_NAME, FaultPhenomSVRHome.class)).create();
		FaultPhenomMVO phenom = new FaultPhenomMVO();
		phenom.setFaultPhenomName("T9无拨号音");
		phenomSVR.add(phenom);
		Long p = ((FaultPhenomSVO) phenomSVR.find(phenom).get(0)).getFaultPhenomId();
		FaultPhenomToTypeMVO forType = new FaultPhenomToTypeMVO();
		forType.setFaultTypeId(addType(null, "T9").getFaultTypeId());

		List other = svr.queryFaultPhenomOther(forType);
		// queryFaultPhenomOther lists link objects for phenomena not yet linked to the type; the
		// one for p is chosen by matching ids. If p were missing, indexOf would give -1 and get
		// would throw.
		FaultPhenomToTypeMVO link = (FaultPhenomToTypeMVO) other.get(ids(other, "getFaultPhenomId").indexOf(p));
		// 同一关联出现两次：第二项主键重复，第一项也不留下
		try {
			// The second copy of the link hits a duplicate key; the check in the catch shows that
			// the first insert was rolled back as well.
			svr.addPhenomToType(Arrays.asList(new Object[] { link }), Arrays.asList(new Object[] { link }));
			fail();
		} catch (SysException e) {
			assertEquals(0, svr.queryFaultPhenom(forType).size());
		}
		// The link is accepted from the second list alone.
		svr.addPhenomToType(NONE, Arrays.asList(new Object[] { link }));
		assertEquals(Arrays.asList(new Object[] { p }), ids(svr.queryFaultPhenom(forType), "getFaultPhenomId"));
		assertFalse(ids(svr.queryFaultPhenomOther(forType), "getFaultPhenomId").contains(p));

		// 第二项未关联：第一项的删除也撤销
		FaultPhenomToTypeMVO unlinked = new FaultPhenomToTypeMVO();
		unlinked.setFaultTypeId(forType.getFaultTypeId());
		unlinked.setFaultPhenomId(Long.valueOf(-1));
		try {
			// Phenomenon -1 has no link, so the delete fails with an AppException, and the link
			// deleted for the first list is restored, leaving one.
			svr.delPhenomToType(Arrays.asList(new Object[] { link }), Arrays.asList(new Object[] { unlinked }));
			fail();
		} catch (AppException e) {
			assertEquals(1, svr.queryFaultPhenom(forType).size());
		}
		svr.delPhenomToType(Arrays.asList(new Object[] { link }), NONE);
		assertEquals(0, svr.queryFaultPhenom(forType).size());
		// Once unlinked, p is offered in the "other" list again.
		assertTrue(ids(svr.queryFaultPhenomOther(forType), "getFaultPhenomId").contains(p));
	}

	@Test
	public void reasonLinks() throws Exception {
		FaultTypeSVR svr = svr();
		FaultReasonSVR reasonSVR = ((FaultReasonSVRHome) lookup(FaultReasonSVRHome.JNDI_NAME, FaultReasonSVRHome.class)).create();
		FaultReasonMVO reason = new FaultReasonMVO();
		reason.setFaultReasonName("T10进水");
		reasonSVR.add(reason);
		Long r = ((FaultReasonSVO) reasonSVR.find(reason).get(0)).getFaultReasonId();
		FaultReasonToTypeMVO forType = new FaultReasonToTypeMVO();
		forType.setFaultTypeId(addType(null, "T10").getFaultTypeId());

		List other = svr.queryFaultReasonOther(forType);
		Object link = other.get(ids(other, "getFaultReasonId").indexOf(r));
		svr.addReasonToType(Arrays.asList(new Object[] { link }), NONE);
		// queryFaultReason returns link objects that carry the reason name, not just the ids.
		assertEquals("T10进水", ((FaultReasonToTypeMVO) svr.queryFaultReason(forType).get(0)).getFaultReasonName());
		assertEquals(Arrays.asList(new Object[] { r }), ids(svr.findFaultReasonByType(forType), "getFaultReasonId"));

		svr.delReasonToType(NONE, Arrays.asList(new Object[] { link }));
		assertEquals(0, svr.queryFaultReason(forType).size());
		assertTrue(ids(svr.queryFaultReasonOther(forType), "getFaultReasonId").contains(r));

		// saveFaultReasons takes a single list and restores the link that was removed just before.
		svr.saveFaultReasons(Arrays.asList(new Object[] { link }));
		assertEquals(Arrays.asList(new Object[] { r }), ids(svr.findFaultReasonByType(forType), "getFaultReasonId"));
	}

	@Test
	public void trees() throws Exception {
		FaultTypeSVR svr = svr();
		FaultTypeSVO parent = addType(null, "T11交换");
		FaultTypeSVO child = addType(parent.getFaultTypeId(), "T11程控");
		// Expected markup of a leaf node: attributes id, name and type in that order, with an
		// empty body.
		String node = "<node id=\"" + child.getFaultTypeId() + "\" name=\"T11程控\" type=\"faultType\"></node>";
		// The child node must come right after the parent's opening tag, which shows it is nested
		// inside the parent.
		assertTrue(svr.getFaultTypeTree().contains("name=\"T11交换\" type=\"faultType\">" + node));
		FaultTypeSVO byParent = new FaultTypeSVO();
		byParent.setParentId(parent.getFaultTypeId());
		assertEquals("<tree>" + node + "</tree>", svr.getFaultTypeTreeByPCId(byParent));
		// With no parent id given, the result still holds the child node, nested under its
		// top-level parent.
		assertTrue(svr.getFaultTypeTreeByPCId(new FaultTypeSVO()).contains(node)); // 未给上级：顶层分类

		FaultReasonMVO reason = new FaultReasonMVO();
		reason.setFaultReasonName("T11老化");
		((FaultReasonSVRHome) lookup(FaultReasonSVRHome.JNDI_NAME, FaultReasonSVRHome.class)).create().add(reason);
		assertTrue(svr.getFaultReasonTree().contains("name=\"T11老化\""));
	}

	@Test
	public void addTypeRollsBackWithItsLog() throws Exception {
		FaultTypeMVO mvo = new FaultTypeMVO();
		mvo.setFaultTypeName("T7R");
		ActionLogSVO log = new ActionLogSVO();
		// A zero-filled char array of 1001 becomes 1001 'x' characters. The log insert fails, and
		// the check in the catch shows that the type insert was undone with it.
		log.setActionDesc(new String(new char[1001]).replace('\0', 'x')); // 超过列长1000
		try {
			svr().addFaultType(mvo, log);
			fail();
		} catch (SysException e) {
			assertEquals(0, svr().find(mvo).size());
		}
		// 故障分类失效：第二项不存在时第一项也不失效
		FaultTypeSVO type = addType(null, "T7S");
		FaultTypeSVO missing = new FaultTypeSVO();
		missing.setFaultTypeId(Long.valueOf(-1));
		try {
			svr().unableFaultType(Arrays.asList(new Object[] { type }), Arrays.asList(new Object[] { missing }));
			fail();
		} catch (AppException e) {
			// The type in the first list keeps state "1", so the failure caused by the -1 entry
			// also undid its disabling.
			assertEquals("1", svr().queryFaultTypeById(type).getState());
		}
	}
}
