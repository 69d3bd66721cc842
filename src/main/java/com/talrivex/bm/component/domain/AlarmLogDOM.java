/*
 * Builds one alarm-log query from an example value object and runs it either paged for display or
 * in full for export. Both public methods share the private SQL builder, so the filter and the
 * newest-first order always match between the screen and the export.
 */
package com.talrivex.bm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.bm.vo.AlarmLogSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;

/**
 * 告警日志（表TB_BM_ALARM_LOG）的查询和导出，按告警时间倒序
 */
public class AlarmLogDOM {
	private static final String TABLE = "TB_BM_ALARM_LOG";

	/** 按样例（AlarmLogSVO）分页查询告警日志 */
	public PagView findAlarmLogList(GenericVO vo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(sql(vo, params), params.toArray(), AlarmLogSVO.class, pagInfo);
	}

	/** 按样例导出全部告警日志 */
	public List findAlarmLogForExcel(GenericVO vo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.query(sql(vo, params), params.toArray(), AlarmLogSVO.class);
	}

	private String sql(GenericVO vo, List params) throws SysException {
		String where = GenericDAO.exampleAnd(vo, TABLE, params);
		// ALARM_LOG_ID breaks ties between alarms with the same ALARM_DATE, so the order is stable
		// from one page to the next.
		return "SELECT * FROM " + TABLE + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY ALARM_DATE DESC, ALARM_LOG_ID DESC";
	}
}
