/*
 * Moves a service department's depot materials along a state chain, in stock then frozen then
 * issued. Each move is a single UPDATE that also stamps STATE_DATE. Issuing affects only frozen
 * rows, so freezing has to run first.
 */
package com.talrivex.mm.component.domain;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.StringUtil;
import com.talrivex.sm.vo.ServDeptSVO;

/**
 * 服务部门的仓库物料（表TB_MM_DEPOT_MATERIAL）：STATE 1在库，2冻结，3出库
 */
public class MaterialStoreDOM {
	/** 冻结部门仓库中全部在库物料，返回冻结的条数 */
	public int frozenDepotAllMaterial(ServDeptSVO servDeptSVO) throws AppException, SysException {
		return changeState(servDeptSVO, "1", "2");
	}

	/** 已冻结的物料出库，返回出库的条数 */
	public int outDepotForMaterial(ServDeptSVO servDeptSVO) throws AppException, SysException {
		return changeState(servDeptSVO, "2", "3");
	}

	private int changeState(ServDeptSVO servDeptSVO, String from, String to) throws AppException, SysException {
		// A null department or a blank department id is rejected before any SQL runs.
		if (servDeptSVO == null || StringUtil.isBlank(servDeptSVO.getServDeptId())) {
			throw new AppException("", "没有指定服务部门！");
		}
		// The filter on the old state limits each step to rows in its source state, so issuing
		// before freezing changes 0 rows. The returned value is the affected row count.
		return GenericDAO.execute("UPDATE TB_MM_DEPOT_MATERIAL SET STATE=?, STATE_DATE=CURRENT_TIMESTAMP WHERE SERV_DEPT_ID=? AND STATE=?",
				new Object[] { to, servDeptSVO.getServDeptId(), from });
	}
}
