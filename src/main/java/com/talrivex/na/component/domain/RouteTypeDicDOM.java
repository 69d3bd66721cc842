/*
 * Maintains route type dictionary rows in TB_NA_ROUTE_TYPE_DIC. Every method is a direct call on
 * one NaRecordDAO bound to RouteTypeDicSVO, with key property routecode and no sequence name.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.RouteTypeDicSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 路由类型字典维护
 */
public class RouteTypeDicDOM {
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_ROUTE_TYPE_DIC", RouteTypeDicSVO.class, "routecode", null);

	public List queryRouteTypeDic(RouteTypeDicSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	public void addRouteTypeDic(RouteTypeDicSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 列表项为RouteTypeDicSVO或主键 */
	public void unableRouteTypeDic(List list) throws AppException, SysException {
		dao.unable(list);
	}

	public RouteTypeDicSVO updateInitRouteTypeDic(RouteTypeDicSVO svo) throws AppException, SysException {
		// Load the row before editing; the routecode of this result is what updateRouteTypeDic
		// takes as its first argument.
		return (RouteTypeDicSVO) dao.load(svo);
	}

	/** oldRoutecode：原routecode */
	public void updateRouteTypeDic(String oldRoutecode, RouteTypeDicSVO svo) throws AppException, SysException {
		// oldRoutecode picks the row, separately from the routecode carried in svo.
		dao.updateByKey(oldRoutecode, svo);
	}
}
