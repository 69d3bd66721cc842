/*
 * Looks up actions by example through a single GenericDAO bound to the action service table, with
 * actionId as the key property.
 */
package com.talrivex.na.component.domain;

import java.util.List;

import com.talrivex.na.vo.ActServiceSVO;
import com.talrivex.pub.dao.GenericDAO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;

/**
 * 动作查询
 */
public class ActServiceDOM {
	private GenericDAO dao = new GenericDAO("TB_NA_ACT_SERVICE", ActServiceSVO.class, new String[] { "actionId" });

	/** 按样例查询动作 */
	public List queryActService(ActServiceSVO svo) throws AppException, SysException {
		// How the example's fields become conditions is decided by findByVO.
		return dao.findByVO(svo);
	}
}
