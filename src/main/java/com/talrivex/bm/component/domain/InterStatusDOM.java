/*
 * Builds a map from peer system name to its active interfaces, each carrying total and failed
 * message counts over all time and a RED or GREEN flag. One grouped query feeds a single pass that
 * buckets the rows by system.
 */
package com.talrivex.bm.component.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.talrivex.bm.vo.InterStatusMVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;

/**
 * 接口状态监控树：对端系统为枝，登记的有效接口为叶，叶上是接口消息中心里该接口的消息数和失败数
 */
public class InterStatusDOM {

	/** 对端系统名到其接口（InterStatusMVO列表）的映射；条件sysName只取该系统 */
	public HashMap initCtrlView(InterStatusMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = "";
		if (mvo != null && !StringUtil.isBlank(mvo.getSysName())) {
			where = " AND I.SYS_NAME=?";
			params.add(mvo.getSysName());
		}
		// The LEFT JOIN keeps interfaces with no messages, which get TOTAL_COUNT 0. Rows arrive
		// ordered by system then code, so each leaf list keeps code order, while the HashMap
		// itself has no key order.
		List rows = GenericDAO.query("SELECT I.SYS_NAME, I.INTER_CODE, I.INTER_NAME, COUNT(M.INTER_MSG_CENTER_ID) TOTAL_COUNT,"
				+ " SUM(CASE WHEN M.MSG_FLAG='2' THEN 1 ELSE 0 END) FAIL_COUNT"
				+ " FROM TB_BM_EXT_INTER I LEFT JOIN TB_IM_INTER_MSG_CENTER M ON M.MSG_TYPE=I.INTER_CODE"
				+ " WHERE I.STATE='1'" + where + " GROUP BY I.SYS_NAME, I.INTER_CODE, I.INTER_NAME ORDER BY I.SYS_NAME, I.INTER_CODE",
				params.toArray(), InterStatusMVO.class);
		HashMap tree = new HashMap();
		for (int i = 0; i < rows.size(); i++) {
			InterStatusMVO row = (InterStatusMVO) rows.get(i);
			// Any failed message makes the leaf RED; a null or zero count leaves it GREEN.
			row.setStatus(row.getFailCount() != null && row.getFailCount().longValue() > 0 ? "RED" : "GREEN");
			List leaves = (List) tree.get(row.getSysName());
			if (leaves == null) {
				leaves = new ArrayList();
				tree.put(row.getSysName(), leaves);
			}
			leaves.add(row);
		}
		return tree;
	}
}
