/*
 * Maintains condition expressions in TB_SP_EXPRESS_INFO. Add, update and soft-disable change the
 * row first and then pass the row id, with the table name as object type, to ActionLogDOM. mustHit
 * turns a zero row count into an AppException, so a missing id stops the call before any log is
 * written.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ExpressInfoSVO;

/**
 * 条件表达式的维护，修改记操作日志
 */
public class CondExpressDOM {
	private static final String TABLE = "TB_SP_EXPRESS_INFO";

	private GenericDAO dao = new GenericDAO(TABLE, ExpressInfoSVO.class, new String[] { "expressid" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 按样例查询表达式 */
	public List queryExpress(ExpressInfoSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 按编号取表达式，没有时为null */
	public GenericVO queryByPKExpress(ExpressInfoSVO svo) throws AppException, SysException {
		return dao.findByPK(svo);
	}

	/** 新增表达式，编号取序列，状态默认有效 */
	public void addExpress(ExpressInfoSVO svo, ActionLogSVO log) throws AppException, SysException {
		if (svo.getExpressid() == null) {
			svo.setExpressid(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_EXPRESS_INFO")));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		// Logged after dao.add so that the id, which may have just been drawn from the sequence,
		// is known.
		actionLogDOM.addActionLog(log, "ADD", TABLE, String.valueOf(svo.getExpressid()));
	}

	public void updateExpress(ExpressInfoSVO svo, ActionLogSVO log) throws AppException, SysException {
		mustHit(dao.update(svo), svo.getExpressid());
		actionLogDOM.addActionLog(log, "UPDATE", TABLE, String.valueOf(svo.getExpressid()));
	}

	public void deleteExpress(ExpressInfoSVO svo) throws AppException, SysException {
		mustHit(dao.delete(svo), svo.getExpressid());
	}

	/** 把voList中的表达式置为无效，avoList中同位置的是它的操作日志 */
	public void unableExpress(List voList, List avoList) throws AppException, SysException {
		for (int i = 0; i < voList.size(); i++) {
			ExpressInfoSVO svo = new ExpressInfoSVO();
			svo.setExpressid(((ExpressInfoSVO) voList.get(i)).getExpressid());
			svo.setState("0");
			// A missing id throws here, after earlier rows in the loop have already been updated.
			mustHit(dao.update(svo), svo.getExpressid());
			// Logs pair with rows by position, and avoList may be null or shorter: with three rows
			// and two logs, the third row is disabled without a log.
			if (avoList != null && i < avoList.size()) {
				actionLogDOM.addActionLog((ActionLogSVO) avoList.get(i), "UNABLE", TABLE, String.valueOf(svo.getExpressid()));
			}
		}
	}

	private static void mustHit(int rows, Long expressid) throws AppException {
		if (rows == 0) {
			throw new AppException("", "表达式" + expressid + "不存在");
		}
	}
}
