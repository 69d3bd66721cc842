/*
 * Keeps number segment routes by handing each request to one NaRecordDAO for the segment route
 * table, keyed on inGroupCode. No method adds logic beyond the call and a cast to DnSegRouteSVO.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.component.dao.NaRecordDAO;
import com.talrivex.na.vo.DnSegRouteSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 号段路由维护
 */
public class DnSegRouteDOM {
	/**
	 * Built once per DOM instance with no sequence name.
	 */
	private NaRecordDAO dao = new NaRecordDAO("TB_NA_DN_SEG_ROUTE", DnSegRouteSVO.class, "inGroupCode", null);

	/** 按样例查询号段路由（未指定状态时只列有效的） */
	public List queryDnSegRoute(DnSegRouteSVO svo) throws AppException, SysException {
		return dao.queryValid(svo);
	}

	/** 新增号段路由 */
	public void addDnSegRoute(DnSegRouteSVO svo) throws AppException, SysException {
		dao.insert(svo);
	}

	/** 把列表中的号段路由（DnSegRouteSVO或主键）置为无效 */
	public void unableDnSegRoute(List list) throws AppException, SysException {
		dao.unable(list);
	}

	/** 取一条号段路由的当前值 */
	public DnSegRouteSVO updateInitDnSegRoute(DnSegRouteSVO svo) throws AppException, SysException {
		return (DnSegRouteSVO) dao.load(svo);
	}

	/** 修改inGroupCode对应的号段路由 */
	public void updateDnSegRoute(String inGroupCode, DnSegRouteSVO svo) throws AppException, SysException {
		// The key is a separate argument from svo, so it selects the row whatever key svo carries.
		dao.updateByKey(inGroupCode, svo);
	}
}
