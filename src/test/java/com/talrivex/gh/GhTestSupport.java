/*
 * Base for the fault-order tests. order seeds one order of type FAULT created now, with a fault
 * row for customer 张三 and fault type 9021.
 */
package com.talrivex.gh;

import com.talrivex.EjbTestSupport;

/** 故障单测试数据：sg的故障分类9021（线路故障）及受理的故障单 */
public abstract class GhTestSupport extends EjbTestSupport {
	/** 故障号码accNbr、受理部门deptId、状态state的故障单soNbr */
	protected static void order(String soNbr, String accNbr, String deptId, String state) throws Exception {
		// MERGE keeps the fault-type row unique, so order can be called many times on the same
		// database.
		sql("MERGE INTO TB_SG_FAULTTYPE (FAULT_TYPE_ID, FAULT_TYPE_NAME, STATE) KEY (FAULT_TYPE_ID) VALUES (9021, '线路故障', '1')");
		sql("INSERT INTO TB_SP_SO (SO_NBR, SO_STATE, SO_TYPE, CREATE_DATE) VALUES (?, ?, 'FAULT', CURRENT_TIMESTAMP)", soNbr, state);
		sql("INSERT INTO TB_GH_SO_FAULT (SO_NBR, ACC_NBR, CUST_NAME, FAULT_TYPE_ID, DEPT_ID) VALUES (?, ?, '张三', 9021, ?)", soNbr, accNbr, deptId);
	}
}
