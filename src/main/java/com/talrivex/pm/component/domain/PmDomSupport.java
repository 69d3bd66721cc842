/*
 * Shared helpers for the pm domain classes. and and like build optional WHERE conditions together
 * with their parameters, count reads one numeric query result, id turns page ids into Long, and
 * mustHit turns a zero row count into an AppException.
 */
package com.talrivex.pm.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * pm各组件共用的小工具：拼可选条件、计数、编号转换、修改行数检查
 */
class PmDomSupport {
	static final String VALID = "1";

	static final String INVALID = "0";

	/** 值不为空（也不为空串）时加一个条件 */
	static void and(StringBuffer sql, List params, String condition, Object value) {
		// Only null and the empty String are skipped, so a value such as 0 still adds a condition.
		// The parameter is appended in the same call, which keeps placeholders and params in the
		// same order.
		if (value != null && !"".equals(value)) {
			sql.append(" AND ").append(condition);
			params.add(value);
		}
	}

	static String like(String text) {
		// For "abc" this returns "%abc%". For null or "" it returns null, which and() then skips.
		return text == null || text.length() == 0 ? null : "%" + text + "%";
	}

	static int count(String sql, Object[] params) throws SysException {
		return ((Number) GenericDAO.queryValue(sql, params)).intValue();
	}

	/** 页面传来的编号（字符串或数字）转为Long */
	static Long id(Object value) {
		// For example, " 12 " becomes 12. Text that is not numeric makes Long.valueOf throw
		// NumberFormatException.
		return value == null ? null : Long.valueOf(String.valueOf(value).trim());
	}

	static void mustHit(int rows, String what, Object id) throws AppException {
		if (rows == 0) {
			throw new AppException("", what + "不存在：" + id);
		}
	}
}
