/*
 * Maintains work time slots in WF_WORK_TIME. add and update both run check, which requires HH:mm
 * times with the start before the end; update loads the stored row first, so a partial change is
 * checked against the values it will end with. unable sets each slot to state 0 and stops at the
 * first unknown id.
 */
package com.talrivex.wd.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.wd.vo.WfWorkDayTimeListMVO;

/**
 * 工作时段维护
 */
public class WorkDayTimeDOM {
	private GenericDAO dao = new GenericDAO("WF_WORK_TIME", WfWorkDayTimeListMVO.class, new String[] { "workTimeId" });

	/** 按样例查询工作时段 */
	public List find(WfWorkDayTimeListMVO mvo) throws AppException, SysException {
		return dao.findByVO(mvo);
	}

	/** 新增时段，编号取序列，状态默认有效 */
	public void add(WfWorkDayTimeListMVO mvo) throws AppException, SysException {
		check(mvo.getStartTime(), mvo.getEndTime());
		mvo.setWorkTimeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_WF_WORK_TIME")));
		if (mvo.getState() == null) {
			mvo.setState("1");
		}
		dao.add(mvo);
	}

	/** 取一个时段的当前值，没有时返回null */
	public WfWorkDayTimeListMVO updateInit(WfWorkDayTimeListMVO mvo) throws AppException, SysException {
		return (WfWorkDayTimeListMVO) dao.findByPK(mvo);
	}

	/** 修改时段：未给的开始或结束时间取原值，再检查 */
	public void update(WfWorkDayTimeListMVO mvo) throws AppException, SysException {
		// Loading the old row also checks that it exists, so the update count is not tested
		// afterwards.
		WfWorkDayTimeListMVO old = updateInit(mvo);
		if (old == null) {
			throw new AppException("", "工作时段" + mvo.getWorkTimeId() + "不存在");
		}
		// E.g. stored 08:00 to 12:00 with only a new end of 07:00: check sees 08:00 and 07:00 and
		// rejects the change.
		check(mvo.getStartTime() == null ? old.getStartTime() : mvo.getStartTime(),
				mvo.getEndTime() == null ? old.getEndTime() : mvo.getEndTime());
		dao.update(mvo);
	}

	/** 把列表中的时段（WfWorkDayTimeListMVO）置为无效，有一个不存在时抛出 */
	public void unable(List list) throws AppException, SysException {
		for (int i = 0; i < list.size(); i++) {
			WfWorkDayTimeListMVO mvo = new WfWorkDayTimeListMVO();
			mvo.setWorkTimeId(((WfWorkDayTimeListMVO) list.get(i)).getWorkTimeId());
			mvo.setState("0");
			if (dao.update(mvo) == 0) {
				throw new AppException("", "工作时段" + mvo.getWorkTimeId() + "不存在");
			}
		}
	}

	/** 时间形如08:30，开始早于结束 */
	private static void check(String start, String end) throws AppException {
		// Hours 00 to 23 and minutes 00 to 59, two digits each, so 8:30 and 24:00 fail.
		String time = "([01][0-9]|2[0-3]):[0-5][0-9]";
		if (start == null || end == null || !start.matches(time) || !end.matches(time)) {
			throw new AppException("", "时段的开始、结束时间须形如08:30");
		}
		// String order matches time order because the format has a fixed width, e.g. 09:00 sorts
		// before 10:00; equal times are rejected too.
		if (start.compareTo(end) >= 0) {
			throw new AppException("", "时段的开始时间须早于结束时间");
		}
	}
}
