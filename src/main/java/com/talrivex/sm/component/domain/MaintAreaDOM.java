/*
 * Manages maintenance areas, a tree built from PARENT_ID in TB_SM_MAINT_AREA, together with their
 * work-area links and staff links. Subtree search walks down level by level from one area. Work
 * areas are linked through link, which refuses a repeated pair. Staff links keep at most one
 * default per staff member when added here, and initStaffMaintAreaTree uses that default, or the
 * top of the staff member's areas, as the tree root.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.TreeBean;
import com.talrivex.sm.vo.StaffMVO;
import com.talrivex.sm.vo.StaffSVO;
import com.talrivex.sm.vo.WorkAreaSVO;
import com.talrivex.tm.vo.MaintAreaMVO;
import com.talrivex.tm.vo.MaintAreaSVO;
import com.talrivex.tm.vo.MaintAreaStaffMVO;
import com.talrivex.tm.vo.MaintAreaStaffSVO;
import com.talrivex.tm.vo.MaintWorkAreaMVO;

/**
 * 维护区域：按上级维护区域组成树；所含工区（TB_SM_MAINT_WORK_AREA）；所属员工（TB_SM_MAINT_AREA_STAFF）
 */
public class MaintAreaDOM {
	static final String TABLE = "TB_SM_MAINT_AREA";

	private static final String STAFF_TABLE = "TB_SM_MAINT_AREA_STAFF";

	/**
	 * The area table is keyed on maintAreaId alone.
	 */
	private GenericDAO dao = new GenericDAO(TABLE, MaintAreaSVO.class, new String[] { "maintAreaId" });

	/**
	 * The staff link table is keyed on the pair, so one staff member can belong to several areas.
	 */
	private GenericDAO staffDao = new GenericDAO(STAFF_TABLE, MaintAreaStaffSVO.class, new String[] { "maintAreaId", "staffId" });

	public MaintAreaSVO getMaintArea(MaintAreaSVO mvo) throws AppException, SysException {
		return (MaintAreaSVO) dao.findByPK(mvo);
	}

	/** 维护区域mvo（含mvo本身）及其各级下级中的有效维护区域 */
	public List findMaintAreas(MaintAreaMVO mvo) throws AppException, SysException {
		List out = new ArrayList();
		MaintAreaSVO root = getMaintArea(mvo);
		// A missing or inactive starting area yields an empty list, and its active descendants are
		// then not searched.
		if (root == null || !"1".equals(root.getState())) {
			return out;
		}
		out.add(root);
		// modifyMaintArea可以把上级改成自己的下级，成环时限定行数，不无限展开
		for (int i = 0; i < out.size() && out.size() < 10000; i++) {
			out.addAll(dao.query("SELECT * FROM " + TABLE + " WHERE PARENT_ID=? AND STATE='1' ORDER BY MAINT_AREA_ID",
					new Object[] { ((MaintAreaSVO) out.get(i)).getMaintAreaId() }));
		}
		return out;
	}

	/** 新增维护区域，编号取序列，状态默认有效；上级须存在 */
	public void addMaintArea(MaintAreaMVO maintArea) throws AppException, SysException {
		if (maintArea.getParentId() != null) {
			MaintAreaSVO parent = new MaintAreaSVO();
			parent.setMaintAreaId(maintArea.getParentId());
			// The parent is checked with findByPK only, so an inactive parent is still accepted.
			if (dao.findByPK(parent) == null) {
				throw new AppException("20000", "上级维护区域不存在：" + maintArea.getParentId());
			}
		}
		if (maintArea.getMaintAreaId() == null) {
			maintArea.setMaintAreaId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_MAINT_AREA")));
		}
		if (maintArea.getState() == null) {
			maintArea.setState("1");
		}
		dao.add(maintArea);
	}

	public void modifyMaintArea(MaintAreaMVO maintArea) throws AppException, SysException {
		// A zero count means no area had this id.
		if (dao.update(maintArea) == 0) {
			throw new AppException("20000", "维护区域不存在：" + maintArea.getMaintAreaId());
		}
	}

	/** 把列表中的维护区域（MaintAreaSVO）置为无效 */
	public void unableMaintArea(List volist) throws AppException, SysException {
		for (int i = 0; i < volist.size(); i++) {
			// A fresh object carrying only the id and state "0" is updated, so the list items'
			// other fields are not written.
			MaintAreaSVO svo = new MaintAreaSVO();
			svo.setMaintAreaId(((MaintAreaSVO) volist.get(i)).getMaintAreaId());
			svo.setState("0");
			if (dao.update(svo) == 0) {
				throw new AppException("20000", "维护区域不存在：" + svo.getMaintAreaId());
			}
		}
	}

	/**
	 * Inner joins drop link rows whose maintenance area or work area no longer exists.
	 */
	private static final String LINK_SQL = "SELECT X.MAINT_WORK_AREA_ID, X.MAINT_AREA_ID, X.WORK_AREA_ID, M.MAINT_AREA_NAME, W.WORK_AREA_NAME, W.WORK_AREA_TYPE FROM "
			+ WorkAreaDOM.MAINT_TABLE + " X JOIN " + TABLE + " M ON M.MAINT_AREA_ID=X.MAINT_AREA_ID JOIN " + WorkAreaDOM.TABLE
			+ " W ON W.WORK_AREA_ID=X.WORK_AREA_ID WHERE X.MAINT_AREA_ID=? ORDER BY X.MAINT_WORK_AREA_ID";

	/** 维护区域mvo.maintAreaId所含的工区 */
	public List queryMaintWorkArea(MaintWorkAreaMVO mvo) throws AppException, SysException {
		return GenericDAO.query(LINK_SQL, new Object[] { mvo.getMaintAreaId() }, MaintWorkAreaMVO.class);
	}

	/** 还未分给任何维护区域的有效工区 */
	public List findWorkAreaUnSel(MaintWorkAreaMVO mvo) throws AppException, SysException {
		return GenericDAO.query("SELECT * FROM " + WorkAreaDOM.TABLE + " WHERE STATE='1' AND WORK_AREA_ID NOT IN (SELECT WORK_AREA_ID FROM "
				+ WorkAreaDOM.MAINT_TABLE + ") ORDER BY WORK_AREA_ID", null, WorkAreaSVO.class);
	}

	/** 把工区分给维护区域orgId，返回这些工区的类型（逗号分隔，不重复） */
	public String addExchWorkArea(String[] exchWorkAreaIds, String orgId) throws AppException, SysException {
		// The insertion-ordered set keeps the first occurrence of each type: types A, B, A give
		// "A,B".
		Set types = new LinkedHashSet();
		for (int i = 0; i < exchWorkAreaIds.length; i++) {
			Long workAreaId = Long.valueOf(exchWorkAreaIds[i]);
			// Linking comes before the type lookup. If an id is already linked, link throws, and
			// the links for earlier ids in the array have already been inserted.
			link(Long.valueOf(orgId), workAreaId);
			Object type = GenericDAO.queryValue("SELECT WORK_AREA_TYPE FROM " + WorkAreaDOM.TABLE + " WHERE WORK_AREA_ID=?",
					new Object[] { workAreaId });
			// Work areas with no type row are linked but add nothing to the result.
			if (type != null) {
				types.add(type.toString());
			}
		}
		StringBuffer out = new StringBuffer();
		for (java.util.Iterator it = types.iterator(); it.hasNext();) {
			out.append(out.length() == 0 ? "" : ",").append(it.next());
		}
		return out.toString();
	}

	/** 维护区域与工区关联一次；已关联时拒绝 */
	void link(Long maintAreaId, Long workAreaId) throws AppException, SysException {
		// The existing-link count is read before the insert, which is how a repeated pair is
		// refused.
		Number linked = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + WorkAreaDOM.MAINT_TABLE
				+ " WHERE MAINT_AREA_ID=? AND WORK_AREA_ID=?", new Object[] { maintAreaId, workAreaId });
		if (linked.intValue() > 0) {
			throw new AppException("20000", "工区" + workAreaId + "已在维护区域" + maintAreaId + "中");
		}
		GenericDAO.execute("INSERT INTO " + WorkAreaDOM.MAINT_TABLE + " (MAINT_WORK_AREA_ID, MAINT_AREA_ID, WORK_AREA_ID) VALUES (?,?,?)",
				new Object[] { Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_MAINT_WORK_AREA")), maintAreaId, workAreaId });
	}

	/** 按关联编号解除维护区域与工区的关联 */
	public void delMaintWorkArea(String[] maintWorkAreaIds) throws AppException, SysException {
		for (int i = 0; i < maintWorkAreaIds.length; i++) {
			// Execute counts are not checked, so ids with no link row are skipped without error.
			GenericDAO.execute("DELETE FROM " + WorkAreaDOM.MAINT_TABLE + " WHERE MAINT_WORK_AREA_ID=?",
					new Object[] { Long.valueOf(maintWorkAreaIds[i]) });
		}
	}

	/** 维护区域的员工（或员工的维护区域），带名称 */
	public List findStaffByMaintArea(MaintAreaStaffMVO mwamvo) throws AppException, SysException {
		List params = new ArrayList();
		// copy strips the name fields, so only MAINT_AREA_ID, STAFF_ID and DEFAULT_FLAG reach the
		// staff-table filter.
		String where = GenericDAO.exampleAnd(copy(mwamvo), STAFF_TABLE, params);
		// The filter runs on the link table alone in the subquery; the outer joins only add names
		// and drop links whose staff member or area is missing.
		return GenericDAO.query("SELECT X.*, S.STAFF_NAME, M.MAINT_AREA_NAME FROM (SELECT * FROM " + STAFF_TABLE
				+ (where.length() == 0 ? "" : " WHERE " + where) + ") X JOIN TB_SM_STAFF S ON S.STAFF_ID=X.STAFF_ID JOIN " + TABLE
				+ " M ON M.MAINT_AREA_ID=X.MAINT_AREA_ID ORDER BY X.MAINT_AREA_ID, X.STAFF_ID", params.toArray(), MaintAreaStaffMVO.class);
	}

	/** 员工加入维护区域；设为默认时，该员工其它维护区域不再是默认 */
	public void addStaffMaintAreaByVo(MaintAreaStaffSVO svo) throws AppException, SysException {
		// A second link for the same staff and area pair is refused before any flag is changed.
		if (staffDao.findByPK(svo) != null) {
			throw new AppException("20000", "员工" + svo.getStaffId() + "已在维护区域" + svo.getMaintAreaId() + "中");
		}
		// The staff member's other rows are cleared before the new row is added, so the new
		// default is not cleared. Any flag other than "1", null included, is stored as "0".
		if ("1".equals(svo.getDefaultFlag())) {
			GenericDAO.execute("UPDATE " + STAFF_TABLE + " SET DEFAULT_FLAG='0' WHERE STAFF_ID=?", new Object[] { svo.getStaffId() });
		} else {
			svo.setDefaultFlag("0");
		}
		staffDao.add(svo);
	}

	public void delStaffMaintAreaByVo(MaintAreaStaffMVO mssvo) throws AppException, SysException {
		staffDao.delete(mssvo);
	}

	/** 与样例相符的员工 */
	public List findStaffMember(StaffMVO staffMVO) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(staffMVO, "TB_SM_STAFF", params);
		return GenericDAO.query("SELECT * FROM TB_SM_STAFF" + (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY STAFF_ID",
				params.toArray(), StaffMVO.class);
	}

	/** 员工是否有默认维护区域 */
	public boolean checkIsHaveDefault(String staffId) throws AppException, SysException {
		Number count = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + STAFF_TABLE + " WHERE STAFF_ID=? AND DEFAULT_FLAG='1'",
				new Object[] { staffId });
		return count.intValue() > 0;
	}

	/**
	 * 员工的维护区域树的根节点编号：默认维护区域，没有默认时为上级不在其中的第一个维护区域。
	 * 根节点的编号、名称和类型写入treeBean；员工没有维护区域时返回null
	 */
	public String initStaffMaintAreaTree(TreeBean treeBean, StaffSVO sVO) throws AppException, SysException {
		// DEFAULT_FLAG DESC puts a '1' row ahead of '0' rows, so a default area comes first.
		List list = GenericDAO.query("SELECT X.*, M.MAINT_AREA_NAME FROM " + STAFF_TABLE + " X JOIN " + TABLE
				+ " M ON M.MAINT_AREA_ID=X.MAINT_AREA_ID WHERE X.STAFF_ID=? ORDER BY X.DEFAULT_FLAG DESC, X.MAINT_AREA_ID",
				new Object[] { sVO.getStaffId() }, MaintAreaStaffMVO.class);
		if (list.isEmpty()) {
			return null;
		}
		MaintAreaStaffMVO root = (MaintAreaStaffMVO) list.get(0);
		// With no default, the first area whose parent is null or not among the staff member's
		// areas is chosen. For areas 5 (parent 3) and 7 (parent 5), 5 wins because 3 is not in the
		// list. If every parent is in the list, the first row stays.
		if (!"1".equals(root.getDefaultFlag())) {
			for (int i = 0; i < list.size(); i++) {
				MaintAreaSVO area = new MaintAreaSVO();
				area.setMaintAreaId(((MaintAreaStaffMVO) list.get(i)).getMaintAreaId());
				Long parentId = getMaintArea(area).getParentId();
				if (parentId == null || !has(list, parentId)) {
					root = (MaintAreaStaffMVO) list.get(i);
					break;
				}
			}
		}
		// treeBean is optional; the id is returned either way.
		if (treeBean != null) {
			treeBean.setId(String.valueOf(root.getMaintAreaId()));
			treeBean.setName(root.getMaintAreaName());
			treeBean.setType("maintArea");
		}
		return String.valueOf(root.getMaintAreaId());
	}

	/**
	 * Linear search over the staff member's link rows by area id.
	 */
	private static boolean has(List list, Long maintAreaId) {
		for (int i = 0; i < list.size(); i++) {
			if (maintAreaId.equals(((MaintAreaStaffMVO) list.get(i)).getMaintAreaId())) {
				return true;
			}
		}
		return false;
	}

	/** 只取关联行本身的条件（不含名称） */
	private static MaintAreaStaffSVO copy(MaintAreaStaffSVO mvo) {
		MaintAreaStaffSVO svo = new MaintAreaStaffSVO();
		svo.setMaintAreaId(mvo.getMaintAreaId());
		svo.setStaffId(mvo.getStaffId());
		svo.setDefaultFlag(mvo.getDefaultFlag());
		return svo;
	}
}
