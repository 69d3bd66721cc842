/*
 * Extends the track queries with views of completed work, plus the message log of an order. Both
 * queryBSHisQry overloads reuse the inherited querySql with track state "C", so they return
 * exactly the rows forceSuccess or normal completion marked done. doLog pages the interface
 * message table by order number and returns the page both as a list and as the full paging view.
 */
package com.talrivex.tm.component.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.talrivex.im.vo.InterMsgCenterSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.tm.vo.HisTrakPoolMVO;
import com.talrivex.tm.vo.SpjkTableMVO;

/**
 * 业务工作单历史：已完成的业务工作单、强制完成、接口日志
 */
public class BSWoHisQryDOM extends BSWoHisTrackDOM {
	/** 与条件相符的已完成业务工作单 */
	public List queryBSHisQry(GenericVO genericVO) throws AppException, SysException {
		// Java evaluates arguments left to right, so querySql fills params before toArray copies
		// them; reversing that order would send an empty bind array.
		List params = new ArrayList();
		return GenericDAO.query(querySql(genericVO, "C", params), params.toArray(), HisTrakPoolMVO.class);
	}

	/**
	 * Same SQL and bind values as the list form, returned one page at a time as given by pagInfo.
	 */
	public PagView queryBSHisQry(GenericVO genericVO, PagInfo pagInfo) throws AppException, SysException {
		List params = new ArrayList();
		return GenericDAO.queryPage(querySql(genericVO, "C", params), params.toArray(), HisTrakPoolMVO.class, pagInfo);
	}

	/** 订单的接口日志（接口消息中心中ASK_NO为该订单的消息），分页：logs为一页，pagView为分页视图 */
	public Map doLog(SpjkTableMVO mvo, PagInfo pagInfo) throws AppException, SysException {
		// Messages are matched by ASK_NO against the order number and ordered by id, so the log
		// reads in insertion order.
		PagView view = GenericDAO.queryPage("SELECT * FROM TB_IM_INTER_MSG_CENTER WHERE ASK_NO=? ORDER BY INTER_MSG_CENTER_ID",
				new Object[] { mvo.getSoNbr() }, InterMsgCenterSVO.class, pagInfo);
		Map map = new HashMap();
		// logs is just the current page's rows; pagView carries them plus the paging data.
		map.put("logs", view.getList());
		map.put("pagView", view);
		return map;
	}
}
