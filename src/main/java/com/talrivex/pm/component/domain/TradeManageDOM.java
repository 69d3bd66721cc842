/*
 * Maintains trade rows in TB_PM_TRADE through a filtered list query, a lookup by key, and add,
 * update and delete operations. Each of the three writes also records an action-log entry through
 * ActionLogDOM, keyed by the table name and the trade id. Deleting a trade first removes that
 * trade's rows in TradeProdManageDOM's link table, and only then removes the trade row itself.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.TradeSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 行业维护（表TB_PM_TRADE）
 */
public class TradeManageDOM {
	/**
	 * Package-visible so that TradeProdManageDOM can name this table in its join and delete
	 * statements.
	 */
	static final String TRADE = "TB_PM_TRADE";

	/**
	 * Row mapper for TB_PM_TRADE with tradeId as its key field, used below by findByPK, update and
	 * delete.
	 */
	private GenericDAO dao = new GenericDAO(TRADE, TradeSVO.class, new String[] { "tradeId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 行业：按编号、名称（含）过滤 */
	public List queryTradeList(TradeSVO vo) throws AppException, SysException {
		// The fixed WHERE 1=1 lets the conditions below be appended after it without tracking
		// which one comes first.
		StringBuffer sql = new StringBuffer("SELECT * FROM " + TRADE + " WHERE 1=1");
		List params = new ArrayList();
		if (vo != null) {
			PmDomSupport.and(sql, params, "TRADE_ID=?", vo.getTradeId());
			PmDomSupport.and(sql, params, "TRADE_NAME LIKE ?", PmDomSupport.like(vo.getTradeName()));
		}
		// Rows come back as TradeSVO objects ordered by trade id.
		return GenericDAO.query(sql + " ORDER BY TRADE_ID", params.toArray(), TradeSVO.class);
	}

	/** 按编号取一个行业 */
	public TradeSVO findByVO(TradeSVO vo) throws AppException, SysException {
		// A missing row is turned into an AppException that names the requested id, so callers
		// never receive null.
		TradeSVO found = (TradeSVO) dao.findByPK(vo);
		if (found == null) {
			throw new AppException("", "行业不存在：" + vo.getTradeId());
		}
		return found;
	}

	public void AddTrade(TradeSVO vo, ActionLogSVO log) throws AppException, SysException {
		// The id is taken from sequence SEQ_PM_TRADE and overwrites any id already in vo, so the
		// caller's object carries the new id after the call and the log entry uses it.
		vo.setTradeId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_TRADE")));
		dao.add(vo);
		actionLogDOM.addActionLog(log, "ADD", TRADE, String.valueOf(vo.getTradeId()));
	}

	public void ModiTrade(TradeSVO vo, ActionLogSVO log) throws AppException, SysException {
		PmDomSupport.mustHit(dao.update(vo), "行业", vo.getTradeId());
		actionLogDOM.addActionLog(log, "UPDATE", TRADE, String.valueOf(vo.getTradeId()));
	}

	/** 删除行业及其下的产品 */
	public void deleteTrade(TradeSVO vo, ActionLogSVO log) throws AppException, SysException {
		// The trade's link rows are removed first, so that none is left referring to a deleted
		// trade. These deletes are not written to the action log one by one.
		GenericDAO.execute("DELETE FROM " + TradeProdManageDOM.TRADE_PROD + " WHERE TRADE_ID=?",
				new Object[] { vo.getTradeId() });
		PmDomSupport.mustHit(dao.delete(vo), "行业", vo.getTradeId());
		actionLogDOM.addActionLog(log, "DELETE", TRADE, String.valueOf(vo.getTradeId()));
	}
}
