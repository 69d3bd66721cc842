/*
 * Contract for work-order persistence: insert, update, lookup by key and query by example, all on
 * the generic value object. findByVO returns a raw List whose elements the caller must cast.
 */
package com.talrivex.tm.component.dao;

import java.util.List;

import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;

/**
 * 工单TB_SP_WO
 */
public interface IWoSDAO {
	public void add(GenericVO vo) throws AppException, SysException;

	public int update(GenericVO vo) throws AppException, SysException;

	public GenericVO findByPK(GenericVO vo) throws AppException, SysException;

	public List findByVO(GenericVO vo) throws AppException, SysException;
}
