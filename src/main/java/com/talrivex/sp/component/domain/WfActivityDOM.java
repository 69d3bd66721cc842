/*
 * Reads and updates workflow activities in WF_ACTIVITY through a GenericDAO keyed on activityId.
 * updateInit fetches the current row for editing, and update rejects an id that matches no row.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wm.vo.WfActivityMVO;

/**
 * 流程环节（WF_ACTIVITY）维护
 */
public class WfActivityDOM {
	private GenericDAO dao = new GenericDAO("WF_ACTIVITY", WfActivityMVO.class, new String[] { "activityId" });

	/** 按样例查询环节，如一个流程的全部环节 */
	public List find(WfActivityMVO mvo) throws AppException, SysException {
		return dao.findByVO(mvo);
	}

	/** 取一个环节的当前值，没有时返回null */
	public WfActivityMVO updateInit(WfActivityMVO mvo) throws AppException, SysException {
		return (WfActivityMVO) dao.findByPK(mvo);
	}

	public void update(WfActivityMVO mvo) throws AppException, SysException {
		// An update count of zero means no row had this activityId. This is raised as an
		// AppException instead of returning as if it succeeded.
		if (dao.update(mvo) == 0) {
			throw new AppException("", "环节" + mvo.getActivityId() + "不存在");
		}
	}
}
