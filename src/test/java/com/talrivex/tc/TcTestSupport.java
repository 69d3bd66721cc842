/*
 * Shared fixture for the tc tests. define() inserts three staff, two TCFIX work areas with their
 * staff links, a two-level maintenance-area tree, a four-slice timeslice spec, and two schedule
 * plans that run from yesterday to sixty days ahead. svr() turns an EJB home class into a remote
 * service object. day() supplies the midnight timestamps that the plan rows are bound with. Tests
 * call define() before they read this data, and the static flag makes every later call return
 * without inserting again.
 */
package com.talrivex.tc;

import java.sql.Timestamp;
import java.util.Calendar;

import com.talrivex.EjbTestSupport;

/**
 * tc测试的数据：员工T921、T922在工区9201，T923在工区9202；维护区域9201（T921）下有9202（T923），各含同号工区；
 * 预占窗口方案9201（四个时段），两个工区从昨天起60天按它排班
 */
public abstract class TcTestSupport extends EjbTestSupport {
	/**
	 * Set only after the last insert has succeeded. Because it is static, once it is true define()
	 * returns at once for the rest of the JVM.
	 */
	private static boolean defined;

	/**
	 * Works by reflection: it reads the home class's public static JNDI_NAME, looks up the home
	 * under that name, then invokes the home's no-argument create(). Callers cast the result to
	 * the remote interface. A home class without either member ends in a reflection exception.
	 */
	protected static Object svr(Class homeClass) throws Exception {
		Object home = lookup((String) homeClass.getField("JNDI_NAME").get(null), homeClass);
		return homeClass.getMethod("create").invoke(home);
	}

	/** 今天起第n天的零点 */
	protected static Timestamp day(int n) {
		// The hour, minute, second and millisecond are cleared before the days are added, so the
		// result is always local midnight. For example, n = -1 gives yesterday at 00:00:00.000,
		// and n = 60 gives midnight sixty days on.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DATE, n);
		return new Timestamp(c.getTimeInMillis());
	}

	/**
	 * synchronized, so two threads cannot both see defined as false and insert the same keys
	 * twice.
	 */
	protected static synchronized void define() throws Exception {
		if (defined) {
			return;
		}
		sql("INSERT INTO TB_SM_STAFF (STAFF_ID, STAFF_NAME) VALUES ('T921','TC甲'),('T922','TC乙'),('T923','TC丙')");
		sql("INSERT INTO TB_SM_WORK_AREA (WORK_AREA_ID, WORK_AREA_NAME, WORK_AREA_TYPE, STATE) VALUES (9201,'TC工区一','TCFIX','1'),"
				+ "(9202,'TC工区二','TCFIX','1')");
		sql("INSERT INTO TB_SM_STAFF_WORK_AREA (STAFF_ID, WORK_AREA_ID, STAFF_WORK_AREA_ID) VALUES ('T921',9201,'T9211'),"
				+ "('T922',9201,'T9221'),('T923',9202,'T9231')");
		sql("INSERT INTO TB_SM_MAINT_AREA VALUES (9201,'TC维护一',NULL,'1'),(9202,'TC维护二',9201,'1')");
		sql("INSERT INTO TB_SM_MAINT_WORK_AREA VALUES (9201,9201,9201),(9202,9202,9202)");
		sql("INSERT INTO TB_SM_MAINT_AREA_STAFF VALUES (9201,'T921','1'),(9202,'T923','1')");
		sql("INSERT INTO TB_TC_TIMESLICE_SPEC VALUES (9201,'TC四段','08:00-10:00,10:00-12:00,14:00-16:00,16:00-18:00','1')");
		// The four placeholders bind in order: the start and end of plan 9201, then the start and
		// end of plan 9202. Both plans run from day(-1) to day(60).
		sql("INSERT INTO TB_TC_SCHEDULE_PLAN VALUES (9201,'TCP1','TC排班一',9201,9201,?,?,'1','1'),"
				+ "(9202,'TCP1','TC排班二',9202,9201,?,?,'1','1')", day(-1), day(60), day(-1), day(60));
		defined = true;
	}
}
