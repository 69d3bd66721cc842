/*
 * Counts workflow instances by state with two grouped queries. One counts activity instances per
 * process, activity and state; the other counts process instances per process and state.
 */
package com.talrivex.bm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.bm.vo.ProcessStatusMVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;

/**
 * 流程处理状态：工作流（wm）的流程实例和活动实例按状态计数
 */
public class ProcessStatusDOM {

	/** 流程procId（为空时全部流程）各环节（活动）每种状态的活动实例数 */
	public List queryProcessStatus(ProcessStatusMVO mvo) throws AppException, SysException {
		List params = new ArrayList();
		String where = "";
		if (mvo != null && !StringUtil.isBlank(mvo.getProcId())) {
			where = " WHERE P.PROC_ID=?";
			params.add(mvo.getProcId());
		}
		// The inner join drops activity instances without a process instance. The LEFT JOIN to
		// WF_ACTIVITY keeps instances whose activity is missing, with a null ACTIVITY_NAME.
		// Without procId there is no WHERE and no params.
		return GenericDAO.query("SELECT P.PROC_ID, I.ACTIVITY_ID, A.ACTIVITY_NAME, I.STATE, COUNT(*) INST_COUNT"
				+ " FROM WF_ACTIVITY_INST I JOIN WF_PROC_INST P ON P.PROC_INST_ID=I.PROC_INST_ID"
				+ " LEFT JOIN WF_ACTIVITY A ON A.ACTIVITY_ID=I.ACTIVITY_ID" + where
				+ " GROUP BY P.PROC_ID, I.ACTIVITY_ID, A.ACTIVITY_NAME, I.STATE ORDER BY P.PROC_ID, I.ACTIVITY_ID, I.STATE",
				params.toArray(), ProcessStatusMVO.class);
	}

	/** 每个流程（应用服务）每种状态的流程实例数，不分环节 */
	public List queryAppliProcessStatusNew() throws AppException, SysException {
		// No filter or params, so every process instance is counted.
		return GenericDAO.query("SELECT PROC_ID, STATE, COUNT(*) INST_COUNT FROM WF_PROC_INST"
				+ " GROUP BY PROC_ID, STATE ORDER BY PROC_ID, STATE", null, ProcessStatusMVO.class);
	}
}
