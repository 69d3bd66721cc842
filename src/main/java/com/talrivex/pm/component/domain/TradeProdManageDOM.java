/*
 * Manages the link rows in TB_PM_TRADE_PROD that place products under a trade, each at a SORT_NO
 * position. Queries go through the shared SELECT, which joins the trade and product tables so that
 * each TradeProdMVO row also carries both names. Adding checks every row against the table for an
 * existing trade-product pair and gives any row without a position one past the trade's current
 * highest. Deleting removes rows by id and then rewrites the positions the caller passes in. Each
 * insert, update and delete writes an action-log entry with the row's tradeProdId, except the
 * position updates in deleteTradeProd.
 */
package com.talrivex.pm.component.domain;

import java.util.ArrayList;
import java.util.List;

import com.talrivex.pm.vo.ProdMVO;
import com.talrivex.pm.vo.TradeProdMVO;
import com.talrivex.pm.vo.TradeProdSVO;
import com.talrivex.pm.vo.TradeSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 行业下的产品（表TB_PM_TRADE_PROD）：SORT_NO为产品在行业中的位置
 */
public class TradeProdManageDOM {
	/**
	 * Package-visible because TradeManageDOM.deleteTrade clears this table by trade id.
	 */
	static final String TRADE_PROD = "TB_PM_TRADE_PROD";

	/**
	 * These are inner joins, so a link row whose trade or product row is missing is left out of
	 * every query built on this.
	 */
	private static final String SELECT = "SELECT L.*, T.TRADE_NAME, P.PROD_NAME FROM " + TRADE_PROD + " L JOIN "
			+ TradeManageDOM.TRADE + " T ON T.TRADE_ID=L.TRADE_ID JOIN TB_PM_PROD P ON P.PROD_ID=L.PROD_ID";

	/**
	 * Row mapper for TB_PM_TRADE_PROD with tradeProdId as its key field, used for inserts,
	 * updates, lookups and the position rewrites.
	 */
	private GenericDAO dao = new GenericDAO(TRADE_PROD, TradeProdSVO.class, new String[] { "tradeProdId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	/** 行业产品（含行业、产品名称）：按编号、行业、产品、产品名称（含）过滤 */
	public List queryTradeProdList(TradeProdMVO mvo) throws AppException, SysException {
		StringBuffer sql = new StringBuffer(SELECT + " WHERE 1=1");
		List params = new ArrayList();
		if (mvo != null) {
			PmDomSupport.and(sql, params, "L.TRADE_PROD_ID=?", mvo.getTradeProdId());
			PmDomSupport.and(sql, params, "L.TRADE_ID=?", mvo.getTradeId());
			PmDomSupport.and(sql, params, "L.PROD_ID=?", mvo.getProdId());
			PmDomSupport.and(sql, params, "P.PROD_NAME LIKE ?", PmDomSupport.like(mvo.getProdName()));
		}
		// Sorting by TRADE_PROD_ID after SORT_NO keeps rows that share a position in a fixed
		// order.
		return GenericDAO.query(sql + " ORDER BY L.TRADE_ID, L.SORT_NO, L.TRADE_PROD_ID", params.toArray(),
				TradeProdMVO.class);
	}

	/**
	 * 把产品prodIds加到行业svo.tradeId下，tradeProdList中的行（TradeProdSVO）也一并加入；
	 * 已在该行业下的产品不能重复加入，未给位置的排在最后
	 */
	public void AddTradeProd(String[] prodIds, ArrayList tradeProdList, TradeProdSVO svo, ActionLogSVO log)
			throws AppException, SysException {
		// New rows built from prodIds come first, all under svo's trade. They are followed by the
		// caller's tradeProdList rows, which keep their own tradeId and sortNo.
		List rows = new ArrayList();
		for (int i = 0; prodIds != null && i < prodIds.length; i++) {
			TradeProdSVO row = new TradeProdSVO();
			row.setTradeId(svo.getTradeId());
			row.setProdId(PmDomSupport.id(prodIds[i]));
			rows.add(row);
		}
		if (tradeProdList != null) {
			rows.addAll(tradeProdList);
		}
		for (int i = 0; i < rows.size(); i++) {
			TradeProdSVO row = (TradeProdSVO) rows.get(i);
			Object[] key = new Object[] { row.getTradeId(), row.getProdId() };
			// The table is read once per row, and the method stops with the product id at the
			// first pair already present. By then, rows earlier in the loop have already been
			// passed to dao.add.
			if (PmDomSupport.count("SELECT COUNT(*) FROM " + TRADE_PROD + " WHERE TRADE_ID=? AND PROD_ID=?", key) > 0) {
				throw new AppException("", "产品已在该行业下：" + row.getProdId());
			}
			// A row without a position goes after the trade's highest SORT_NO. NVL turns a trade
			// with no rows into 0, so its first product gets 1, and a trade holding positions 1, 2
			// and 5 gives 6.
			if (row.getSortNo() == null) {
				row.setSortNo(Integer.valueOf(PmDomSupport.count("SELECT NVL(MAX(SORT_NO),0) FROM " + TRADE_PROD
						+ " WHERE TRADE_ID=?", new Object[] { row.getTradeId() }) + 1));
			}
			// Any tradeProdId already on the row is replaced by the next SEQ_PM_TRADE_PROD value
			// before the insert.
			row.setTradeProdId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_PM_TRADE_PROD")));
			dao.add(row);
			actionLogDOM.addActionLog(log, "ADD", TRADE_PROD, String.valueOf(row.getTradeProdId()));
		}
	}

	public void ModiTradeProd(TradeProdSVO svo, ActionLogSVO log) throws AppException, SysException {
		PmDomSupport.mustHit(dao.update(svo), "行业产品", svo.getTradeProdId());
		actionLogDOM.addActionLog(log, "UPDATE", TRADE_PROD, String.valueOf(svo.getTradeProdId()));
	}

	/**
	 * 删除行业产品（编号tradeProdIds，给了svo.tradeId时只删该行业下的），
	 * 再按fixedPosProds（TradeProdSVO）重定其余产品的位置
	 */
	public void deleteTradeProd(String[] tradeProdIds, ArrayList fixedPosProds, TradeProdSVO svo, ActionLogSVO log)
			throws AppException, SysException {
		for (int i = 0; tradeProdIds != null && i < tradeProdIds.length; i++) {
			// Each id string is converted by PmDomSupport.id and deleted with its own statement
			// and its own log entry.
			Long id = PmDomSupport.id(tradeProdIds[i]);
			StringBuffer sql = new StringBuffer("DELETE FROM " + TRADE_PROD + " WHERE TRADE_PROD_ID=?");
			List params = new ArrayList();
			params.add(id);
			// With svo or its tradeId absent, the id alone picks the row. With a tradeId given, an
			// id belonging to another trade matches nothing, and the resulting zero count goes to
			// mustHit.
			PmDomSupport.and(sql, params, "TRADE_ID=?", svo == null ? null : svo.getTradeId());
			PmDomSupport.mustHit(GenericDAO.execute(sql.toString(), params.toArray()), "行业产品", id);
			actionLogDOM.addActionLog(log, "DELETE", TRADE_PROD, String.valueOf(id));
		}
		// Positions are rewritten only after all deletes, each by a full update of the given row
		// keyed by tradeProdId. These updates write no action-log entry.
		for (int i = 0; fixedPosProds != null && i < fixedPosProds.size(); i++) {
			TradeProdSVO fixed = (TradeProdSVO) fixedPosProds.get(i);
			PmDomSupport.mustHit(dao.update(fixed), "行业产品", fixed.getTradeProdId());
		}
	}

	/** 按编号取一个行业产品 */
	public TradeProdSVO findByVO(TradeProdSVO svo) throws AppException, SysException {
		// A missing row becomes an AppException naming the requested id instead of a null return.
		TradeProdSVO found = (TradeProdSVO) dao.findByPK(svo);
		if (found == null) {
			throw new AppException("", "行业产品不存在：" + svo.getTradeProdId());
		}
		return found;
	}

	/** 行业下的产品（TradeProdMVO），按位置排列 */
	public List FindByTradeProdVO(TradeSVO tradeSVO) throws AppException, SysException {
		// Only the given trade's rows are returned, in position order, with the trade and product
		// names from the join.
		return GenericDAO.query(SELECT + " WHERE L.TRADE_ID=? ORDER BY L.SORT_NO, L.TRADE_PROD_ID",
				new Object[] { tradeSVO.getTradeId() }, TradeProdMVO.class);
	}

	/** 不在行业下的有效产品（ProdMVO） */
	public List FindByUNTradeProdVO(TradeSVO tradeSVO) throws AppException, SysException {
		// Returns the products still available to add to this trade: those whose STATE equals
		// PmDomSupport.VALID and that have no link row for it, ordered by PROD_ID.
		return GenericDAO.query("SELECT * FROM TB_PM_PROD WHERE STATE=? AND PROD_ID NOT IN (SELECT PROD_ID FROM "
				+ TRADE_PROD + " WHERE TRADE_ID=?) ORDER BY PROD_ID", new Object[] { PmDomSupport.VALID,
				tradeSVO.getTradeId() }, ProdMVO.class);
	}
}
