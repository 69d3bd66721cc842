package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.WorkRelationSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * In-process view of the same two searches. It declares no RemoteException, so callers must run in
 * the same JVM as the bean.
 */
public interface ActSearchSVRLocal extends EJBLocalObject
{
	/**
	 * 查询输出流程列表
	 * @param -
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 */
	public List queryActSearch(WorkRelationSVO workRelationSVO)
		throws AppException, SysException;
	/**
	 * 根据查询条件分页查询输出流程；
	 * @param -
	 * @return
	 * @throws AppException
	 * @throws SysException
	 */
	public PagView findWorkRelationList(WorkRelationSVO searchInVO, PagInfo pagInfo)
		throws AppException, SysException;
}
