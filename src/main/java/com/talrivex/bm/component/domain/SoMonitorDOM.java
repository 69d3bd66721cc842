/*
 * Counts service orders from V_SP_SO_QUERY grouped by one of five columns, in two modes. Completed
 * orders are filtered on FINISH_DATE; overdue orders are filtered on CREATE_DATE and ALARM_DATE.
 * Every public method picks a column constant and a mode and calls stat or details. Both build
 * their filter through where, so a detail query for a cell repeats that cell's count conditions
 * and its row total matches the count. page wraps paged results in a map and is also used by
 * WoMonitorDOM.
 */
package com.talrivex.bm.component.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.bm.vo.MonitorStatMVO;
import com.talrivex.pub.ReportBeanList;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.sp.vo.SoSVO;

/**
 * 服务订单施工监控：时间段内竣工的订单（FINISH_DATE）和超时的订单（创建于时间段内、竣工时间或当前已过ALARM_DATE）
 * 按产品、业务动作（SO_TYPE：移机、改造、申装、拆机）、环节（NODE_CD）、区域（REGION_ID）、业务类型（受理单模板SO_TEMPL_ID）统计，
 * 明细为一个统计格中的订单，其数量等于该格的数量
 */
public class SoMonitorDOM {
	/**
	 * These column names are concatenated straight into SQL as the grouping and detail column.
	 */
	static final String PROD = "PROD_ID";

	static final String CHG_SERV = "SO_TYPE";

	static final String STEP = "NODE_CD";

	static final String WORK_AREA = "REGION_ID";

	static final String WORK_TYPE = "SO_TEMPL_ID";

	/**
	 * Overdue means ALARM_DATE is earlier than the finish time or, while FINISH_DATE is null,
	 * earlier than the current time.
	 */
	private static final String OVER_TIME = " AND ALARM_DATE<COALESCE(FINISH_DATE, LOCALTIMESTAMP)";

	public ReportBeanList queryStsProd(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat(mvo, PROD, false);
	}

	public ReportBeanList queryStsChgServ(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat(mvo, CHG_SERV, false);
	}

	public ReportBeanList queryStsStep(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat(mvo, STEP, false);
	}

	public ReportBeanList queryStsWorkArea(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat(mvo, WORK_AREA, false);
	}

	public ReportBeanList queryStsWorkType(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat(mvo, WORK_TYPE, false);
	}

	public ReportBeanList queryOverTimeProd(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat(mvo, PROD, true);
	}

	public ReportBeanList queryOverTimeChgServ(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat(mvo, CHG_SERV, true);
	}

	public ReportBeanList queryOverTimeStep(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat(mvo, STEP, true);
	}

	public ReportBeanList queryOverTimeWorkArea(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat(mvo, WORK_AREA, true);
	}

	public ReportBeanList queryOverTimeWorkType(MonitorQueryMVO mvo) throws AppException, SysException {
		return stat(mvo, WORK_TYPE, true);
	}

	/** 竣工明细：区域workArea（空为不限）中统计项为productId的订单 */
	public Map showDetailsStsProd(MonitorQueryMVO mvo, String workArea, String productId, PagInfo pagInfo)
			throws AppException, SysException {
		return details(mvo, PROD, workArea, productId, false, "", pagInfo);
	}

	public Map showDetailsStsChgServ(MonitorQueryMVO mvo, String workArea, String productId, PagInfo pagInfo)
			throws AppException, SysException {
		return details(mvo, CHG_SERV, workArea, productId, false, "", pagInfo);
	}

	public Map showDetailsStsStep(MonitorQueryMVO mvo, String workArea, String productId, PagInfo pagInfo)
			throws AppException, SysException {
		return details(mvo, STEP, workArea, productId, false, "", pagInfo);
	}

	public Map showDetailsStsWorkArea(MonitorQueryMVO mvo, String workArea, String productId, PagInfo pagInfo)
			throws AppException, SysException {
		return details(mvo, WORK_AREA, workArea, productId, false, "", pagInfo);
	}

	public Map showDetailsStsWorkType(MonitorQueryMVO mvo, String workArea, String productId, PagInfo pagInfo)
			throws AppException, SysException {
		return details(mvo, WORK_TYPE, workArea, productId, false, "", pagInfo);
	}

	/** 超时明细：startFlag 1只取已竣工的，0只取未竣工的，其他为全部 */
	public Map showDetailsOutTimeProd(MonitorQueryMVO mvo, int startFlag, String productId, PagInfo pagInfo)
			throws AppException, SysException {
		// Overdue details by product and by action take a completion flag instead of a region, so
		// only the query's own regionId limits the region.
		return details(mvo, PROD, null, productId, true, finished(startFlag), pagInfo);
	}

	public Map showDetailsOutTimeChgServ(MonitorQueryMVO mvo, int startFlag, String productId, PagInfo pagInfo)
			throws AppException, SysException {
		return details(mvo, CHG_SERV, null, productId, true, finished(startFlag), pagInfo);
	}

	public Map showDetailsOutTimeStep(MonitorQueryMVO mvo, String workArea, String productId, PagInfo pagInfo)
			throws AppException, SysException {
		return details(mvo, STEP, workArea, productId, true, "", pagInfo);
	}

	public Map showDetailsOutTimeWorkArea(MonitorQueryMVO mvo, String workArea, String productId, PagInfo pagInfo)
			throws AppException, SysException {
		return details(mvo, WORK_AREA, workArea, productId, true, "", pagInfo);
	}

	public Map showDetailsOutTimeWorkType(MonitorQueryMVO mvo, String workArea, String productId, PagInfo pagInfo)
			throws AppException, SysException {
		return details(mvo, WORK_TYPE, workArea, productId, true, "", pagInfo);
	}

	/**
	 * 1 keeps finished orders only, 0 unfinished only, and any other value adds no condition. The
	 * fragment has no placeholders, so it can go anywhere in the SQL without shifting params.
	 */
	private static String finished(int startFlag) {
		return startFlag == 1 ? " AND FINISH_DATE IS NOT NULL" : startFlag == 0 ? " AND FINISH_DATE IS NULL" : "";
	}

	/** 竣工统计按竣工时间、超时统计按创建时间取时间段 */
	private String where(MonitorQueryMVO mvo, boolean overTime, List params) throws AppException {
		// The completed branch puts its constant FINISH_DATE condition first; that constant has no
		// placeholders, so params still line up with range's conditions.
		return overTime ? MonitorSql.range(mvo, "CREATE_DATE", WORK_AREA, params) + OVER_TIME
				: " AND FINISH_DATE IS NOT NULL" + MonitorSql.range(mvo, "FINISH_DATE", WORK_AREA, params);
	}

	private ReportBeanList stat(MonitorQueryMVO mvo, String column, boolean overTime) throws AppException, SysException {
		List params = new ArrayList();
		ReportBeanList result = new ReportBeanList();
		// Null keys form their own group with a null STAT_KEY; details reaches that group through
		// a blank key.
		result.addAll(GenericDAO.query("SELECT " + column + " STAT_KEY, COUNT(*) TOTAL_COUNT FROM V_SP_SO_QUERY WHERE 1=1"
				+ where(mvo, overTime, params) + " GROUP BY " + column + " ORDER BY " + column, params.toArray(), MonitorStatMVO.class));
		return result;
	}

	private Map details(MonitorQueryMVO mvo, String column, String workArea, String key, boolean overTime, String more,
			PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		// The extra condition has no placeholders, so appending it before the region and key
		// conditions keeps params in order. A region set both in the query and in workArea adds
		// two REGION_ID conditions that must both hold.
		String sql = "SELECT * FROM V_SP_SO_QUERY WHERE 1=1" + where(mvo, overTime, params) + more;
		if (!StringUtil.isBlank(workArea)) {
			sql += " AND " + WORK_AREA + "=?";
			params.add(workArea);
		}
		// A blank key selects rows where the column IS NULL, matching the null-key group from
		// stat; only a non-blank key adds a bind value.
		sql += StringUtil.isBlank(key) ? " AND " + column + " IS NULL" : " AND " + column + "=?";
		if (!StringUtil.isBlank(key)) {
			params.add(key);
		}
		return page(GenericDAO.queryPage(sql + " ORDER BY SO_NBR", params.toArray(), SoSVO.class, pagInfo));
	}

	/** 明细的结果：list为这一页的行，totalCount为总数，pagView为分页结果 */
	static Map page(PagView view) {
		// Keys are list for the current page, totalCount as an Integer for all matching rows, and
		// pagView for the whole paged result.
		Map map = new HashMap();
		map.put("list", view.getList());
		map.put("totalCount", Integer.valueOf(view.getTotalCount()));
		map.put("pagView", view);
		return map;
	}
}
