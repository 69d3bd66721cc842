/*
 * Every method forwards a single call to one NaRecordDAO built for the area route table: query,
 * insert, mark invalid, load, and update by key. That DAO is the DOM's only state, and the same
 * instance serves every call.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.AreaRouteSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 区域路由（按分组编码）维护
 */
public class AreaRouteDOM {
	/**
	 * No sequence name is given to this DAO.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_AREA_ROUTE", AreaRouteSVO.class, "groupingCode", null);

	/** 按样例查询区域路由（按分组编码）（未指定状态时只列有效的） */
	public List queryAreaRoute(AreaRouteSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增区域路由（按分组编码） */
	public void addAreaRoute(AreaRouteSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的区域路由（按分组编码）（AreaRouteSVO或主键）置为无效 */
	public void unableAreaRoute(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条区域路由（按分组编码）的当前值 */
	public AreaRouteSVO updateInitAreaRoute(AreaRouteSVO svo) throws AppException, SysException {
		return (AreaRouteSVO) dao.load(svo);
	}

	/** 修改groupingCode对应的区域路由（按分组编码） */
	public void updateAreaRoute(String groupingCode, AreaRouteSVO svo) throws AppException, SysException {
		// The key arrives apart from svo, so it chooses the row, and the two are not compared
		// here.
		dao.updateByKey(groupingCode, svo);
	}
}
