/*
 * Keeps work points through two DAOs over one table, one mapping the full value object and one the
 * base value object. Because the full object is passed where a base object is expected, both share
 * the same select, add and mod helpers. Queries return only rows with STATE '1'. Add forces state
 * '1', and cancel goes through TcSql.cancel, which sets '0' and throws on an id that matches no
 * row.
 */
package com.talrivex.tc.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.tc.vo.WorkPointBaseMVO;
import com.talrivex.tc.vo.WorkPointFullMVO;

/**
 * 工作地点（TB_TC_WORK_POINT）：基本信息和完整信息是同一行的不同列；作废的（STATE为0）不再查出
 */
public class WorkPointDOM {
	private static final String TABLE = "TB_TC_WORK_POINT";

	/**
	 * Both DAOs are keyed on workPointId, so an update through either of them addresses the same
	 * row.
	 */
	private GenericDAO fullDao = new GenericDAO(TABLE, WorkPointFullMVO.class, new String[] { "workPointId" });

	private GenericDAO baseDao = new GenericDAO(TABLE, WorkPointBaseMVO.class, new String[] { "workPointId" });

	public PagView queryWorkPointFull(WorkPointFullMVO mVO, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// Java evaluates arguments left to right, so select fills params before params.toArray()
		// reads it.
		return GenericDAO.queryPage(select(mVO, params), params.toArray(), WorkPointFullMVO.class, pagInfo);
	}

	public List queryWorkPointFull(WorkPointFullMVO mVO) throws AppException, SysException {
		List params = new ArrayList();
		return fullDao.query(select(mVO, params), params.toArray());
	}

	public void addWorkPointFull(WorkPointFullMVO mVO) throws AppException, SysException {
		add(fullDao, mVO);
	}

	public void modWorkPointFull(WorkPointFullMVO mVO) throws AppException, SysException {
		mod(fullDao, mVO);
	}

	public void cancelWorkPointFull(List msList) throws AppException, SysException {
		// Cancels without action logs.
		TcSql.cancel(TABLE, "WORK_POINT_ID", msList, null);
	}

	public void cancelWorkPointFull(List msList, List actionLogList) throws AppException, SysException {
		// The action logs are paired with msList by position.
		TcSql.cancel(TABLE, "WORK_POINT_ID", msList, actionLogList);
	}

	public PagView queryWorkPointBase(WorkPointBaseMVO mVO, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(select(mVO, params), params.toArray(), WorkPointBaseMVO.class, pagInfo);
	}

	public List queryWorkPointBase(WorkPointBaseMVO mVO) throws AppException, SysException {
		List params = new ArrayList();
		return baseDao.query(select(mVO, params), params.toArray());
	}

	/** 新增时只写基本列 */
	public void addWorkPointBase(WorkPointBaseMVO mVO) throws AppException, SysException {
		add(baseDao, mVO);
	}

	public void modWorkPointBase(WorkPointBaseMVO mVO) throws AppException, SysException {
		mod(baseDao, mVO);
	}

	public void cancelWorkPointBase(List msList) throws AppException, SysException {
		TcSql.cancel(TABLE, "WORK_POINT_ID", msList, null);
	}

	public void cancelWorkPointBase(List msList, List actionLogList) throws AppException, SysException {
		TcSql.cancel(TABLE, "WORK_POINT_ID", msList, actionLogList);
	}

	/** 与样例相符的有效工作地点 */
	private static String select(WorkPointBaseMVO mVO, List params) throws SysException {
		String where = GenericDAO.exampleAnd(mVO, TABLE, params);
		// The filter is STATE='1', not the "not '0'" test SpecSkillDOM uses, so rows with a null
		// state are hidden here too.
		return "SELECT * FROM " + TABLE + " WHERE STATE='1'" + (where.length() == 0 ? "" : " AND " + where)
				+ " ORDER BY WORK_POINT_ID";
	}

	private static void add(GenericDAO dao, WorkPointBaseMVO mVO) throws SysException {
		// State is forced to "1" whatever the caller set, so a new row is always visible to
		// select.
		mVO.setWorkPointId(TcSql.nextId("SEQ_TC_WORK_POINT"));
		mVO.setState("1");
		dao.add(mVO);
	}

	private static void mod(GenericDAO dao, WorkPointBaseMVO mVO) throws AppException, SysException {
		// An update that matches no row counts as a missing work point and raises an AppException
		// with code 20000.
		if (dao.update(mVO) == 0) {
			throw new AppException("20000", "工作地点不存在：" + mVO.getWorkPointId());
		}
	}
}
