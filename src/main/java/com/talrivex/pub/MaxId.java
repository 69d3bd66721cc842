/*
 * Returns the next value of a named database sequence as a long.
 */
package com.talrivex.pub;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.SysException;

/**
 * 主键生成：取数据库序列（在sql/下的建表脚本中建立）的下一个值
 */
public class MaxId {
	public static long getSequenceNextVal(String sequenceName) throws SysException {
		// The name is pasted into the SQL, so it must be a plain sequence identifier, and each
		// call uses up one value.
		return ((Number) GenericDAO.queryValue("SELECT " + sequenceName + ".NEXTVAL FROM DUAL", null)).longValue();
	}
}
