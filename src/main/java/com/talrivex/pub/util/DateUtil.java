package com.talrivex.pub.util;

import java.sql.Timestamp;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.SysException;

/**
 * 日期工具
 */
public class DateUtil {
	/** 数据库的当前时间（当前连接）；调用者（如SPRealTimeMDB的异常处理）不声明受检异常，读取出错时抛IllegalStateException */
	public static Timestamp getDBDate() {
		try {
			return (Timestamp) GenericDAO.queryValue("SELECT LOCALTIMESTAMP FROM DUAL", null);
		} catch (SysException e) {
			throw new IllegalStateException(e.getErrMsg(), e);
		}
	}
}
