/*
 * Looks up the active standard addresses of one area for the resource service.
 */
package com.talrivex.sp.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sp.vo.SoAddrSVO;

/**
 * 资源服务：地址查询
 */
public class ResourceServiceDOM {
	/** 区域areaId中有效的标准地址（SoAddrSVO：地址编号、地址名称） */
	public List soAddrQryRequest(String areaId) throws AppException, SysException {
		if (areaId == null || areaId.trim().length() == 0) {
			throw new AppException("", "没有指定查询地址的区域！");
		}
		// STD_ADDR_ID is aliased to ADDR_ID for the result class. The trimmed area id must parse
		// as a long, so " 571 " becomes 571, and any other text throws NumberFormatException.
		return GenericDAO.query("SELECT STD_ADDR_ID AS ADDR_ID, ADDR_NAME, STATE FROM TB_SP_STD_ADDR WHERE AREA_ID=? AND STATE='1' ORDER BY STD_ADDR_ID",
				new Object[] { Long.valueOf(areaId.trim()) }, SoAddrSVO.class);
	}
}
