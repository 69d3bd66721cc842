/*
 * Looks up rows of WF_EXPRESS by example through a GenericDAO keyed on expressId; HolidayDOM calls
 * it for its expression queries.
 */
package com.talrivex.wd.component.domain;

import java.util.List;

import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.wm.vo.WfExpressSVO;

/**
 * 表达式查询
 */
public class WfExpressDOM {
	private GenericDAO dao = new GenericDAO("WF_EXPRESS", WfExpressSVO.class, new String[] { "expressId" });

	/** 按样例（WfExpressSVO）查询表达式；不是WfExpressSVO的条件查全部 */
	public List findExpress(GenericVO vo) throws AppException, SysException {
		return dao.findByVO(vo instanceof WfExpressSVO ? vo : null);
	}
}
