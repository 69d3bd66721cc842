/*
 * Seeds the workflow definitions that the wd tests share: catalogs, a process with its activities
 * and transitions, nodes, expressions and express flows. The static flag means that, once all
 * inserts succeed, later calls return without inserting again.
 */
package com.talrivex.wd;

import com.talrivex.EjbTestSupport;

/**
 * wd测试的数据：流程WDP1（目录WDC1）的环节WDA1→WDA2/WDA3，环节WDN1-3，表达式9001/9002，
 * 快递单流程WDF1、WDF2（WDC1下，区域0101、0102）和WDF3（WDC2下，区域02）
 */
public abstract class WdTestSupport extends EjbTestSupport {
	/**
	 * Set only after every insert has succeeded; if an insert throws, it stays false and the next
	 * call runs all inserts again.
	 */
	private static boolean defined;

	/**
	 * synchronized makes concurrent callers wait for the first, so the rows are not inserted
	 * twice.
	 */
	protected static synchronized void define() throws Exception {
		if (defined) {
			return;
		}
		// WDC2 is a child of WDC1, which the catalog tree test relies on.
		sql("INSERT INTO WF_CATALOG VALUES ('WDC1',NULL,'快递'),('WDC2','WDC1','异常外连')");
		sql("INSERT INTO WF_PROC (PROC_ID,PROC_NAME,CATALOG_ID) VALUES ('WDP1','快递派送','WDC1')");
		sql("INSERT INTO WF_ACTIVITY (ACTIVITY_ID,PROC_ID,ACTIVITY_NAME,ACTIVITY_TYPE) VALUES ('WDA1','WDP1','收件','TASK'),"
				+ "('WDA2','WDP1','派送','TASK'),('WDA3','WDP1','转寄','TASK')");
		sql("INSERT INTO WF_TRANSITION VALUES ('WDT1','WDP1','派发','WDA1','WDA2'),('WDT2','WDP1','转派','WDA1','WDA3')");
		sql("INSERT INTO WF_PROC_NODE VALUES ('WDN1','WDP1','收件','OUT'),('WDN2','WDP1','签收','IN'),('WDN3','WDP1','派送','OUT')");
		sql("INSERT INTO WF_EXPRESS VALUES (9001,'时限','DAYS>3','OUT','1'),(9002,'金额','FEE>100','IN','1')");
		sql("INSERT INTO WF_EXP_FLOW VALUES ('WDF1','同城件','WDC1','0101',DATE '2026-01-10'),"
				+ "('WDF2','省内件','WDC1','0102',DATE '2026-03-05'),('WDF3','退件','WDC2','02',DATE '2026-01-20')");
		defined = true;
	}
}
