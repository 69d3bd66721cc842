package com.talrivex.na.service.ejb;

import com.talrivex.na.vo.WorkRelationSVO;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.util.PagInfo;
import com.talrivex.pub.util.PagView;

import java.rmi.RemoteException;
import java.util.List;

import javax.ejb.EJBObject;

/**
 * Remote view of the output-flow search bean. Both methods declare RemoteException, as EJBObject
 * requires; ActSearchSVRLocal offers the same calls without it.
 */
public interface ActSearchSVR  extends EJBObject
{
	/**
	 * 查询输出流程列表
	 * @param -
	 * @return List
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public List queryActSearch(WorkRelationSVO workRelationSVO)
		throws AppException, SysException, RemoteException;
	/**
	 * 根据查询条件分页查询输出流程；
	 * @param -
	 * @return
	 * @throws AppException
	 * @throws SysException
	 * @throws RemoteException
	 */
	public PagView findWorkRelationList(WorkRelationSVO searchInVO, PagInfo pagInfo)
		throws AppException, SysException, RemoteException;
}
