/*
 * Hands a work-area example to sm's WorkAreaDOM and returns the matching work-area rows unchanged.
 */
package com.talrivex.tc.component.domain;

import java.util.List;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.sm.component.domain.WorkAreaDOM;
import com.talrivex.sm.vo.WorkAreaMVO;

/**
 * 工单详情页用到的工区：即sm的工区行
 */
public class WoInfoDOM {
	/** 与样例相符的工区 */
	public List getWorkAreasList(WorkAreaMVO vo) throws AppException, SysException {
		return new WorkAreaDOM().findWorkAreas(vo);
	}
}
