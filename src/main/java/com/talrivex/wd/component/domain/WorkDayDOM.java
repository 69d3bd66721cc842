/*
 * Maintains the weekday settings in WF_WORK_DAY: query by example, add with a check for one active
 * setting per weekday, fetch one for editing, update, and setting a list to state 0. Deactivation
 * goes through update, so it fails the same way when an id is missing.
 */
package com.talrivex.wd.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wm.vo.WfWorkDayTimeMVO;

/**
 * 工作日设置维护：星期几上班及当天工作小时数
 */
public class WorkDayDOM {
	private static final String TABLE = "WF_WORK_DAY";

	private GenericDAO dao = new GenericDAO(TABLE, WfWorkDayTimeMVO.class, new String[] { "workDayId" });

	/** 按样例查询工作日 */
	public List find(WfWorkDayTimeMVO mvo) throws AppException, SysException {
		return dao.findByVO(mvo);
	}

	/** 新增工作日：同一星期只有一个有效设置 */
	public void add(WfWorkDayTimeMVO mvo) throws AppException, SysException {
		// Only state 1 rows block the insert, so a weekday can be set again once its old row is
		// set to 0.
		Number count = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + TABLE + " WHERE WEEK_DAY=? AND STATE='1'",
				new Object[] { mvo.getWeekDay() });
		if (count.intValue() > 0) {
			throw new AppException("", "星期" + mvo.getWeekDay() + "已设置");
		}
		// Always replaces any id the caller gave with the next sequence value.
		mvo.setWorkDayId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_WF_WORK_DAY")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个工作日的当前值，没有时返回null */
	public WfWorkDayTimeMVO updateInit(WfWorkDayTimeMVO mvo) throws AppException, SysException {
		return (WfWorkDayTimeMVO) dao.findByPK(mvo);
	}

	public void update(WfWorkDayTimeMVO mvo) throws AppException, SysException {
		// Zero updated rows means no row had this id.
		if (dao.update(mvo) == 0) {
			throw new AppException("", "工作日" + mvo.getWorkDayId() + "不存在");
		}
	}

	/** 把列表中的工作日（WfWorkDayTimeMVO）置为无效，有一个不存在时抛出 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			WfWorkDayTimeMVO mvo = new WfWorkDayTimeMVO();
			// Only the id is taken from each element; state is forced to 0 and nothing else is
			// sent.
			mvo.setWorkDayId(((WfWorkDayTimeMVO) list.get(i)).getWorkDayId());
			mvo.setState("0");
			update(mvo);
		}
	}
}
