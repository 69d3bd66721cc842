/*
 * Maintains non-working days in WF_NWORK_DAY: query by example, add with a same-date check,
 * update, and setting entries to state 0, writing an action-log entry through ActionLogDOM after
 * each change. It also passes expression queries on to WfExpressDOM.
 */
package com.talrivex.wd.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.wm.vo.WfNworkDaySVO;

/**
 * 节假日（非工作日）维护，每次变更同时记操作日志
 */
public class HolidayDOM {
	private static final String TABLE = "WF_NWORK_DAY";

	private GenericDAO dao = new GenericDAO(TABLE, WfNworkDaySVO.class, new String[] { "nworkDayId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 按样例（WfNworkDaySVO）查询节假日；不是WfNworkDaySVO的条件查全部 */
	public List findWfNworkDay(GenericVO vo) throws AppException, SysException {
		return dao.findByVO(vo instanceof WfNworkDaySVO ? vo : null);
	}

	/**
	 * Creates a fresh WfExpressDOM for each call and passes the condition on unchanged.
	 */
	public List findExpress(GenericVO vo) throws AppException, SysException {
		return new WfExpressDOM().findExpress(vo);
	}

	/** 新增节假日：同一日期不能有两个有效的节假日 */
	public void addHoliday(WfNworkDaySVO svo, ActionLogSVO actionvo) throws AppException, SysException {
		// Only rows in state 1 count, so a date whose earlier entry was set to 0 can be added
		// again.
		Number count = (Number) GenericDAO.queryValue("SELECT COUNT(*) FROM " + TABLE + " WHERE NWORK_DATE=? AND STATE='1'",
				new Object[] { svo.getNworkDate() });
		if (count.intValue() > 0) {
			throw new AppException("", "该日期已是节假日");
		}
		// The id always comes from the sequence, replacing any id the caller set.
		svo.setNworkDayId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_WF_NWORK_DAY")));
		// A null state defaults to 1; an explicit value, even 0, is kept.
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		// The log is written after the insert and records the new id.
		actionLogDOM.addActionLog(actionvo, "ADD", TABLE, String.valueOf(svo.getNworkDayId()));
	}

	public void updateHoliday(WfNworkDaySVO svo, ActionLogSVO actionvo) throws AppException, SysException {
		// Zero updated rows means no row had this id; the exception is thrown before any log is
		// written.
		if (dao.update(svo) == 0) {
			throw new AppException("", "节假日" + svo.getNworkDayId() + "不存在");
		}
		actionLogDOM.addActionLog(actionvo, "UPDATE", TABLE, String.valueOf(svo.getNworkDayId()));
	}

	/** 把ids中的节假日置为无效，actionList中同位置的是它的操作日志；有一个不存在时都不变 */
	public void unable(List ids, List actionList) throws AppException, SysException {
		for (int i = 0; i < ids.size(); i++) {
			WfNworkDaySVO svo = new WfNworkDaySVO();
			// Each element is converted through its string form, so an Integer 5 and a "5" both
			// become 5L.
			svo.setNworkDayId(Long.valueOf(String.valueOf(ids.get(i))));
			svo.setState("0");
			if (dao.update(svo) == 0) {
				throw new AppException("", "节假日" + svo.getNworkDayId() + "不存在");
			}
			// The log is skipped when actionList is null or shorter than ids; the update itself
			// still happens.
			if (actionList != null && i < actionList.size()) {
				actionLogDOM.addActionLog((ActionLogSVO) actionList.get(i), "UNABLE", TABLE, String.valueOf(svo.getNworkDayId()));
			}
		}
	}
}
