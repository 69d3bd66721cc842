/*
 * Maintains seven SPJK command configuration tables, each through its own GenericDAO keyed on one
 * id property. Every add method draws the new key from the table's named sequence, writes it into
 * the caller's bean and then inserts. Every update and delete goes through mustHit, which turns a
 * zero row count into AppException. The five tables other than the two match tables write an
 * ActionLogDOM entry after each add and update, and after single-bean deletes, so a failed change
 * writes no log. Paged and joined queries build their WHERE text with exampleAnd.
 */
package com.talrivex.im.component.domain;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.talrivex.im.vo.SpjkBusiOrderMatchSVO;
import com.talrivex.im.vo.SpjkOrderBaseSVO;
import com.talrivex.im.vo.SpjkOrderMatchMVO;
import com.talrivex.im.vo.SpjkOrderMatchSVO;
import com.talrivex.im.vo.SpjkOrderParaSVO;
import com.talrivex.im.vo.SpjkParaBaseMVO;
import com.talrivex.im.vo.SpjkParaBaseSVO;
import com.talrivex.im.vo.SpjkParaPrptyMVO;
import com.talrivex.im.vo.SpjkParaPrptySVO;
import com.talrivex.im.vo.SpjkParaValueMapMVO;
import com.talrivex.im.vo.SpjkParaValueMapSVO;
import com.talrivex.pub.MaxId;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;
import com.talrivex.sp.component.domain.ActionLogDOM;

/**
 * 指令参数配置：指令（SPJK_ORDER_BASE）、指令映射（SPJK_BUSI_ORDER_MATCH）、指令接口映射（SPJK_ORDER_MATCH）、
 * 指令参数来源（SPJK_ORDER_PARA）、指令参数配置（SPJK_PARA_BASE）、参数定义（SPJK_PARA_PRPTY）、
 * 参数属性值映射（SPJK_PARA_VALUE_MAP）。新增时主键取序列，查询按样例（非空属性相等）
 */
public class CommandParamConfigDOM {
	private static final String BUSI_ORDER_MATCH = "SPJK_BUSI_ORDER_MATCH";

	private static final String ORDER_MATCH = "SPJK_ORDER_MATCH";

	private static final String ORDER_BASE = "SPJK_ORDER_BASE";

	private static final String ORDER_PARA = "SPJK_ORDER_PARA";

	private static final String PARA_BASE = "SPJK_PARA_BASE";

	private static final String PARA_PRPTY = "SPJK_PARA_PRPTY";

	private static final String PARA_VALUE_MAP = "SPJK_PARA_VALUE_MAP";

	private GenericDAO busiOrderMatchDao = new GenericDAO(BUSI_ORDER_MATCH, SpjkBusiOrderMatchSVO.class, new String[] { "busiOrderMatchId" });

	private GenericDAO orderMatchDao = new GenericDAO(ORDER_MATCH, SpjkOrderMatchSVO.class, new String[] { "orderMatchId" });

	private GenericDAO orderBaseDao = new GenericDAO(ORDER_BASE, SpjkOrderBaseSVO.class, new String[] { "orderId" });

	private GenericDAO orderParaDao = new GenericDAO(ORDER_PARA, SpjkOrderParaSVO.class, new String[] { "orderParaId" });

	private GenericDAO paraBaseDao = new GenericDAO(PARA_BASE, SpjkParaBaseSVO.class, new String[] { "paraId" });

	private GenericDAO paraPrptyDao = new GenericDAO(PARA_PRPTY, SpjkParaPrptySVO.class, new String[] { "paraPrptyId" });

	private GenericDAO paraValueMapDao = new GenericDAO(PARA_VALUE_MAP, SpjkParaValueMapSVO.class, new String[] { "paraValueMapId" });

	private ActionLogDOM actionLogDOM = new ActionLogDOM();

	// 指令映射（SPJK_BUSI_ORDER_MATCH）

	public void addSpjkBusiOrderMatch(SpjkBusiOrderMatchSVO vo) throws AppException, SysException {
		// Overwrites any id the caller set; the caller's bean holds the new id once this returns.
		vo.setBusiOrderMatchId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SPJK_BUSI_ORDER_MATCH")));
		busiOrderMatchDao.add(vo);
	}

	public void updateSpjkBusiOrderMatch(SpjkBusiOrderMatchSVO vo) throws AppException, SysException {
		// Throws AppException naming the id when no row was updated.
		mustHit(busiOrderMatchDao.update(vo), "指令映射", vo.getBusiOrderMatchId());
	}

	public List querySpjkBusiOrderMatch(SpjkBusiOrderMatchSVO vo) throws AppException, SysException {
		return busiOrderMatchDao.findByVO(vo);
	}

	/**
	 * Delegates to findSpjkBusiOrderMatchByMVOPageView, which orders the pages by
	 * BUSI_ORDER_MATCH_ID.
	 */
	public PagView queryBusiOrderMatchPagView(SpjkBusiOrderMatchSVO vo, PagInfo pageInfo) throws AppException, SysException {
		return findSpjkBusiOrderMatchByMVOPageView(vo, null, pageInfo);
	}

	/** 按样例分页查询指令映射（SpjkBusiOrderMatchSVO）；vo中不是该表列的属性不作条件 */
	public PagView findSpjkBusiOrderMatchByMVOPageView(GenericVO vo, HashSet hashSet, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, BUSI_ORDER_MATCH, params);
		// No conditions give an unfiltered query; ordering by the key keeps page boundaries stable
		// across requests.
		return GenericDAO.queryPage("SELECT * FROM " + BUSI_ORDER_MATCH + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY BUSI_ORDER_MATCH_ID", params.toArray(), SpjkBusiOrderMatchSVO.class, pagInfo);
	}

	public SpjkBusiOrderMatchSVO querySpjkBusiOrderMatchByPK(SpjkBusiOrderMatchSVO vo) throws AppException, SysException {
		return (SpjkBusiOrderMatchSVO) busiOrderMatchDao.findByPK(vo);
	}

	/** 删除列表中的指令映射（SpjkBusiOrderMatchSVO） */
	public void deleteSpjkBusiOrderMatch(List list) throws AppException, SysException {
		// A null list deletes nothing; the loop stops at the first item with no matching row,
		// after the items before it have been deleted.
		for (int i = 0; list != null && i < list.size(); i++) {
			SpjkBusiOrderMatchSVO vo = (SpjkBusiOrderMatchSVO) list.get(i);
			mustHit(busiOrderMatchDao.delete(vo), "指令映射", vo.getBusiOrderMatchId());
		}
	}

	// 指令接口映射（SPJK_ORDER_MATCH）

	public void addSpjkOrderMatch(SpjkOrderMatchSVO vo) throws AppException, SysException {
		// Same sequence-then-insert order as addSpjkBusiOrderMatch; this table writes no action
		// log.
		vo.setOrderMatchId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SPJK_ORDER_MATCH")));
		orderMatchDao.add(vo);
	}

	public void updateSpjkOrderMatch(SpjkOrderMatchSVO vo) throws AppException, SysException {
		mustHit(orderMatchDao.update(vo), "指令接口映射", vo.getOrderMatchId());
	}

	public List querySpjkOrderMatch(SpjkOrderMatchSVO vo) throws AppException, SysException {
		return orderMatchDao.findByVO(vo);
	}

	/** 指令接口映射及其指令名称（SpjkOrderMatchMVO） */
	public List querySpjkOrderMatchMVO(SpjkOrderMatchMVO mvo) throws AppException, SysException {
		// Joins SPJK_ORDER_BASE as B to add ORDER_NAME; because joinQuery uses LEFT JOIN, an order
		// match whose ORDER_ID has no command still comes back, with a null name.
		return joinQuery(ORDER_MATCH, mvo, "B.ORDER_NAME", ORDER_BASE + " B ON B.ORDER_ID=T.ORDER_ID", "ORDER_MATCH_ID",
				SpjkOrderMatchMVO.class);
	}

	/** 删除列表中的指令接口映射（SpjkOrderMatchSVO） */
	public void deleteSpjkOrderMatch(List list) throws AppException, SysException {
		// Each item goes through deleteSpjkOrderMatchVO, so a missing row stops the loop with
		// AppException.
		for (int i = 0; list != null && i < list.size(); i++) {
			deleteSpjkOrderMatchVO((SpjkOrderMatchSVO) list.get(i));
		}
	}

	public void deleteSpjkOrderMatchVO(SpjkOrderMatchSVO vo) throws AppException, SysException {
		mustHit(orderMatchDao.delete(vo), "指令接口映射", vo.getOrderMatchId());
	}

	// 指令（SPJK_ORDER_BASE）

	public void addSpjkOrderBase(SpjkOrderBaseSVO vo, ActionLogSVO log) throws AppException, SysException {
		// The id is set before the insert so that the action log below can record it.
		vo.setOrderId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SPJK_ORDER_BASE")));
		orderBaseDao.add(vo);
		// Logged only after the insert returns; a failed insert throws first and writes no log.
		actionLogDOM.addActionLog(log, "ADD", ORDER_BASE, String.valueOf(vo.getOrderId()));
	}

	public void updateSpjkOrderBase(SpjkOrderBaseSVO vo, ActionLogSVO log) throws AppException, SysException {
		// mustHit runs before logging, so an update that hits no row is never logged.
		mustHit(orderBaseDao.update(vo), "指令", vo.getOrderId());
		actionLogDOM.addActionLog(log, "UPDATE", ORDER_BASE, String.valueOf(vo.getOrderId()));
	}

	/** 删除列表中的指令（SpjkOrderBaseSVO） */
	public void deleteSpjkOrderBase(List list) throws AppException, SysException {
		// Unlike the add and update of commands, list deletion here writes no action log.
		for (int i = 0; list != null && i < list.size(); i++) {
			SpjkOrderBaseSVO vo = (SpjkOrderBaseSVO) list.get(i);
			mustHit(orderBaseDao.delete(vo), "指令", vo.getOrderId());
		}
	}

	/**
	 * Unpaged overload; the PagInfo overload below builds its own WHERE clause and orders by
	 * ORDER_ID.
	 */
	public List querySpjkOrderBase(SpjkOrderBaseSVO vo) throws AppException, SysException {
		return orderBaseDao.findByVO(vo);
	}

	public PagView querySpjkOrderBase(SpjkOrderBaseSVO vo, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		String where = GenericDAO.exampleAnd(vo, ORDER_BASE, params);
		// Empty example conditions leave out WHERE, so all commands are paged.
		return GenericDAO.queryPage("SELECT * FROM " + ORDER_BASE + (where.length() == 0 ? "" : " WHERE " + where)
				+ " ORDER BY ORDER_ID", params.toArray(), SpjkOrderBaseSVO.class, pagInfo);
	}

	public SpjkOrderBaseSVO querySpjkOrderBaseByPK(SpjkOrderBaseSVO vo) throws AppException, SysException {
		return (SpjkOrderBaseSVO) orderBaseDao.findByPK(vo);
	}

	// 指令参数来源（SPJK_ORDER_PARA）

	public void addSpjkOrderPara(SpjkOrderParaSVO vo, ActionLogSVO log) throws AppException, SysException {
		vo.setOrderParaId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SPJK_ORDER_PARA")));
		orderParaDao.add(vo);
		actionLogDOM.addActionLog(log, "ADD", ORDER_PARA, String.valueOf(vo.getOrderParaId()));
	}

	public void updateSpjkOrderPara(SpjkOrderParaSVO vo, ActionLogSVO log) throws AppException, SysException {
		mustHit(orderParaDao.update(vo), "指令参数来源", vo.getOrderParaId());
		actionLogDOM.addActionLog(log, "UPDATE", ORDER_PARA, String.valueOf(vo.getOrderParaId()));
	}

	/** 删除列表中的指令参数来源（SpjkOrderParaSVO） */
	public void deleteSpjkOrderPara(List list) throws AppException, SysException {
		// Stops at the first missing row; earlier items are already deleted, and none of them is
		// logged.
		for (int i = 0; list != null && i < list.size(); i++) {
			SpjkOrderParaSVO vo = (SpjkOrderParaSVO) list.get(i);
			mustHit(orderParaDao.delete(vo), "指令参数来源", vo.getOrderParaId());
		}
	}

	public List querySpjkOrderPara(SpjkOrderParaSVO vo) throws AppException, SysException {
		return orderParaDao.findByVO(vo);
	}

	public SpjkOrderParaSVO querySpjkOrderParaByPK(SpjkOrderParaSVO vo) throws AppException, SysException {
		return (SpjkOrderParaSVO) orderParaDao.findByPK(vo);
	}

	// 指令参数配置（SPJK_PARA_BASE）

	public List querySpjkParaBase(SpjkParaBaseSVO vo) throws AppException, SysException {
		return paraBaseDao.findByVO(vo);
	}

	/** 指令参数配置及其指令名称（SpjkParaBaseMVO） */
	public List querySpjkParaBaseMVO(SpjkParaBaseSVO vo) throws AppException, SysException {
		// Left-joins SPJK_ORDER_BASE as B on ORDER_ID to bring in ORDER_NAME, ordered by
		// T.PARA_ID.
		return joinQuery(PARA_BASE, vo, "B.ORDER_NAME", ORDER_BASE + " B ON B.ORDER_ID=T.ORDER_ID", "PARA_ID", SpjkParaBaseMVO.class);
	}

	/**
	 * Declared as GenericVO, so the caller must cast to reach SpjkParaBaseSVO properties.
	 */
	public GenericVO querySpjkParaBaseById(SpjkParaBaseSVO vo) throws AppException, SysException {
		return paraBaseDao.findByPK(vo);
	}

	public void addSpjkParaBase(SpjkParaBaseSVO vo, ActionLogSVO log) throws AppException, SysException {
		vo.setParaId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SPJK_PARA_BASE")));
		paraBaseDao.add(vo);
		actionLogDOM.addActionLog(log, "ADD", PARA_BASE, String.valueOf(vo.getParaId()));
	}

	public void updateSpjkParaBase(SpjkParaBaseSVO vo, ActionLogSVO log) throws AppException, SysException {
		mustHit(paraBaseDao.update(vo), "指令参数配置", vo.getParaId());
		actionLogDOM.addActionLog(log, "UPDATE", PARA_BASE, String.valueOf(vo.getParaId()));
	}

	public void deleteSpjkParaBase(SpjkParaBaseSVO vo, ActionLogSVO log) throws AppException, SysException {
		// Single-bean delete: a missing row throws before the DELETE log entry is written.
		mustHit(paraBaseDao.delete(vo), "指令参数配置", vo.getParaId());
		actionLogDOM.addActionLog(log, "DELETE", PARA_BASE, String.valueOf(vo.getParaId()));
	}

	// 参数定义（SPJK_PARA_PRPTY）

	public List querySpjkParaPrpty(SpjkParaPrptySVO vo) throws AppException, SysException {
		return paraPrptyDao.findByVO(vo);
	}

	/** 参数定义及其参数名称（SpjkParaPrptyMVO） */
	public List querySpjkParaPrptyMVO(SpjkParaPrptySVO vo) throws AppException, SysException {
		// Left-joins SPJK_PARA_BASE as B on PARA_ID to add PARA_NAME to each parameter definition.
		return joinQuery(PARA_PRPTY, vo, "B.PARA_NAME", PARA_BASE + " B ON B.PARA_ID=T.PARA_ID", "PARA_PRPTY_ID", SpjkParaPrptyMVO.class);
	}

	public GenericVO querySpjkParaPrptyById(SpjkParaPrptySVO vo) throws AppException, SysException {
		return paraPrptyDao.findByPK(vo);
	}

	public void addSpjkParaPrpty(SpjkParaPrptySVO vo, ActionLogSVO log) throws AppException, SysException {
		// Same add pattern as the other logged tables: take the sequence value, insert, then write
		// an ADD log keyed by the new id.
		vo.setParaPrptyId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SPJK_PARA_PRPTY")));
		paraPrptyDao.add(vo);
		actionLogDOM.addActionLog(log, "ADD", PARA_PRPTY, String.valueOf(vo.getParaPrptyId()));
	}

	public void updateSpjkParaPrpty(SpjkParaPrptySVO vo, ActionLogSVO log) throws AppException, SysException {
		mustHit(paraPrptyDao.update(vo), "参数定义", vo.getParaPrptyId());
		actionLogDOM.addActionLog(log, "UPDATE", PARA_PRPTY, String.valueOf(vo.getParaPrptyId()));
	}

	public void deleteSpjkParaPrpty(SpjkParaPrptySVO vo, ActionLogSVO log) throws AppException, SysException {
		mustHit(paraPrptyDao.delete(vo), "参数定义", vo.getParaPrptyId());
		actionLogDOM.addActionLog(log, "DELETE", PARA_PRPTY, String.valueOf(vo.getParaPrptyId()));
	}

	// 参数属性值映射（SPJK_PARA_VALUE_MAP）

	public List querySpjkParaValueMap(SpjkParaValueMapSVO vo) throws AppException, SysException {
		return paraValueMapDao.findByVO(vo);
	}

	/** 参数属性值映射及其属性名称（SpjkParaValueMapMVO） */
	public List querySpjkParaValueMapMVO(SpjkParaValueMapSVO vo) throws AppException, SysException {
		// Left-joins SPJK_PARA_PRPTY as P on PARA_PRPTY_ID to add PRPTY_NAME; the alias here is P,
		// not B.
		return joinQuery(PARA_VALUE_MAP, vo, "P.PRPTY_NAME", PARA_PRPTY + " P ON P.PARA_PRPTY_ID=T.PARA_PRPTY_ID",
				"PARA_VALUE_MAP_ID", SpjkParaValueMapMVO.class);
	}

	public GenericVO querySpjkParaValueMapById(SpjkParaValueMapSVO vo) throws AppException, SysException {
		return paraValueMapDao.findByPK(vo);
	}

	public void addSpjkParaValueMap(SpjkParaValueMapSVO vo, ActionLogSVO log) throws AppException, SysException {
		vo.setParaValueMapId(Long.valueOf(MaxId.getSequenceNextVal("SEQ_SPJK_PARA_VALUE_MAP")));
		paraValueMapDao.add(vo);
		actionLogDOM.addActionLog(log, "ADD", PARA_VALUE_MAP, String.valueOf(vo.getParaValueMapId()));
	}

	public void updateSpjkParaValueMap(SpjkParaValueMapSVO vo, ActionLogSVO log) throws AppException, SysException {
		mustHit(paraValueMapDao.update(vo), "参数属性值映射", vo.getParaValueMapId());
		actionLogDOM.addActionLog(log, "UPDATE", PARA_VALUE_MAP, String.valueOf(vo.getParaValueMapId()));
	}

	public void deleteSpjkParaValueMap(SpjkParaValueMapSVO vo, ActionLogSVO log) throws AppException, SysException {
		// A missing row throws before the DELETE log entry, as in the other single-bean deletes.
		mustHit(paraValueMapDao.delete(vo), "参数属性值映射", vo.getParaValueMapId());
		actionLogDOM.addActionLog(log, "DELETE", PARA_VALUE_MAP, String.valueOf(vo.getParaValueMapId()));
	}

	/** 表table（别名T）按样例查询，并带出关联表的一列 */
	private List joinQuery(String table, GenericVO vo, String joinColumn, String join, String key, Class mvoClass)
			throws SysException {
		List params = new ArrayList();
		// Prefixes T. to each COL= condition at the start or after AND, because the joined table
		// shares column names such as ORDER_ID or PARA_ID; for example, ORDER_ID=? AND STATE=?
		// becomes T.ORDER_ID=? AND T.STATE=?. A condition not written as an upper-case name
		// followed by = is left as it is.
		String where = GenericDAO.exampleAnd(vo, table, params).replaceAll("(^|AND )([A-Z_]+=)", "$1T.$2");
		// LEFT JOIN keeps every row of table even with no match, which leaves joinColumn null;
		// rows are ordered by T.key.
		return GenericDAO.query("SELECT T.*, " + joinColumn + " FROM " + table + " T LEFT JOIN " + join
				+ (where.length() == 0 ? "" : " WHERE " + where) + " ORDER BY T." + key, params.toArray(), mvoClass);
	}

	/**
	 * Converts a zero row count into AppException whose message joins the label, the not-found
	 * text and the id, so an update or delete of id 7 that hits nothing reports 7; any nonzero
	 * count, even above 1, passes.
	 */
	private static void mustHit(int rows, String what, Object id) throws AppException {
		if (rows == 0) {
			throw new AppException("", what + "不存在：" + id);
		}
	}
}
