/*
 * Counts work orders by creation time, all of them or only the overdue ones, grouped by one of
 * five columns, and pages the work orders of one count cell. Every public method only picks the
 * column and mode for stat or details. Those two share the FROM subquery and the overdue
 * condition, and details returns through SoMonitorDOM.page. stat takes time and region from the
 * query object, while details takes its time range from separate arguments and the region and cell
 * key from the query object.
 */
package com.talrivex.bm.component.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.bm.vo.MonitorStatMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单监控：时间段内派发（CREATE_DATE）的工单和其中超时的工单（回单时间或当前已过ALARM_DATE）
 * 按产品（所属订单的产品）、业务（所属订单的SO_TYPE）、工单状态、工区、工单类型统计；
 * 明细为查询条件statKey那一格在startTime到endTime间派发的工单
 */
public class WoMonitorDOM {
	/**
	 * Each work order is joined to its order's PROD_ID and SO_TYPE. The LEFT JOIN keeps work
	 * orders without a matching order, with both columns null, and the trailing WHERE 1=1 lets
	 * every filter start with AND.
	 */
	private static final String FROM = " FROM (SELECT W.*, S.PROD_ID, S.SO_TYPE FROM TB_SP_WO W"
			+ " LEFT JOIN V_SP_SO_QUERY S ON S.SO_NBR=W.SO_NBR) WHERE 1=1";

	private static final String PROD = "PROD_ID";

	private static final String CHG_SERV = "SO_TYPE";

	/**
	 * The step grouping uses the work order state, unlike SoMonitorDOM's node column.
	 */
	private static final String STEP = "WO_STATE";

	private static final String WORK_AREA = "WORK_AREA_ID";

	private static final String WORK_TYPE = "WO_TYPE";

	/**
	 * Overdue when ALARM_DATE precedes the finish time, or the current time while FINISH_DATE is
	 * null.
	 */
	private static final String OVER_TIME = " AND ALARM_DATE<COALESCE(FINISH_DATE, LOCALTIMESTAMP)";

	public ReportBeanList queryStsProd(MonitorQueryMVO vo) throws AppException, SysException {
		return stat(vo, PROD, false);
	}

	public ReportBeanList queryStsChgServ(MonitorQueryMVO vo) throws AppException, SysException {
		return stat(vo, CHG_SERV, false);
	}

	public ReportBeanList queryStsStep(MonitorQueryMVO vo) throws AppException, SysException {
		return stat(vo, STEP, false);
	}

	public ReportBeanList queryStsWorkArea(MonitorQueryMVO vo) throws AppException, SysException {
		return stat(vo, WORK_AREA, false);
	}

	public ReportBeanList queryStsWorkType(MonitorQueryMVO vo) throws AppException, SysException {
		return stat(vo, WORK_TYPE, false);
	}

	public ReportBeanList queryOverTimeWorkArea(MonitorQueryMVO vo) throws AppException, SysException {
		return stat(vo, WORK_AREA, true);
	}

	public ReportBeanList queryOverTimeWorkType(MonitorQueryMVO vo) throws AppException, SysException {
		return stat(vo, WORK_TYPE, true);
	}

	public ReportBeanList queryOverTimeProd(MonitorQueryMVO vo) throws AppException, SysException {
		return stat(vo, PROD, true);
	}

	public ReportBeanList queryOverTimeChgServ(MonitorQueryMVO vo) throws AppException, SysException {
		return stat(vo, CHG_SERV, true);
	}

	public ReportBeanList queryOverTimeStep(MonitorQueryMVO vo) throws AppException, SysException {
		return stat(vo, STEP, true);
	}

	public Map showDetailsStsProd(MonitorQueryMVO vo, String startTime, String endTime, PagInfo page)
			throws AppException, SysException {
		return details(vo, PROD, false, startTime, endTime, page);
	}

	public Map showDetailsStsChgServ(MonitorQueryMVO vo, String startTime, String endTime, PagInfo page)
			throws AppException, SysException {
		return details(vo, CHG_SERV, false, startTime, endTime, page);
	}

	public Map showDetailsStsStep(MonitorQueryMVO vo, String startTime, String endTime, PagInfo page)
			throws AppException, SysException {
		return details(vo, STEP, false, startTime, endTime, page);
	}

	public Map showDetailsStsWorkArea(MonitorQueryMVO vo, String startTime, String endTime, PagInfo page)
			throws AppException, SysException {
		return details(vo, WORK_AREA, false, startTime, endTime, page);
	}

	public Map showDetailsStsWorkType(MonitorQueryMVO vo, String startTime, String endTime, PagInfo page)
			throws AppException, SysException {
		return details(vo, WORK_TYPE, false, startTime, endTime, page);
	}

	public Map showDetailsOTWorkArea(MonitorQueryMVO vo, String startTime, String endTime, PagInfo page)
			throws AppException, SysException {
		return details(vo, WORK_AREA, true, startTime, endTime, page);
	}

	public Map showDetailsOTWorkType(MonitorQueryMVO vo, String startTime, String endTime, PagInfo page)
			throws AppException, SysException {
		return details(vo, WORK_TYPE, true, startTime, endTime, page);
	}

	public Map showDetailsOTProd(MonitorQueryMVO vo, String startTime, String endTime, PagInfo page)
			throws AppException, SysException {
		return details(vo, PROD, true, startTime, endTime, page);
	}

	public Map showDetailsOTStep(MonitorQueryMVO vo, String startTime, String endTime, PagInfo page)
			throws AppException, SysException {
		return details(vo, STEP, true, startTime, endTime, page);
	}

	public Map showDetailsOTChgServ(MonitorQueryMVO vo, String startTime, String endTime, PagInfo page)
			throws AppException, SysException {
		return details(vo, CHG_SERV, true, startTime, endTime, page);
	}

	private ReportBeanList stat(MonitorQueryMVO vo, String column, boolean overTime) throws AppException, SysException {
		List params = new ArrayList();
		// Region filtering uses WORK_AREA_ID; a null query gives no time or region condition, so
		// all work orders are counted.
		String where = MonitorSql.range(vo, "CREATE_DATE", WORK_AREA, params) + (overTime ? OVER_TIME : "");
		ReportBeanList result = new ReportBeanList();
		result.addAll(GenericDAO.query("SELECT " + column + " STAT_KEY, COUNT(*) TOTAL_COUNT" + FROM + where + " GROUP BY "
				+ column + " ORDER BY " + column, params.toArray(), MonitorStatMVO.class));
		return result;
	}

	private Map details(MonitorQueryMVO vo, String column, boolean overTime, String startTime, String endTime, PagInfo page)
			throws AppException, SysException {
		List params = new ArrayList();
		// The range here comes from startTime and endTime, not the query object's times, so a
		// detail matches its cell only when the caller passes the same range that was used for the
		// counts.
		String sql = "SELECT *" + FROM + MonitorSql.between("CREATE_DATE", startTime, endTime, params) + (overTime ? OVER_TIME : "");
		if (vo != null && !StringUtil.isBlank(vo.getRegionId())) {
			sql += " AND " + WORK_AREA + "=?";
			params.add(vo.getRegionId());
		}
		// A null query or a blank statKey selects rows where the column is null, matching stat's
		// null group, such as work orders without an order when grouped by product.
		String key = vo == null ? null : vo.getStatKey();
		if (StringUtil.isBlank(key)) {
			sql += " AND " + column + " IS NULL";
		} else {
			sql += " AND " + column + "=?";
			params.add(key);
		}
		return SoMonitorDOM.page(GenericDAO.queryPage(sql + " ORDER BY WO_NBR", params.toArray(), WoSVO.class, page));
	}
}
