/*
 * Package-private helpers used by this package's domain classes: reading a primary key from a list
 * element, cutting a date down to midnight, reading a sequence value, and cancelling rows with
 * per-row action logs. cancel uses id for every element, so it accepts raw keys and value objects
 * mixed together.
 */
package com.talrivex.tc.component.domain;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 本模块DOM共用的小工具：列表项取主键、日期取到天、作废（置STATE为0）并记日志
 */
class TcSql {
	/** 列表项是主键（数字或串）或值对象时取主键：值对象取它最上层类的第一个属性 */
	static Long id(Object item) throws SysException {
		// For a value object, the code climbs to the class directly under GenericVO and reads its
		// first non-static declared field. For a ManhourPoolMVO it climbs to ManhourPoolSVO, skips
		// the static serialVersionUID, and reads manhourPoolId.
		if (item instanceof GenericVO) {
			Class c = item.getClass();
			while (c.getSuperclass() != GenericVO.class) {
				c = c.getSuperclass();
			}
			java.lang.reflect.Field field = c.getDeclaredFields()[0];
			for (int i = 0; java.lang.reflect.Modifier.isStatic(field.getModifiers()); i++) {
				field = c.getDeclaredFields()[i + 1];
			}
			field.setAccessible(true);
			try {
				item = field.get(item);
			} catch (IllegalAccessException e) {
				throw new SysException("", "值对象属性读取出错：" + field.getName(), e);
			}
		}
		// A null element or a null field gives null. Anything else is parsed from its text, so "7"
		// gives 7.
		return item == null ? null : Long.valueOf(item.toString());
	}

	/** 日期当天的零点 */
	static Timestamp day(Date date) {
		// It uses the default time zone, and only the time-of-day fields are zeroed.
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return new Timestamp(c.getTimeInMillis());
	}

	/** 序列的下一个值 */
	static Long nextId(String sequence) throws SysException {
		return Long.valueOf(MaxId.getSequenceNextVal(sequence));
	}

	/**
	 * 把ids中的行置为作废（STATE为0），logs中同位置的是它的操作日志；有一个不存在时抛出，由调用方回滚
	 */
	static void cancel(String table, String idColumn, List ids, List logs) throws AppException, SysException {
		ActionLogDOM actionLogDOM = new ActionLogDOM();
		// It stops at the first id that updates no row. Rows earlier in the list have already been
		// updated and logged when the AppException is thrown.
		for (int i = 0; i < ids.size(); i++) {
			Long id = id(ids.get(i));
			if (GenericDAO.execute("UPDATE " + table + " SET STATE='0' WHERE " + idColumn + "=?", new Object[] { id }) == 0) {
				throw new AppException("20000", table + "中没有" + id);
			}
			// Logs are optional and matched by index; if logs is shorter than ids, only the first
			// rows are logged.
			if (logs != null && i < logs.size()) {
				actionLogDOM.addActionLog((ActionLogSVO) logs.get(i), "CANCEL", table, String.valueOf(id));
			}
		}
	}
}
