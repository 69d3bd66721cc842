/*
 * Maintains districts in TB_SM_DISTRICT, which form a tree through PARENT_ID. Levels are checked
 * against TB_SM_DISTRICT_LEVEL. findDistrictTree loads the districts that match an example and
 * renders them as nested JSON through the recursive children helper, which uses contains to find
 * roots. Adding requires a known level, and deleting goes through deleteDistrict, which refuses a
 * district that still has children.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.sm.vo.DistrictLevelSVO;
import com.talrivex.sm.vo.DistrictMVO;
import com.talrivex.sm.vo.DistrictSVO;

/**
 * 小区维护：小区按上级小区组成树，级别取自TB_SM_DISTRICT_LEVEL
 */
public class DistrictDOM {
	private static final String TABLE = "TB_SM_DISTRICT";

	private GenericDAO dao = new GenericDAO(TABLE, DistrictSVO.class, new String[] { "districtId" });

	/** 与样例相符的小区组成的树，JSON串：[{"id":..,"name":..,"level":..,"children":[..]}] */
	public String findDistrictTree(DistrictSVO vo) throws AppException, SysException {
		// Only districts that match the example go into the tree, so a filter can cut a branch
		// away from its ancestors.
		List nodes = dao.findByVO(vo);
		return children(null, nodes);
	}

	/**
	 * With a null parentId it selects roots: nodes with no parent, or whose parent is not in the
	 * list. Otherwise it selects direct children and recurses into each. Example: nodes 1 (no
	 * parent), 2 (parent 1) and 5 (parent 9, not loaded) give
	 * [{"id":1,...,"children":[{"id":2,...,"children":[]}]},{"id":5,...,"children":[]}].
	 */
	private static String children(Long parentId, List nodes) {
		StringBuffer json = new StringBuffer("[");
		for (int i = 0; i < nodes.size(); i++) {
			DistrictSVO node = (DistrictSVO) nodes.get(i);
			boolean top = parentId == null ? node.getParentId() == null || !contains(nodes, node.getParentId())
					: parentId.equals(node.getParentId());
			if (top) {
				// A comma is written only once the buffer holds more than the opening "[". Only
				// the name is quoted through Json.quote; the id and level are written as raw
				// values.
				json.append(json.length() == 1 ? "" : ",").append("{\"id\":").append(node.getDistrictId())
						.append(",\"name\":").append(Json.quote(node.getDistrictName())).append(",\"level\":")
						.append(node.getDistrictLevel()).append(",\"children\":")
						.append(children(node.getDistrictId(), nodes)).append("}");
			}
		}
		return json.append("]").toString();
	}

	/**
	 * Linear scan of the loaded nodes; children calls it once per node when picking roots.
	 */
	private static boolean contains(List nodes, Long id) {
		for (int i = 0; i < nodes.size(); i++) {
			if (id.equals(((DistrictSVO) nodes.get(i)).getDistrictId())) {
				return true;
			}
		}
		return false;
	}

	public DistrictSVO findById(DistrictSVO svo) throws AppException, SysException {
		return (DistrictSVO) dao.findByPK(svo);
	}

	/** 小区加级别名称 */
	public DistrictMVO findMVOById(DistrictSVO svo) throws AppException, SysException {
		// The LEFT JOIN still returns a district that has no level row, with LEVEL_NAME null.
		List list = GenericDAO.query("SELECT D.*, L.LEVEL_NAME FROM " + TABLE
				+ " D LEFT JOIN TB_SM_DISTRICT_LEVEL L ON L.DISTRICT_LEVEL=D.DISTRICT_LEVEL WHERE D.DISTRICT_ID=?",
				new Object[] { svo.getDistrictId() }, DistrictMVO.class);
		return (DistrictMVO) SqlCond.first(list);
	}

	/** 新增小区，编号取序列；级别须在级别表中 */
	public void addDistrictSVO(DistrictSVO vo) throws AppException, SysException {
		DistrictLevelSVO level = new DistrictLevelSVO();
		level.setDistrictLevel(vo.getDistrictLevel());
		// A null level is rejected before any lookup; otherwise the level must match at least one
		// row in the level table.
		if (vo.getDistrictLevel() == null || findDistrictLevel(level).isEmpty()) {
			throw new AppException("20000", "小区级别不存在：" + vo.getDistrictLevel());
		}
		if (vo.getDistrictId() == null) {
			vo.setDistrictId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_DISTRICT")));
		}
		if (vo.getState() == null) {
			vo.setState("1");
		}
		dao.add(vo);
	}

	public void updateDistrictSVO(DistrictSVO vo) throws AppException, SysException {
		if (dao.update(vo) == 0) {
			throw new AppException("20000", "小区不存在：" + vo.getDistrictId());
		}
	}

	/** 与样例相符、且与集合中任一样例相符的小区，分页 */
	public PagView findDistrictsByPage(DistrictSVO vo, HashSet hset, PagInfo pi) throws AppException, SysException {
		List params = new ArrayList();
		String where = SqlCond.exampleWhere(vo, hset, TABLE, params);
		return GenericDAO.queryPage("SELECT * FROM " + TABLE + where + " ORDER BY DISTRICT_ID", params.toArray(), DistrictSVO.class, pi);
	}

	public List findDistrictLevel(DistrictLevelSVO wa) throws AppException, SysException {
		// Builds a fresh DAO on TB_SM_DISTRICT_LEVEL, keyed on districtLevel, on each call.
		return new GenericDAO("TB_SM_DISTRICT_LEVEL", DistrictLevelSVO.class, new String[] { "districtLevel" }).findByVO(wa);
	}

	/** 删除小区；还有下级小区的不能删除 */
	public void deleteDistrict(DistrictSVO vo) throws AppException, SysException {
		// Counts direct children by PARENT_ID; the value from queryValue is read through Number.
		Number subs = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + TABLE + " WHERE PARENT_ID=?",
				new Object[] { vo.getDistrictId() });
		if (subs.intValue() > 0) {
			throw new AppException("20000", "小区" + vo.getDistrictId() + "还有下级小区，不能删除");
		}
		dao.delete(vo);
	}

	public void deleteDistricts(String[] id) throws AppException, SysException {
		for (int i = 0; i < id.length; i++) {
			DistrictSVO vo = new DistrictSVO();
			vo.setDistrictId(Long.valueOf(id[i]));
			// Each id goes through the child check in array order. Example: ["1","2"], where 2 is
			// a child of 1, fails on 1 even though 2 is also listed.
			deleteDistrict(vo);
		}
	}
}
