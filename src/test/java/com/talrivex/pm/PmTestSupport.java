/*
 * Shared helpers for the pm tests: an action log with staff id 1 for services that take one, a
 * list builder, and a count query on the action log table.
 */
package com.talrivex.pm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.talrivex.EjbTestSupport;
import com.talrivex.sm.vo.ActionLogSVO;

/** pm测试共用：操作日志、列表 */
public abstract class PmTestSupport extends EjbTestSupport {
	protected static ActionLogSVO log() {
		ActionLogSVO log = new ActionLogSVO();
		log.setStaffId(Long.valueOf(1));
		return log;
	}

	/**
	 * Copies into an ArrayList so the result can grow, which ResServSVRTest.ids relies on when it
	 * adds to a list made here.
	 */
	protected static List<Object> list(Object... items) {
		return new ArrayList<Object>(Arrays.asList(items));
	}

	/** 操作日志中对象objType编号objId的条数 */
	protected static String logs(String objType, Object objId) throws Exception {
		// objId is bound as its string form, and the count comes back cast to String, so callers
		// compare it as text.
		return (String) sql("SELECT COUNT(*) FROM TB_SM_ACTION_LOG WHERE OBJ_TYPE=? AND OBJ_ID=?", objType,
				String.valueOf(objId));
	}
}
