/*
 * Maintains network element parameter routes by forwarding each call to one NaRecordDAO keyed on
 * neParaRouteId, with SEQ_NA_NE_PARA_ROUTE as its sequence name. The DAO instance is the DOM's
 * only state.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.NeParaRouteSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 网元参数路由维护
 */
public class NeParaRouteDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_NE_PARA_ROUTE", NeParaRouteSVO.class, "neParaRouteId", "SEQ_NA_NE_PARA_ROUTE");

	/** 按样例查询网元参数路由（未指定状态时只列有效的） */
	public List queryNeParaRoute(NeParaRouteSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增网元参数路由，编号取序列 */
	public void addNeParaRoute(NeParaRouteSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的网元参数路由（NeParaRouteSVO或主键）置为无效 */
	public void unableNeParaRoute(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条网元参数路由的当前值 */
	public NeParaRouteSVO updateInitNeParaRoute(NeParaRouteSVO svo) throws AppException, SysException {
		// Only loads and casts; nothing is written.
		return (NeParaRouteSVO) dao.load(svo);
	}

	/** 修改neParaRouteId对应的网元参数路由 */
	public void updateNeParaRoute(String neParaRouteId, NeParaRouteSVO svo) throws AppException, SysException {
		// neParaRouteId chooses the row independently of svo, and they are not checked against
		// each other.
		dao.updateByKey(neParaRouteId, svo);
	}
}
