/*
 * Maintains the links between work areas and exchanges through static SQL on GenericDAO, and keeps
 * no state between calls. Lookups join the link table to the work area and exchange tables to get
 * display names. Other lookups use NOT IN subqueries to list active rows not yet linked to one
 * given side. Adding links reads the work area's type once. Then, for each exchange, it counts
 * that exchange's links to work areas of the same type and inserts only when the count is zero.
 * Removal deletes either single links by their own key or every link of an exchange.
 */
package com.talrivex.sm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ExchSVO;
import com.talrivex.sm.vo.WorkAreaExchMVO;
import com.talrivex.sm.vo.WorkAreaSVO;

/**
 * 工区与交换的关联：一个交换在每种工区类型中只能关联一个工区
 */
public class WorkAreaExchDOM {
	/**
	 * Package-visible, unlike LINK_SQL, so other classes in this package can use the link table
	 * name in their own SQL.
	 */
	static final String TABLE = "TB_SM_WORK_AREA_EXCH";

	/**
	 * Shared select for findWorkAreaExchs, which appends the filters and ordering after it, so it
	 * must not contain WHERE or ORDER BY.
	 */
	private static final String LINK_SQL = "SELECT X.WORK_AREA_EXCH_ID, X.WORK_AREA_ID, X.EXCH_ID, W.WORK_AREA_NAME, W.WORK_AREA_TYPE, E.EXCH_NAME FROM "
			+ TABLE + " X JOIN " + WorkAreaDOM.TABLE + " W ON W.WORK_AREA_ID=X.WORK_AREA_ID JOIN " + ExchDOM.TABLE
			+ " E ON E.EXCH_ID=X.EXCH_ID";

	/** 工区（或交换）的关联，带名称 */
	public List findWorkAreaExchs(WorkAreaExchMVO mvo) throws AppException, SysException {
		// Bind values are added in the same order as their placeholders are appended to the WHERE
		// text.
		List params = new ArrayList();
		StringBuffer where = new StringBuffer();
		if (mvo.getWorkAreaId() != null) {
			where.append(" WHERE X.WORK_AREA_ID=?");
			params.add(mvo.getWorkAreaId());
		}
		if (mvo.getExchId() != null) {
			where.append(where.length() == 0 ? " WHERE " : " AND ").append("X.EXCH_ID=?");
			params.add(mvo.getExchId());
		}
		return GenericDAO.query(LINK_SQL + where + " ORDER BY X.WORK_AREA_EXCH_ID", params.toArray(), WorkAreaExchMVO.class);
	}

	/** 未与工区mvo.workAreaId关联的有效交换 */
	public List findExchsUnSel(WorkAreaExchMVO mvo) throws AppException, SysException {
		// STATE='1' keeps only active exchanges, and the subquery drops only those linked to this
		// work area, so exchanges linked solely to other work areas still appear.
		return GenericDAO.query("SELECT * FROM " + ExchDOM.TABLE + " WHERE STATE='1' AND EXCH_ID NOT IN (SELECT EXCH_ID FROM " + TABLE
				+ " WHERE WORK_AREA_ID=?) ORDER BY EXCH_ID", new Object[] { mvo.getWorkAreaId() }, ExchSVO.class);
	}

	/** 未与交换mvo.exchId关联的有效工区 */
	public List findWorkAreaUnSel(WorkAreaExchMVO mvo) throws AppException, SysException {
		// Mirror of findExchsUnSel: active work areas that have no link to the given exchange.
		return GenericDAO.query("SELECT * FROM " + WorkAreaDOM.TABLE + " WHERE STATE='1' AND WORK_AREA_ID NOT IN (SELECT WORK_AREA_ID FROM "
				+ TABLE + " WHERE EXCH_ID=?) ORDER BY WORK_AREA_ID", new Object[] { mvo.getExchId() }, WorkAreaSVO.class);
	}

	/** 把交换关联到工区，返回工区类型；交换已关联同类型的其它工区时拒绝 */
	public String addExchWorkArea(String[] exchIds, String workAreaId) throws AppException, SysException {
		Long areaId = Long.valueOf(workAreaId);
		// The type is read once and reused for every exchange in the array.
		Object type = GenericDAO.queryValue("SELECT WORK_AREA_TYPE FROM " + WorkAreaDOM.TABLE + " WHERE WORK_AREA_ID=?",
				new Object[] { areaId });
		for (int i = 0; i < exchIds.length; i++) {
			Long exchId = Long.valueOf(exchIds[i]);
			// Counts this exchange's links to any work area of the same type, including the target
			// work area itself, so linking an exchange that is already linked here is also
			// rejected.
			Number same = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + TABLE + " X JOIN " + WorkAreaDOM.TABLE
					+ " W ON W.WORK_AREA_ID=X.WORK_AREA_ID WHERE X.EXCH_ID=? AND W.WORK_AREA_TYPE=?", new Object[] { exchId, type });
			if (same.intValue() > 0) {
				// Throwing stops the loop; exchanges earlier in the array have already had their
				// INSERT executed.
				throw new AppException("20000", "交换" + exchId + "已关联类型为" + type + "的工区");
			}
			// The link key comes from a database sequence, not from the caller.
			GenericDAO.execute("INSERT INTO " + TABLE + " (WORK_AREA_EXCH_ID, WORK_AREA_ID, EXCH_ID) VALUES (?,?,?)",
					new Object[] { Long.valueOf(MaxId.getSequenceNextVal("SEQ_SM_WORK_AREA_EXCH")), areaId, exchId });
		}
		// A missing type yields an empty string rather than null.
		return type == null ? "" : type.toString();
	}

	/**
	 * Same work as addExchWorkArea, but the returned type is discarded.
	 */
	public void addWorkAreaExch(String[] exchIds, String workAreaId) throws AppException, SysException {
		addExchWorkArea(exchIds, workAreaId);
	}

	/** 按关联编号解除 */
	public void delWorkAreaExch(String[] id) throws AppException, SysException {
		for (int i = 0; i < id.length; i++) {
			// One DELETE per link key, and the affected count is not checked. A non-numeric key
			// throws NumberFormatException from Long.valueOf before its DELETE runs.
			GenericDAO.execute("DELETE FROM " + TABLE + " WHERE WORK_AREA_EXCH_ID=?", new Object[] { Long.valueOf(id[i]) });
		}
	}

	/** 解除交换（编号id）与所有工区的关联 */
	public void delExchWorkArea(String[] id) throws AppException, SysException {
		for (int i = 0; i < id.length; i++) {
			// Here each id is an exchange id, so all links of that exchange are removed, across
			// every work area type.
			GenericDAO.execute("DELETE FROM " + TABLE + " WHERE EXCH_ID=?", new Object[] { Long.valueOf(id[i]) });
		}
	}
}
