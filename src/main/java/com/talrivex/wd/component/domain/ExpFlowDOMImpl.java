/*
 * Builds a tree of express-flow catalogs and flows one level per call, lists the flows of a branch
 * area with their time limits, and rewrites the time limits of one flow. Tree queries return
 * WfTreeCatalogSVO rows for catalogs and flows alike, so a caller can expand any node by passing
 * its columnId back. timeDao is used only to insert time-limit rows.
 */
package com.talrivex.wd.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wd.vo.WfExpFlowTimeMVO;
import com.talrivex.wd.vo.WfExpFlowTimeSVO;
import com.talrivex.wd.vo.WfTreeCatalogSVO;

/**
 * 快递单流程：流程目录树（WF_CATALOG下的分类和WF_EXP_FLOW流程）、分公司流程时限
 */
public class ExpFlowDOMImpl {
	/**
	 * The key pairs flowSn with timeSeq, so one flow's segments are told apart by their sequence
	 * number.
	 */
	private GenericDAO timeDao = new GenericDAO("WF_EXP_FLOW_TIME", WfExpFlowTimeSVO.class, new String[] { "flowSn", "timeSeq" });

	/** 节点svo.columnId下一层的分类和流程（treeType只查一种），含各自的子节点数 */
	public List findByCataLog(WfTreeCatalogSVO svo) throws AppException, SysException {
		return findByCataLog(null, null, svo);
	}

	/** 同上，其中流程只取建立日期在beginDate至endDate（yyyy-MM-dd，空为不限）之间的 */
	public List findByCataLog(String beginDate, String endDate, WfTreeCatalogSVO svo) throws AppException, SysException {
		String parent = svo.getColumnId();
		// A null parent selects root catalogs with IS NULL, because =? bound to null matches no
		// row in SQL.
		String where = parent == null ? " IS NULL" : "=?";
		// With IS NULL there is no placeholder, so no parameter may be passed.
		Object[] params = parent == null ? new Object[0] : new Object[] { parent };
		List result = new ArrayList();
		// treeType FLOW skips catalogs and CATALOG skips flows; any other value, null included,
		// returns both, catalogs first.
		if (!"FLOW".equals(svo.getTreeType())) {
			// CHILD_COUNT adds sub-catalogs and flows directly under each catalog, e.g. 2
			// sub-catalogs and 3 flows give 5.
			result.addAll(GenericDAO.query("SELECT 'CATALOG' TREE_TYPE, C.CATALOG_ID COLUMN_ID, C.CATALOG_NAME COLUMN_NAME, "
					+ "C.PARENT_CATALOG_ID PARENT_ID, (SELECT COUNT(*) FROM WF_CATALOG S WHERE S.PARENT_CATALOG_ID=C.CATALOG_ID)"
					+ "+(SELECT COUNT(*) FROM WF_EXP_FLOW F WHERE F.CATALOG_ID=C.CATALOG_ID) CHILD_COUNT "
					+ "FROM WF_CATALOG C WHERE C.PARENT_CATALOG_ID" + where + " ORDER BY C.CATALOG_ID", params, WfTreeCatalogSVO.class));
		}
		if (!"CATALOG".equals(svo.getTreeType())) {
			// The parent parameter goes into a growable list so the date parameters can follow in
			// the same order as their placeholders.
			List flowParams = new ArrayList();
			for (int i = 0; i < params.length; i++) {
				flowParams.add(params[i]);
			}
			String sql = "SELECT 'FLOW' TREE_TYPE, F.FLOW_SN COLUMN_ID, F.FLOW_NAME COLUMN_NAME, F.CATALOG_ID PARENT_ID, "
					+ "(SELECT COUNT(*) FROM WF_EXP_FLOW_TIME T WHERE T.FLOW_SN=F.FLOW_SN) CHILD_COUNT FROM WF_EXP_FLOW F "
					+ "WHERE F.CATALOG_ID" + where;
			if (beginDate != null) {
				// Inclusive lower bound at midnight of beginDate.
				sql += " AND F.CREATE_DATE>=TO_DATE(?,'YYYY-MM-DD')";
				flowParams.add(beginDate);
			}
			if (endDate != null) {
				// Adding 1 makes endDate inclusive: a flow created late on endDate itself still
				// passes, since the bound is midnight of the next day.
				sql += " AND F.CREATE_DATE<TO_DATE(?,'YYYY-MM-DD')+1";
				flowParams.add(endDate);
			}
			result.addAll(GenericDAO.query(sql + " ORDER BY F.FLOW_SN", flowParams.toArray(), WfTreeCatalogSVO.class));
		}
		return result;
	}

	/** 分公司管理范围（区域编码以areaCode开头）内的流程及其各段时限（WfExpFlowTimeMVO） */
	public List setProcInit(String areaCode) throws AppException, SysException {
		// LEFT JOIN keeps flows with no time limits as one row with null time fields; the ordering
		// keeps each flow's segments together and in sequence. The LIKE prefix means areaCode ab
		// also matches abc.
		return GenericDAO.query("SELECT F.FLOW_SN, F.FLOW_NAME, F.AREA_CODE, T.TIME_SEQ, T.START_TIME, T.DAYS "
				+ "FROM WF_EXP_FLOW F LEFT JOIN WF_EXP_FLOW_TIME T ON T.FLOW_SN=F.FLOW_SN WHERE F.AREA_CODE LIKE ? "
				+ "ORDER BY F.FLOW_SN, T.TIME_SEQ", new Object[] { areaCode + "%" }, WfExpFlowTimeMVO.class);
	}

	/** 以startTime[i]、days[i]为流程flowSn第i+1段时限，替换它原有的时限 */
	public void addExpFlow(String[] startTime, String[] days, String flowSn) throws AppException, SysException {
		// Checks the flow exists first, so an unknown flowSn fails before any row is deleted or
		// inserted.
		Number count = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM WF_EXP_FLOW WHERE FLOW_SN=?", new Object[] { flowSn });
		if (count.intValue() == 0) {
			throw new AppException("", "流程" + flowSn + "不存在");
		}
		// All old segments are deleted before the inserts, so the arrays fully replace them; a
		// shorter array drops the trailing segments.
		GenericDAO.execute("DELETE FROM WF_EXP_FLOW_TIME WHERE FLOW_SN=?", new Object[] { flowSn });
		for (int i = 0; i < days.length; i++) {
			WfExpFlowTimeSVO svo = new WfExpFlowTimeSVO();
			svo.setFlowSn(flowSn);
			// Segments are numbered from 1: index 0 becomes segment 1.
			svo.setTimeSeq(Integer.valueOf(i + 1));
			svo.setStartTime(startTime[i]);
			// Integer.valueOf parses the text, e.g. "3" gives 3, and throws NumberFormatException
			// for non-numeric text.
			svo.setDays(Integer.valueOf(days[i]));
			timeDao.add(svo);
		}
	}
}
