/*
 * Records countersignatures on work orders in TB_TM_WO_COLLABORATION and lists them. add()
 * resolves the target work order and fails if it does not exist. It then copies the work and order
 * numbers into a new row keyed by the next value of SEQ_TM_WO_COLLABORATION and writes an action
 * log that points at that row.
 */
package com.talrivex.tm.component.domain;

import java.sql.Timestamp;
import java.util.List;

import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;
import com.talrivex.tm.vo.WoCollaborationSVO;
import com.talrivex.tm.vo.WoSVO;

/**
 * 工单会签
 */
public class WoCollaborationDOM {
	private static final String TABLE = "TB_TM_WO_COLLABORATION";

	/**
	 * Keyed on collaborationId, the property that add() fills from the sequence.
	 */
	private GenericDAO dao = new GenericDAO(TABLE, WoCollaborationSVO.class, new String[] { "collaborationId" });

	/** 会签列表：条件为值对象中会签表的列（工单号、订单号、员工等），按会签时间排序 */
	public List findList(GenericVO genericVO) throws AppException, SysException {
		List params = new java.util.ArrayList();
		// An empty condition leaves out WHERE and lists every countersignature.
		String where = GenericDAO.exampleAnd(genericVO, TABLE, params);
		return dao.query("SELECT * FROM " + TABLE + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY CREATE_DATE, COLLABORATION_ID", params.toArray());
	}

	/** 按工单号取工单 */
	public WoSVO findWo(WoSVO woSVO) throws AppException, SysException {
		return (WoSVO) new GenericDAO("TB_SP_WO", WoSVO.class, new String[] { "woNbr" }).findByPK(woSVO);
	}

	/** 会签工单woId（没有时取woSVO的工单号）：记会签及操作日志 */
	public void add(WoSVO woSVO, ActionLogSVO actionLogSVO, String woId, String woConditionId, String userId)
			throws AppException, SysException {
		WoSVO key = new WoSVO();
		// woId takes precedence over woSVO; for example, woId "W2" with woSVO.woNbr "W1" signs W2.
		key.setWoNbr(woId == null ? woSVO.getWoNbr() : woId);
		WoSVO wo = findWo(key);
		if (wo == null) {
			throw new AppException("", "工单" + key.getWoNbr() + "不存在，不能会签！");
		}
		WoCollaborationSVO svo = new WoCollaborationSVO();
		svo.setCollaborationId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_TM_WO_COLLABORATION")));
		svo.setWoNbr(wo.getWoNbr());
		svo.setSoNbr(wo.getSoNbr());
		svo.setWoConditionId(woConditionId);
		svo.setStaffId(userId);
		svo.setCreateDate(new Timestamp(System.currentTimeMillis()));
		dao.add(svo);
		// The log is written after the insert so that it can reference the new collaboration id as
		// its key.
		new ActionLogDOM().addActionLog(actionLogSVO, "会签", TABLE, String.valueOf(svo.getCollaborationId()));
	}
}
