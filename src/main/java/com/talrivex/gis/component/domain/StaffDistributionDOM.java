/*
 * Reads staff positions. Every position query goes through sql, which keeps only each staff
 * member's newest report and then narrows by time window, area, id or name. The by-name variants
 * first require a name through named and return a page, while the others return a full list.
 * queryRouter and queryWorkPlanByStaff read routes and active work plans for a maintenance staff
 * member, using the table names held by NetRouterDOM and WorkPlanDOM.
 */
package com.talrivex.gis.component.domain;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import com.talrivex.gis.vo.NetRouterMVO;
import com.talrivex.gis.vo.NetRouterSVO;
import com.talrivex.gis.vo.StaffPositionMVO;
import com.talrivex.gis.vo.WorkPlanSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.pub.vo.GenericVO;

/**
 * 员工分布：员工位置（TB_GIS_STAFF_POSITION，移动终端上报）取每个员工最近一次上报的位置；
 * 实时位置是最近REAL_TIME_MINUTES分钟内上报的。vo为StaffPositionMVO：工区workAreaId、员工staffId、姓名staffName（包含匹配）
 */
public class StaffDistributionDOM {
	static final String TABLE = "TB_GIS_STAFF_POSITION";

	/** 实时位置的时限（分钟） */
	static final int REAL_TIME_MINUTES = 30;

	/** 员工的实时位置 */
	public List queryStaff(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = sql((StaffPositionMVO) vo, true, params);
		return GenericDAO.query(sql, params.toArray(), StaffPositionMVO.class);
	}

	/** 员工最近一次上报的位置 */
	public List queryLatestStaff(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = sql((StaffPositionMVO) vo, false, params);
		return GenericDAO.query(sql, params.toArray(), StaffPositionMVO.class);
	}

	/** 按姓名查员工最近一次上报的位置，分页 */
	public PagView queryLatestStaffByName(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = sql(named(vo), false, params);
		return GenericDAO.queryPage(sql, params.toArray(), StaffPositionMVO.class, pagInfo);
	}

	/** 按姓名查员工的实时位置，分页 */
	public PagView queryStaffByName(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String sql = sql(named(vo), true, params);
		return GenericDAO.queryPage(sql, params.toArray(), StaffPositionMVO.class, pagInfo);
	}

	/** 样例条件下的有效路由；给出维修员时只取其有效维护计划关联的路由 */
	public List queryRouter(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, NetRouterDOM.TABLE, params);
		where = " WHERE STATE='1'" + (where.length() == 0 ? "" : " AND " + where);
		// Given a maintenance staff id, only routes linked through TB_GIS_WORK_PLAN_ROUTER to that
		// staff member's active plans are kept; without one, all matching active routes are
		// returned.
		if (vo instanceof NetRouterMVO && !StringUtil.isBlank(((NetRouterMVO) vo).getMaintStaffId())) {
			where += " AND NET_ROUTER_ID IN (SELECT R.NET_ROUTER_ID FROM " + WorkPlanDOM.ROUTER_TABLE + " R JOIN "
					+ WorkPlanDOM.TABLE + " P ON P.WORK_PLAN_ID=R.WORK_PLAN_ID WHERE P.STATE='1' AND P.MAINT_STAFF_ID=?)";
			params.add(((NetRouterMVO) vo).getMaintStaffId());
		}
		return GenericDAO.query("SELECT * FROM " + NetRouterDOM.TABLE + where + " ORDER BY NET_ROUTER_ID",
				params.toArray(), NetRouterSVO.class);
	}

	/** 维修员（WorkPlanSVO.maintStaffId）的有效维护计划 */
	public List queryWorkPlanByStaff(GenericVO vo) throws AppException, SysException {
		String staffId = ((WorkPlanSVO) vo).getMaintStaffId();
		if (StringUtil.isBlank(staffId)) {
			throw new AppException("", "没有给出维修员");
		}
		return GenericDAO.query("SELECT * FROM " + WorkPlanDOM.TABLE + " WHERE MAINT_STAFF_ID=? AND STATE='1'"
				+ " ORDER BY WORK_PLAN_ID", new Object[] { staffId }, WorkPlanSVO.class);
	}

	private static StaffPositionMVO named(GenericVO vo) throws AppException {
		StaffPositionMVO mvo = (StaffPositionMVO) vo;
		if (StringUtil.isBlank(mvo.getStaffName())) {
			throw new AppException("", "没有给出员工姓名");
		}
		return mvo;
	}

	/** 每个员工最近一次上报的位置（含姓名）；realTime时只取时限内上报的 */
	private static String sql(StaffPositionMVO mvo, boolean realTime, List params) {
		// NOT EXISTS keeps a row only if no row of the same staff is later, with POSITION_ID
		// breaking ties on equal REPORT_DATE; for example, rows (10:00, id 1), (10:05, id 2),
		// (10:05, id 3) leave only id 3.
		StringBuffer sql = new StringBuffer("SELECT P.*, S.STAFF_NAME FROM " + TABLE
				+ " P JOIN TB_SM_STAFF S ON S.STAFF_ID=P.STAFF_ID WHERE NOT EXISTS (SELECT 1 FROM " + TABLE
				+ " Q WHERE Q.STAFF_ID=P.STAFF_ID AND (Q.REPORT_DATE>P.REPORT_DATE"
				+ " OR Q.REPORT_DATE=P.REPORT_DATE AND Q.POSITION_ID>P.POSITION_ID))");
		if (realTime) {
			sql.append(" AND P.REPORT_DATE>=?");
			// The window is applied after the newest row is chosen, so a staff member whose newest
			// report is more than 30 minutes old drops out entirely; 60000L keeps the arithmetic
			// in long, giving 1,800,000 ms.
			params.add(new Timestamp(System.currentTimeMillis() - REAL_TIME_MINUTES * 60000L));
		}
		if (mvo.getWorkAreaId() != null) {
			// Area membership comes from the staff work-area link table, not from the position
			// row.
			sql.append(" AND P.STAFF_ID IN (SELECT STAFF_ID FROM TB_SM_STAFF_WORK_AREA WHERE WORK_AREA_ID=?)");
			params.add(mvo.getWorkAreaId());
		}
		if (!StringUtil.isBlank(mvo.getStaffId())) {
			sql.append(" AND P.STAFF_ID=?");
			params.add(mvo.getStaffId());
		}
		if (!StringUtil.isBlank(mvo.getStaffName())) {
			sql.append(" AND S.STAFF_NAME LIKE ?");
			params.add("%" + mvo.getStaffName() + "%");
		}
		return sql.append(" ORDER BY P.STAFF_ID").toString();
	}
}
