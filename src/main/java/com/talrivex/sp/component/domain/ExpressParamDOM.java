/*
 * Maintains expression parameters in TB_SP_EXPRESS_PARAMETER through one DAO keyed on paramid.
 * Add, update and delete each write an action log naming this table and the row id after the data
 * change. Update, delete and soft-disable go through mustHit, which throws AppException when no
 * row was touched, so a missing id gets no log.
 */
package com.talrivex.sp.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.vo.ExpressParameterSVO;

/**
 * 表达式参数的维护，修改记操作日志
 */
public class ExpressParamDOM {
	private static final String TABLE = "TB_SP_EXPRESS_PARAMETER";

	private GenericDAO dao = new GenericDAO(TABLE, ExpressParameterSVO.class, new String[] { "paramid" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 按样例查询参数 */
	public List queryExpressParam(ExpressParameterSVO svo) throws AppException, SysException {
		return dao.findByVO(svo);
	}

	/** 按编号取参数，没有时为null */
	public GenericVO queryByPKExpressParam(ExpressParameterSVO svo) throws AppException, SysException {
		return dao.findByPK(svo);
	}

	/** 新增参数，编号取序列，状态默认有效 */
	public void addExpressParam(ExpressParameterSVO svo, ActionLogSVO log) throws AppException, SysException {
		if (svo.getParamid() == null) {
			svo.setParamid(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SP_EXPRESS_PARAMETER")));
		}
		if (svo.getState() == null) {
			svo.setState("1");
		}
		dao.add(svo);
		actionLogDOM.addActionLog(log, "ADD", TABLE, String.valueOf(svo.getParamid()));
	}

	public void updateExpressParam(ExpressParameterSVO svo, ActionLogSVO log) throws AppException, SysException {
		// The row count is checked before logging, so an UPDATE log exists only for a row that was
		// found.
		mustHit(dao.update(svo), svo.getParamid());
		actionLogDOM.addActionLog(log, "UPDATE", TABLE, String.valueOf(svo.getParamid()));
	}

	public void deleteExpressParam(ExpressParameterSVO svo, ActionLogSVO log) throws AppException, SysException {
		mustHit(dao.delete(svo), svo.getParamid());
		actionLogDOM.addActionLog(log, "DELETE", TABLE, String.valueOf(svo.getParamid()));
	}

	/** 把两个列表中的参数（ExpressParameterSVO）置为无效 */
	public void unableExpressParam(List insertRows, List updateRows) throws AppException, SysException {
		// insertRows come first, then updateRows; either may be null, and if both are null nothing
		// is disabled.
		List all = new ArrayList();
		if (insertRows != null) {
			all.addAll(insertRows);
		}
		if (updateRows != null) {
			all.addAll(updateRows);
		}
		for (int i = 0; i < all.size(); i++) {
			// Only the id and state 0 are sent, and no action log is written for these rows.
			ExpressParameterSVO svo = new ExpressParameterSVO();
			svo.setParamid(((ExpressParameterSVO) all.get(i)).getParamid());
			svo.setState("0");
			// A missing id ends the loop after earlier rows were already set to 0.
			mustHit(dao.update(svo), svo.getParamid());
		}
	}

	private static void mustHit(int rows, Long paramid) throws AppException {
		if (rows == 0) {
			throw new AppException("", "表达式参数" + paramid + "不存在");
		}
	}
}
