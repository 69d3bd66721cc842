package com.talrivex.pub.util;

import java.sql.Timestamp;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.SysException;

/**
 * 日期工具
 */
public class DateUtil {
	/** 数据库的当前时间（当前连接） */
	public static Timestamp getDBDate() throws SysException {
		return (Timestamp) GenericDAO.queryValue("SELECT LOCALTIMESTAMP FROM DUAL", null);
	}

	/** "yyyy-MM-dd HH:mm:ss"形式的时间 */
	public static Timestamp str2DateTime(String str) {
		return Timestamp.valueOf(str.trim());
	}
}
