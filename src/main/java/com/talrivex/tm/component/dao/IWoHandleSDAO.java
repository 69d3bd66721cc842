/*
 * Contract for inserting one work-order handling record, typed on the generic value object.
 */
package com.talrivex.tm.component.dao;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 工单处理记录TB_SP_WO_HANDLE
 */
public interface IWoHandleSDAO {
	public void add(GenericVO vo) throws AppException, SysException;
}
