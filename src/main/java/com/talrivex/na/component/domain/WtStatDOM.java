/*
 * Reports tickets of kind "WT" by area. queryWtStat returns one count row per area code, and
 * findTicketList pages through the same tickets. Both build their filter through where with a
 * fresh parameter list, so the counts and the list cover the same rows.
 */
package com.talrivex.na.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.na.vo.NeTicketSVO;
import com.talrivex.na.vo.WtStatSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

/**
 * 协议工单统计：按区域统计工单数、成功数、失败数
 */
public class WtStatDOM {
	/** 按区域和建单时间段统计，每个区域一行 */
	public List queryWtStat(WtStatSVO svo) throws AppException, SysException {
		List params = new ArrayList();
		String where = where(svo, params);
		// STATE '1' counts as success and '2' as failure, and any other state counts only in the
		// total. For example, an area with three '1', one '2' and one '0' gives TOTAL_COUNT 5,
		// SUCCESS_COUNT 3 and FAIL_COUNT 1.
		return GenericDAO.query("SELECT AREA_CODE, COUNT(*) TOTAL_COUNT,"
				+ " SUM(CASE WHEN STATE='1' THEN 1 ELSE 0 END) SUCCESS_COUNT,"
				+ " SUM(CASE WHEN STATE='2' THEN 1 ELSE 0 END) FAIL_COUNT FROM " + NeTicketDOM.TABLE + where
				+ " GROUP BY AREA_CODE ORDER BY AREA_CODE", params.toArray(), WtStatSVO.class);
	}

	/** 统计范围内的协议工单，分页 */
	public PagView findTicketList(WtStatSVO svo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String where = where(svo, params);
		return GenericDAO.queryPage("SELECT * FROM " + NeTicketDOM.TABLE + where + " ORDER BY TICKET_ID",
				params.toArray(), NeTicketSVO.class, pagInfo);
	}

	private String where(WtStatSVO svo, List params) {
		// The kind is always the first placeholder, and each later value is added to params in the
		// same order as its "?". A null svo field adds no condition. The time range includes begin
		// and excludes end.
		StringBuffer where = new StringBuffer(" WHERE TICKET_KIND=?");
		params.add(WtSearchDOM.KIND);
		if (svo.getAreaCode() != null) {
			where.append(" AND AREA_CODE=?");
			params.add(svo.getAreaCode());
		}
		if (svo.getBeginTime() != null) {
			where.append(" AND CREATE_TIME>=?");
			params.add(svo.getBeginTime());
		}
		if (svo.getEndTime() != null) {
			where.append(" AND CREATE_TIME<?");
			params.add(svo.getEndTime());
		}
		return where.toString();
	}
}
