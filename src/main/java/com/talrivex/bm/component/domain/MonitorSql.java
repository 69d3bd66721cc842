/*
 * Builds the shared SQL fragments for time range and region filters. Each fragment starts with AND
 * and appends its bind values to the caller's params in placeholder order, so callers must add the
 * values of earlier placeholders first.
 */
package com.talrivex.bm.component.domain;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import com.talrivex.bm.vo.MonitorQueryMVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.util.StringUtil;

/**
 * 监控查询共用的条件：时间段、区域
 */
class MonitorSql {

	/** yyyy-MM-dd或yyyy-MM-dd HH:mm:ss转为时间，空为null */
	static Timestamp time(String text) throws AppException {
		if (StringUtil.isBlank(text)) {
			return null;
		}
		try {
			// A 10-character text is taken as a date only and gets midnight appended. Anything
			// else must match Timestamp.valueOf's full format, and its IllegalArgumentException
			// becomes AppException.
			return Timestamp.valueOf(text.trim().length() == 10 ? text.trim() + " 00:00:00" : text.trim());
		} catch (IllegalArgumentException e) {
			throw new AppException("", "时间格式应为yyyy-MM-dd HH:mm:ss：" + text);
		}
	}

	/** 列column在[startTime, endTime]内的条件（" AND ..."），值放入params；时间为空的一端不限 */
	static String between(String column, String startTime, String endTime, List params) throws AppException {
		StringBuffer sql = new StringBuffer();
		if (time(startTime) != null) {
			sql.append(" AND ").append(column).append(">=?");
			params.add(time(startTime));
		}
		if (time(endTime) != null) {
			// time() has already ruled out a blank endTime, so trim here cannot meet a null.
			if (endTime.trim().length() == 10) {
				// 只有日期时包含当天全天：小于次日零点
				Calendar next = Calendar.getInstance();
				next.setTime(time(endTime));
				// Calendar.add rolls over month and year ends, so the bound is the following
				// midnight.
				next.add(Calendar.DATE, 1);
				sql.append(" AND ").append(column).append("<?");
				params.add(new Timestamp(next.getTimeInMillis()));
			} else {
				sql.append(" AND ").append(column).append("<=?");
				params.add(time(endTime));
			}
		}
		return sql.toString();
	}

	/** 查询条件的时间段和区域（列regionColumn）条件 */
	static String range(MonitorQueryMVO mvo, String timeColumn, String regionColumn, List params) throws AppException {
		// A null query adds no conditions and no params.
		if (mvo == null) {
			return "";
		}
		String sql = between(timeColumn, mvo.getStartTime(), mvo.getEndTime(), params);
		if (!StringUtil.isBlank(mvo.getRegionId())) {
			sql += " AND " + regionColumn + "=?";
			params.add(mvo.getRegionId());
		}
		return sql;
	}
}
