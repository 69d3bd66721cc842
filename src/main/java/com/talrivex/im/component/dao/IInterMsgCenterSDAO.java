/*
 * Declares insert, update and primary-key lookup for message-center rows, typed on the GenericVO
 * base.
 */
package com.talrivex.im.component.dao;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 接口消息中心TB_IM_INTER_MSG_CENTER
 */
public interface IInterMsgCenterSDAO {
	public void add(GenericVO vo) throws AppException, SysException;

	/**
	 * Returns the affected row count, so a caller can detect a missing row as 0.
	 */
	public int update(GenericVO vo) throws AppException, SysException;

	public GenericVO findByPK(GenericVO vo) throws AppException, SysException;
}
